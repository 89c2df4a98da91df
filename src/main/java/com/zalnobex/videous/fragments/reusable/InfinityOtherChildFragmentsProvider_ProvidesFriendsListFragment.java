/*
 * Registers a PerChildFragment-scoped Dagger subcomponent that fills a FriendsListFragment's
 * injectable members from FriendsListProvider. A component that includes this module can create
 * the subcomponent through its Builder.
 */
package com.zalnobex.videous.fragments.reusable;

import com.zalnobex.core.dagger.inject.PerChildFragment;
import com.zalnobex.videous.fragments.reusable.friendslist.FriendsListFragment;
import com.zalnobex.videous.fragments.reusable.friendslist.FriendsListProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = InfinityOtherChildFragmentsProvider_ProvidesFriendsListFragment.FriendsListFragmentSubcomponent.class
)
public abstract class InfinityOtherChildFragmentsProvider_ProvidesFriendsListFragment {
  private InfinityOtherChildFragmentsProvider_ProvidesFriendsListFragment() {}

  @PerChildFragment
  @Subcomponent(modules = FriendsListProvider.class)
  public interface FriendsListFragmentSubcomponent extends AndroidInjector<FriendsListFragment> {
    /**
     * The builder receives the fragment through seedInstance and then builds the injector for it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FriendsListFragment> {}
  }
}
