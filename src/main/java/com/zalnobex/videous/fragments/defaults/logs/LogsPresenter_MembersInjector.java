/*
 * Sets the view field of an already built LogsPresenter from a view provider, asking the provider
 * once per injectMembers call. create simply wraps the constructor.
 */
package com.zalnobex.videous.fragments.defaults.logs;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogsPresenter_MembersInjector implements MembersInjector<LogsPresenter> {
  private final Provider<LogsContract.View> viewProvider;

  public LogsPresenter_MembersInjector(Provider<LogsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<LogsPresenter> create(Provider<LogsContract.View> viewProvider) {
    return new LogsPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(LogsPresenter instance) {
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
