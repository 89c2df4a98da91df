/*
 * Sets the view field of an existing GuestProfilePresenter. create and the constructor only keep
 * the provider; injectMembers fetches the view once and passes it to the base presenter injector,
 * the same step the factory runs after construction.
 */
package com.zalnobex.videous.fragments.defaults.profile.guest;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestProfilePresenter_MembersInjector
    implements MembersInjector<GuestProfilePresenter> {
  private final Provider<GuestProfileContract.View> viewProvider;

  public GuestProfilePresenter_MembersInjector(Provider<GuestProfileContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<GuestProfilePresenter> create(
      Provider<GuestProfileContract.View> viewProvider) {

    return new GuestProfilePresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(GuestProfilePresenter instance) {
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
