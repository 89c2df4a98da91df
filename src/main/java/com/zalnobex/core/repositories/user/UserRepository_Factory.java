/*
 * Dagger Factory for UserRepository: it keeps one Provider per constructor argument and, on each
 * get(), pulls a Database, a cache repository and a remote repository and passes them to the
 * constructor in that order. create wraps the providers, and newUserRepository builds an instance
 * from ready objects without providers.
 */
package com.zalnobex.core.repositories.user;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.local.UserCacheRepository;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<Database> databaseProvider;

  private final Provider<UserCacheRepository> userCacheRepositoryProvider;

  private final Provider<UserRemoteRepository> userRemoteRepositoryProvider;

  public UserRepository_Factory(Provider<Database> databaseProvider,
      Provider<UserCacheRepository> userCacheRepositoryProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.userCacheRepositoryProvider = userCacheRepositoryProvider;
    this.userRemoteRepositoryProvider = userRemoteRepositoryProvider;
  }

  /**
   * Each call builds a new UserRepository and calls get() on all three providers; whether those
   * dependencies are shared depends only on how the providers are scoped.
   */
  @Override
  public UserRepository get() {
    return provideInstance(databaseProvider, userCacheRepositoryProvider, userRemoteRepositoryProvider);
  }

  /**
   * Argument order must match the UserRepository constructor: database, then cache, then remote.
   */
  public static UserRepository provideInstance(Provider<Database> databaseProvider,
      Provider<UserCacheRepository> userCacheRepositoryProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider) {
    return new UserRepository(databaseProvider.get(), userCacheRepositoryProvider.get(), userRemoteRepositoryProvider.get());
  }

  public static UserRepository_Factory create(Provider<Database> databaseProvider,
      Provider<UserCacheRepository> userCacheRepositoryProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider) {
    return new UserRepository_Factory(databaseProvider, userCacheRepositoryProvider, userRemoteRepositoryProvider);
  }

  /**
   * Bypasses providers entirely, so the caller supplies and owns all three dependencies.
   */
  public static UserRepository newUserRepository(Database database,
      UserCacheRepository userCacheRepository, UserRemoteRepository userRemoteRepository) {
    return new UserRepository(database, userCacheRepository, userRemoteRepository);
  }
}
