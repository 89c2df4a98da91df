/*
 * Injects members into an already built ProfilePresenter by delegating to the base fragment
 * presenter's injector, and the view is the only member it sets. create and the constructor just
 * hold the view provider until injectMembers is called.
 */
package com.zalnobex.videous.fragments.defaults.profile.normal;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector
    implements MembersInjector<ProfilePresenter> {
  private final Provider<ProfileContract.View> viewProvider;

  public ProfilePresenter_MembersInjector(Provider<ProfileContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ProfilePresenter> create(
      Provider<ProfileContract.View> viewProvider) {
    return new ProfilePresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    // A fresh value is taken from the provider on each call.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
