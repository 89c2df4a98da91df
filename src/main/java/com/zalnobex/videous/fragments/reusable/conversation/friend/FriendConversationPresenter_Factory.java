/*
 * Builds FriendConversationPresenter instances for Dagger. get hands the view and user repository
 * providers to provideInstance, which calls the constructor and then sets the view field through
 * BaseFragmentPresenter's injector.
 */
package com.zalnobex.videous.fragments.reusable.conversation.friend;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;
import com.zalnobex.core.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendConversationPresenter_Factory implements Factory<FriendConversationPresenter> {
  private final Provider<FriendConversationContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FriendConversationPresenter_Factory(
      Provider<FriendConversationContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FriendConversationPresenter get() {
    return provideInstance(viewProvider, userRepositoryProvider);
  }

  public static FriendConversationPresenter provideInstance(
      Provider<FriendConversationContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    FriendConversationPresenter instance = new FriendConversationPresenter(viewProvider.get(), userRepositoryProvider.get());
    // Field injection runs after construction, because BaseFragmentPresenter also declares the
    // view as an injected field.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without fetching from them. Each later get call builds a new presenter.
   */
  public static FriendConversationPresenter_Factory create(
      Provider<FriendConversationContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FriendConversationPresenter_Factory(viewProvider, userRepositoryProvider);
  }

  /**
   * Builds the presenter from the given objects and skips the field injection that provideInstance
   * performs.
   */
  public static FriendConversationPresenter newFriendConversationPresenter(FriendConversationContract.View view, UserRepository userRepository) {
    return new FriendConversationPresenter(view, userRepository);
  }
}
