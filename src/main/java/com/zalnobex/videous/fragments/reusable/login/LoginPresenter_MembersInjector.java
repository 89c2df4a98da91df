/*
 * Sets the view of an already constructed login presenter; create and the constructor only store
 * the provider.
 */
package com.zalnobex.videous.fragments.reusable.login;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginContract.View> viewProvider;

  public LoginPresenter_MembersInjector(Provider<LoginContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<LoginContract.View> viewProvider) {
    return new LoginPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Each call reads the provider anew and passes the value to the base class helper.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
