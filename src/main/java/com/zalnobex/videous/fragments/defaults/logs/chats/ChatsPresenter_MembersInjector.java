/*
 * Sets the view field of an existing ChatsPresenter through the base presenter's injector, asking
 * the view provider for a value on each injectMembers call.
 */
package com.zalnobex.videous.fragments.defaults.logs.chats;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatsPresenter_MembersInjector implements MembersInjector<ChatsPresenter> {
  private final Provider<ChatsContract.View> viewProvider;

  public ChatsPresenter_MembersInjector(Provider<ChatsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ChatsPresenter> create(Provider<ChatsContract.View> viewProvider) {
    return new ChatsPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(ChatsPresenter instance) {
    // Only the view is set here; the user repository comes in through the constructor.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
