/*
 * Builds ChatsListAdapter instances for dependency injection, pulling a UserRepository from a
 * Provider each time get() is called. Static helpers allow building from a provider or from a
 * repository directly.
 */
package com.zalnobex.videous.adapters.dataadapters;

import com.zalnobex.core.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatsListAdapter_Factory implements Factory<ChatsListAdapter> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ChatsListAdapter_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChatsListAdapter get() {
    // Calls the provider anew on every get(), so each call yields a new adapter with whatever
    // repository the provider returns.
    return provideInstance(userRepositoryProvider);
  }

  public static ChatsListAdapter provideInstance(
      Provider<UserRepository> userRepositoryProvider) {
    return new ChatsListAdapter(userRepositoryProvider.get());
  }

  public static ChatsListAdapter_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ChatsListAdapter_Factory(userRepositoryProvider);
  }

  /**
   * Skips the provider entirely and wraps an already obtained repository.
   */
  public static ChatsListAdapter newChatsListAdapter(UserRepository userRepository) {
    return new ChatsListAdapter(userRepository);
  }
}
