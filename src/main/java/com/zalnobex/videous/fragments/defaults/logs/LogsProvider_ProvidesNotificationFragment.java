/*
 * Declares a Dagger subcomponent that injects CallsFragment using CallsModule, in the
 * PerGrandChildFragment scope. Its Builder receives the CallsFragment instance to inject.
 */
package com.zalnobex.videous.fragments.defaults.logs;

import com.zalnobex.core.dagger.inject.PerGrandChildFragment;
import com.zalnobex.videous.fragments.defaults.logs.calls.CallsFragment;
import com.zalnobex.videous.fragments.defaults.logs.calls.CallsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = LogsProvider_ProvidesNotificationFragment.CallsFragmentSubcomponent.class
)
public abstract class LogsProvider_ProvidesNotificationFragment {
  /**
   * Private, so the class serves only as a holder for the subcomponent declaration.
   */
  private LogsProvider_ProvidesNotificationFragment() {}

  @PerGrandChildFragment
  @Subcomponent(modules = CallsModule.class)
  public interface CallsFragmentSubcomponent extends AndroidInjector<CallsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CallsFragment> {}
  }
}
