/*
 * Dagger Factory that builds UserRemoteRepository from four Providers. create only stores the
 * providers; get then calls provideInstance, which pulls a value from each provider and calls the
 * constructor, so every get yields a new repository, while whether its dependencies are shared
 * depends on how they are bound. newUserRemoteRepository skips the providers and takes ready
 * values.
 */
package com.zalnobex.core.repositories.user.remote;

import android.content.Context;

import com.zalnobex.core.dagger.CoreAPIs;
import com.zalnobex.core.data.Database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRemoteRepository_Factory implements Factory<UserRemoteRepository> {
  private final Provider<CoreAPIs> apisProvider;

  private final Provider<CoreAPIs> cacheApisProvider;

  private final Provider<Database> dbProvider;

  private final Provider<Context> contextProvider;

  public UserRemoteRepository_Factory(
      Provider<CoreAPIs> apisProvider,
      Provider<CoreAPIs> cacheApisProvider,
      Provider<Database> dbProvider,
      Provider<Context> contextProvider) {
    this.apisProvider = apisProvider;
    this.cacheApisProvider = cacheApisProvider;
    this.dbProvider = dbProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRemoteRepository get() {
    return provideInstance(apisProvider, cacheApisProvider, dbProvider, contextProvider);
  }

  public static UserRemoteRepository provideInstance(
      Provider<CoreAPIs> apisProvider,
      Provider<CoreAPIs> cacheApisProvider,
      Provider<Database> dbProvider,
      Provider<Context> contextProvider) {
    // Arguments follow the constructor order apis, cacheApis, db, context; both CoreAPIs providers
    // have the same type, so swapping them would still compile.
    return new UserRemoteRepository(
        apisProvider.get(), cacheApisProvider.get(), dbProvider.get(), contextProvider.get());
  }

  public static UserRemoteRepository_Factory create(
      Provider<CoreAPIs> apisProvider,
      Provider<CoreAPIs> cacheApisProvider,
      Provider<Database> dbProvider,
      Provider<Context> contextProvider) {
    return new UserRemoteRepository_Factory(
        apisProvider, cacheApisProvider, dbProvider, contextProvider);
  }

  public static UserRemoteRepository newUserRemoteRepository(
      CoreAPIs apis, CoreAPIs cacheApis, Database db, Context context) {
    return new UserRemoteRepository(apis, cacheApis, db, context);
  }
}
