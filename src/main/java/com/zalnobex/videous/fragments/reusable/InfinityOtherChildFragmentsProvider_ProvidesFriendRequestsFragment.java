/*
 * Registers a Dagger subcomponent, scoped with PerChildFragment, whose single role is to inject a
 * FriendRequestsFragment with bindings from FriendRequestsProvider. Any component that installs
 * this module gains access to the subcomponent's Builder.
 */
package com.zalnobex.videous.fragments.reusable;

import com.zalnobex.core.dagger.inject.PerChildFragment;
import com.zalnobex.videous.fragments.reusable.friendrequests.FriendRequestsFragment;
import com.zalnobex.videous.fragments.reusable.friendrequests.FriendRequestsProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = InfinityOtherChildFragmentsProvider_ProvidesFriendRequestsFragment.FriendRequestsFragmentSubcomponent.class
)
public abstract class InfinityOtherChildFragmentsProvider_ProvidesFriendRequestsFragment {
  private InfinityOtherChildFragmentsProvider_ProvidesFriendRequestsFragment() {}

  /**
   * PerChildFragment-scoped bindings resolve to one instance per subcomponent, so one per injected
   * fragment.
   */
  @PerChildFragment
  @Subcomponent(modules = FriendRequestsProvider.class)
  public interface FriendRequestsFragmentSubcomponent extends AndroidInjector<FriendRequestsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FriendRequestsFragment> {}
  }
}
