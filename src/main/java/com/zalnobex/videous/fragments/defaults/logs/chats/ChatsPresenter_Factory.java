/*
 * Builds ChatsPresenter instances from a view provider and a user repository provider. get and
 * provideInstance construct the presenter and then set its view field again through the base
 * presenter's injector, while newChatsPresenter only calls the constructor.
 */
package com.zalnobex.videous.fragments.defaults.logs.chats;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;
import com.zalnobex.core.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatsPresenter_Factory implements Factory<ChatsPresenter> {
  private final Provider<ChatsContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChatsPresenter_Factory(
      Provider<ChatsContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChatsPresenter get() {
    return provideInstance(viewProvider, userRepositoryProvider);
  }

  public static ChatsPresenter provideInstance(
      Provider<ChatsContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    ChatsPresenter instance = new ChatsPresenter(viewProvider.get(), userRepositoryProvider.get());
    // The view provider is asked again here, so the injected view is whatever it returns on this
    // call.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call.
   */
  public static ChatsPresenter_Factory create(
      Provider<ChatsContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChatsPresenter_Factory(viewProvider, userRepositoryProvider);
  }

  public static ChatsPresenter newChatsPresenter(ChatsContract.View view, UserRepository userRepositoryProvider) {
    return new ChatsPresenter(view, userRepositoryProvider);
  }
}
