/*
 * Sets the view field that FriendRequestsPresenter inherits from the base presenter, getting a
 * value from the provider on each injectMembers call. This is the same step the factory's
 * provideInstance takes after construction.
 */
package com.zalnobex.videous.fragments.reusable.friendrequests;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendRequestsPresenter_MembersInjector implements MembersInjector<FriendRequestsPresenter> {
  private final Provider<FriendRequestsContract.View> viewProvider;

  public FriendRequestsPresenter_MembersInjector(
      Provider<FriendRequestsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<FriendRequestsPresenter> create(
      Provider<FriendRequestsContract.View> viewProvider) {  
    return new FriendRequestsPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(FriendRequestsPresenter instance) {
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
