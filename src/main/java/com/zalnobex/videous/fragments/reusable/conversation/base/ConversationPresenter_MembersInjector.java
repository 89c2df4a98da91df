/*
 * Sets the view reference of a ConversationPresenter. The constructor or the static create factory
 * stores one provider, and each injectMembers call takes one value from it and passes it to the
 * base presenter's helper, because that field is declared there.
 */
package com.zalnobex.videous.fragments.reusable.conversation.base;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationPresenter_MembersInjector<T extends ConversationContract.View> implements MembersInjector<ConversationPresenter<T>> {
  private final Provider<T> viewProvider;

  public ConversationPresenter_MembersInjector(Provider<T> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  public static <T extends ConversationContract.View> MembersInjector<ConversationPresenter<T>> create(Provider<T> viewProvider) {  
    return new ConversationPresenter_MembersInjector<T>(viewProvider);
  }

  @Override
  public void injectMembers(ConversationPresenter<T> instance) {  
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
