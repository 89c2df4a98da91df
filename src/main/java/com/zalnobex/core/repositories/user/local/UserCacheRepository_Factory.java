/*
 * Dagger Factory for UserCacheRepository: get, provideInstance and newUserCacheRepository each
 * build a new instance on every call, while create always hands back the one factory held in
 * INSTANCE.
 */
package com.zalnobex.core.repositories.user.local;

import dagger.internal.Factory;

public final class UserCacheRepository_Factory implements Factory<UserCacheRepository> {
  private static final UserCacheRepository_Factory INSTANCE = new UserCacheRepository_Factory();

  @Override
  public UserCacheRepository get() {
    return provideInstance();
  }

  public static UserCacheRepository provideInstance() {
    return new UserCacheRepository();
  }

  public static UserCacheRepository_Factory create() {
    return INSTANCE;
  }

  public static UserCacheRepository newUserCacheRepository() {
    return new UserCacheRepository();
  }
}
