/*
 * Defines the Dagger subcomponent that injects LogsFragment, scoped per child fragment. It is the
 * only one of these fragment modules that combines two binding modules, LogsProvider and
 * LogsModule.
 */
package com.zalnobex.videous.fragments.defaults;

import com.zalnobex.core.dagger.inject.PerChildFragment;
import com.zalnobex.videous.fragments.defaults.logs.LogsFragment;
import com.zalnobex.videous.fragments.defaults.logs.LogsModule;
import com.zalnobex.videous.fragments.defaults.logs.LogsProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = InfinityDefaultChildFragmentsProvider_ProvidesLogFragment.LogsFragmentSubcomponent.class)
public abstract class InfinityDefaultChildFragmentsProvider_ProvidesLogFragment {
  /**
   * No instances are ever created, because Dagger uses only the annotations.
   */
  private InfinityDefaultChildFragmentsProvider_ProvidesLogFragment() {}

  /**
   * Both modules share one graph, so a type bound in each would be a duplicate binding and fail at
   * compile time.
   */
  @Subcomponent(modules = {LogsProvider.class, LogsModule.class})
  @PerChildFragment
  public interface LogsFragmentSubcomponent extends AndroidInjector<LogsFragment> {
    // Dagger generates the concrete builder for this subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LogsFragment> {}
  }
}
