/*
 * Creates login presenters from a view provider on each get() or through its static helpers.
 */
package com.zalnobex.videous.fragments.reusable.login;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.View> viewProvider;

  public LoginPresenter_Factory(Provider<LoginContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(viewProvider);
  }

  public static LoginPresenter provideInstance(Provider<LoginContract.View> viewProvider) {
    // The view provider is read twice, for the constructor and for injectView, so both get the
    // same object only when that binding is scoped.
    LoginPresenter instance = new LoginPresenter(viewProvider.get());
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(Provider<LoginContract.View> viewProvider) {
    return new LoginPresenter_Factory(viewProvider);
  }

  public static LoginPresenter newLoginPresenter(LoginContract.View view) {
    // Skips injectView and relies on the constructor alone.
    return new LoginPresenter(view);
  }
}
