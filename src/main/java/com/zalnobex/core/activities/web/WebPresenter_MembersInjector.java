/*
 * Sets the view field inherited from BaseActivityPresenter on an already built WebPresenter,
 * pulling a value from the provider on each injectMembers call. Constructor arguments are handled
 * by WebPresenter_Factory, not here.
 */
package com.zalnobex.core.activities.web;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebPresenter_MembersInjector implements MembersInjector<WebPresenter> {
  private final Provider<WebContract.View> viewProvider;

  public WebPresenter_MembersInjector(Provider<WebContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<WebPresenter> create(Provider<WebContract.View> viewProvider) {
    return new WebPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(WebPresenter instance) {
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
