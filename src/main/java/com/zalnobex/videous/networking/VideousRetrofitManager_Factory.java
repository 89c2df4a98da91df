/*
 * Supplies VideousRetrofitManager instances to Dagger. get pulls the context, the
 * AuthTokenRefreshInterceptor and the Database from their providers and calls the constructor, so
 * every call yields a new manager unless something around this factory caches it. create builds
 * the factory from the three providers. newVideousRetrofitManager constructs a manager straight
 * from values that are already resolved.
 */
package com.zalnobex.videous.networking;

import android.content.Context;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.interceptor.AuthTokenRefreshInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideousRetrofitManager_Factory implements Factory<VideousRetrofitManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthTokenRefreshInterceptor> authTokenRefreshInterceptorProvider;

  private final Provider<Database> databaseProvider;

  public VideousRetrofitManager_Factory(Provider<Context> contextProvider,
      Provider<AuthTokenRefreshInterceptor> authTokenRefreshInterceptorProvider,
      Provider<Database> databaseProvider) {
    this.contextProvider = contextProvider;
    this.authTokenRefreshInterceptorProvider = authTokenRefreshInterceptorProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VideousRetrofitManager get() {
    return provideInstance(contextProvider, authTokenRefreshInterceptorProvider, databaseProvider);
  }

  public static VideousRetrofitManager provideInstance(Provider<Context> contextProvider,
      Provider<AuthTokenRefreshInterceptor> authTokenRefreshInterceptorProvider,
      Provider<Database> databaseProvider) {
    // Each provider is asked once per instance, in the constructor's argument order.
    return new VideousRetrofitManager(contextProvider.get(), authTokenRefreshInterceptorProvider.get(), databaseProvider.get());
  }

  public static VideousRetrofitManager_Factory create(Provider<Context> contextProvider,
      Provider<AuthTokenRefreshInterceptor> authTokenRefreshInterceptorProvider,
      Provider<Database> databaseProvider) {
    return new VideousRetrofitManager_Factory(contextProvider, authTokenRefreshInterceptorProvider, databaseProvider);
  }

  public static VideousRetrofitManager newVideousRetrofitManager(Context context,
      AuthTokenRefreshInterceptor authTokenRefreshInterceptor, Database database) {
    return new VideousRetrofitManager(context, authTokenRefreshInterceptor, database);
  }
}
