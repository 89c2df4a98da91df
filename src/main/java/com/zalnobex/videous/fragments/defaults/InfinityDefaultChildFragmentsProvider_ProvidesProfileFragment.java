/*
 * Registers a Dagger subcomponent that injects ProfileFragment, from the normal profile package,
 * using ProfileProvider bindings under the child-fragment scope.
 */
package com.zalnobex.videous.fragments.defaults;

import com.zalnobex.core.dagger.inject.PerChildFragment;
import com.zalnobex.videous.fragments.defaults.profile.normal.ProfileFragment;
import com.zalnobex.videous.fragments.defaults.profile.normal.ProfileProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = InfinityDefaultChildFragmentsProvider_ProvidesProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class InfinityDefaultChildFragmentsProvider_ProvidesProfileFragment {
  /**
   * The private constructor prevents instantiation of this annotation-only module.
   */
  private InfinityDefaultChildFragmentsProvider_ProvidesProfileFragment() {}

  /**
   * Shares the same scope annotation as the guest profile subcomponent but a separate provider, so
   * the two profile fragments get independent graphs.
   */
  @Subcomponent(modules = ProfileProvider.class)
  @PerChildFragment
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    /**
     * The builder's seed instance is the fragment being injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
  }
}
