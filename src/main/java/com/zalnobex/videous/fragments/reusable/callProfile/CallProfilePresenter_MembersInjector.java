/*
 * Performs member-only injection on an existing CallProfilePresenter. Each injectMembers call
 * requests a fresh view from the provider and sets it through the base presenter's injector.
 */
package com.zalnobex.videous.fragments.reusable.callProfile;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallProfilePresenter_MembersInjector implements MembersInjector<CallProfilePresenter> {
  private final Provider<CallProfileContract.View> viewProvider;

  public CallProfilePresenter_MembersInjector(Provider<CallProfileContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<CallProfilePresenter> create(Provider<CallProfileContract.View> viewProvider) {
    return new CallProfilePresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(CallProfilePresenter instance) {
    // The only injected member is the view declared by the base presenter class.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
