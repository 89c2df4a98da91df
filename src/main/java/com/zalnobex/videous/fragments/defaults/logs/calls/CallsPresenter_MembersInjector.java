/*
 * Sets the view field of an existing CallsPresenter through the base presenter's injector, asking
 * the view provider for a value on each injectMembers call.
 */
package com.zalnobex.videous.fragments.defaults.logs.calls;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallsPresenter_MembersInjector implements MembersInjector<CallsPresenter> {
  private final Provider<CallsContract.View> viewProvider;

  public CallsPresenter_MembersInjector(Provider<CallsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<CallsPresenter> create(Provider<CallsContract.View> viewProvider) {
    return new CallsPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(CallsPresenter instance) {
    // Only the view is set here; the repository comes in through the constructor.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
