/*
 * Sets the view field of an existing SplashPresenter through the parent presenter's injector,
 * taking a fresh value from the view provider on each injectMembers call; create is a static
 * shortcut to the constructor.
 */
package com.zalnobex.core.activities.splash;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<SplashContract.View> viewProvider;

  public SplashPresenter_MembersInjector(Provider<SplashContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<SplashContract.View> viewProvider) {
    return new SplashPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
