/*
 * Declares the Dagger subcomponent that injects ExploreFragment. Its bindings come from
 * ExploreProvider and are scoped per child fragment.
 */
package com.zalnobex.videous.fragments.defaults;

import com.zalnobex.core.dagger.inject.PerChildFragment;
import com.zalnobex.videous.fragments.defaults.explore.ExploreFragment;
import com.zalnobex.videous.fragments.defaults.explore.ExploreProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = InfinityDefaultChildFragmentsProvider_ProvidesExploreFragment.ExploreFragmentSubcomponent.class)
public abstract class InfinityDefaultChildFragmentsProvider_ProvidesExploreFragment {
  /**
   * The constructor is never called, because the module exists only for its annotation metadata.
   */
  private InfinityDefaultChildFragmentsProvider_ProvidesExploreFragment() {}

  /**
   * To add a dependency to ExploreFragment, add it to ExploreProvider or list another module here.
   */
  @Subcomponent(modules = ExploreProvider.class)
  @PerChildFragment
  public interface ExploreFragmentSubcomponent extends AndroidInjector<ExploreFragment> {
    /**
     * Dagger generates the concrete builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExploreFragment> {}
  }
}
