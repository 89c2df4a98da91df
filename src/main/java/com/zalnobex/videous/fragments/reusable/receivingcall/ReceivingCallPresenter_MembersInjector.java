/*
 * Sets only the view field that a presenter inherits from its base class, calling
 * viewProvider.get() each time injectMembers runs. The repositories are not touched here because
 * they arrive through the constructor.
 */
package com.zalnobex.videous.fragments.reusable.receivingcall;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivingCallPresenter_MembersInjector implements
    MembersInjector<ReceivingCallPresenter> {
  private final Provider<ReceivingCallContract.View> viewProvider;

  public ReceivingCallPresenter_MembersInjector(Provider<ReceivingCallContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ReceivingCallPresenter> create(Provider<ReceivingCallContract.View> viewProvider) {
    return new ReceivingCallPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(ReceivingCallPresenter instance) {
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
