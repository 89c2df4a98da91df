/*
 * Sets the view field of an existing FriendConversationPresenter from a provider. It goes through
 * BaseFragmentPresenter's injector because that class declares the field.
 */
package com.zalnobex.videous.fragments.reusable.conversation.friend;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendConversationPresenter_MembersInjector implements MembersInjector<FriendConversationPresenter> {
  private final Provider<FriendConversationContract.View> viewProvider;

  public FriendConversationPresenter_MembersInjector(
      Provider<FriendConversationContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<FriendConversationPresenter> create(
      Provider<FriendConversationContract.View> viewProvider) {
    return new FriendConversationPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(FriendConversationPresenter instance) {
    // Fetches a view from the provider on every call, so injecting the same presenter twice may
    // replace its view.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
