/*
 * Supplies AuthTokenRefreshInterceptor instances to Dagger's object graph. It holds one provider
 * for a Context and one for a Database, and on each get it pulls one value from each and passes
 * both to the interceptor's constructor.
 */
package com.zalnobex.core.interceptor;

import android.content.Context;

import com.zalnobex.core.data.Database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTokenRefreshInterceptor_Factory implements Factory<AuthTokenRefreshInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<Database> dbProvider;

  public AuthTokenRefreshInterceptor_Factory(Provider<Context> contextProvider,
      Provider<Database> dbProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public AuthTokenRefreshInterceptor get() {
    return provideInstance(contextProvider, dbProvider);
  }

  public static AuthTokenRefreshInterceptor provideInstance(Provider<Context> contextProvider,
      Provider<Database> dbProvider) {
    // Each call builds a new interceptor, and the providers decide whether the Context and
    // Database it receives are shared instances.
    return new AuthTokenRefreshInterceptor(contextProvider.get(), dbProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static AuthTokenRefreshInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<Database> dbProvider) {
    return new AuthTokenRefreshInterceptor_Factory(contextProvider, dbProvider);
  }
}
