/*
 * Sets the view field inherited by FriendsListPresenter for Dagger, taking a fresh value from the
 * view provider each time injectMembers runs; the provider is only stored until then.
 */
package com.zalnobex.videous.fragments.reusable.friendslist;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsListPresenter_MembersInjector implements MembersInjector<FriendsListPresenter> {
  private final Provider<FriendsListContract.View> viewProvider;

  public FriendsListPresenter_MembersInjector(Provider<FriendsListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<FriendsListPresenter> create(
      Provider<FriendsListContract.View> viewProvider) {
    return new FriendsListPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(FriendsListPresenter instance) {
    // Only the view is injected here; the repository and database come through the constructor.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
