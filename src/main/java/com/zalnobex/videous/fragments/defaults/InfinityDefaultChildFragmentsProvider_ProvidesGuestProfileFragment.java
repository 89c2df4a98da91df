/*
 * Wires GuestProfileFragment into Dagger through a child-fragment-scoped subcomponent built from
 * GuestProfileProvider. Installing this module in a parent component makes the subcomponent
 * creatable there.
 */
package com.zalnobex.videous.fragments.defaults;

import com.zalnobex.core.dagger.inject.PerChildFragment;
import com.zalnobex.videous.fragments.defaults.profile.guest.GuestProfileFragment;
import com.zalnobex.videous.fragments.defaults.profile.guest.GuestProfileProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = InfinityDefaultChildFragmentsProvider_ProvidesGuestProfileFragment.GuestProfileFragmentSubcomponent.class)
public abstract class InfinityDefaultChildFragmentsProvider_ProvidesGuestProfileFragment {
  /**
   * The private constructor keeps this annotation-only module abstract and uninstantiable.
   */
  private InfinityDefaultChildFragmentsProvider_ProvidesGuestProfileFragment() {}

  /**
   * Only GuestProfileProvider feeds this graph, so any binding it lacks must come from a parent
   * component.
   */
  @Subcomponent(modules = GuestProfileProvider.class)
  @PerChildFragment
  public interface GuestProfileFragmentSubcomponent extends AndroidInjector<GuestProfileFragment> {
    /**
     * The builder receives the fragment as its seed instance before build creates the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GuestProfileFragment> {}
  }
}
