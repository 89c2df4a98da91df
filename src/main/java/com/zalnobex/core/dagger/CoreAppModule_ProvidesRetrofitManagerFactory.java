/*
 * Supplies the CoreRetrofitManager binding by calling createRetrofitManager on a CoreAppModule.
 * get() goes through provideInstance, which fetches a context, a database and a token refresh
 * interceptor from their providers. It passes them to proxyProvidesRetrofitManager, which calls
 * the module and rejects a null manager with a NullPointerException. The factory itself keeps no
 * manager, so each get() call builds a new one through the module.
 */
package com.zalnobex.core.dagger;

import android.content.Context;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.interceptor.AuthTokenRefreshInterceptor;
import com.zalnobex.core.network.CoreRetrofitManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreAppModule_ProvidesRetrofitManagerFactory implements Factory<CoreRetrofitManager> {
  private final CoreAppModule module;

  /**
   * Supplies the context handed to the manager's constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Database> dbProvider;

  /**
   * Supplies the interceptor passed through to the manager's constructor.
   */
  private final Provider<AuthTokenRefreshInterceptor> authTokenRefreshInterceptorProvider;

  public CoreAppModule_ProvidesRetrofitManagerFactory(
      CoreAppModule module,
      Provider<Context> contextProvider,
      Provider<Database> dbProvider,
      Provider<AuthTokenRefreshInterceptor> authTokenRefreshInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.authTokenRefreshInterceptorProvider = authTokenRefreshInterceptorProvider;
  }

  @Override
  public CoreRetrofitManager get() {
    return provideInstance(module, contextProvider, dbProvider, authTokenRefreshInterceptorProvider);
  }

  public static CoreRetrofitManager provideInstance(
      CoreAppModule module,
      Provider<Context> contextProvider,
      Provider<Database> dbProvider,
      Provider<AuthTokenRefreshInterceptor> authTokenRefreshInterceptorProvider) {
    // The providers are resolved left to right: context, then database, then interceptor, each at
    // the moment this runs.
    return proxyProvidesRetrofitManager(module, contextProvider.get(), dbProvider.get(), authTokenRefreshInterceptorProvider.get());
  }

  public static CoreAppModule_ProvidesRetrofitManagerFactory create(
      CoreAppModule module,
      Provider<Context> contextProvider,
      Provider<Database> dbProvider,
      Provider<AuthTokenRefreshInterceptor> authTokenRefreshInterceptorProvider) {
    return new CoreAppModule_ProvidesRetrofitManagerFactory(module, contextProvider, dbProvider, authTokenRefreshInterceptorProvider);
  }

  /**
   * Public static so callers holding ready values can create the manager without going through
   * providers; the null check still applies.
   */
  public static CoreRetrofitManager proxyProvidesRetrofitManager(CoreAppModule instance,
      Context context, Database db,
      AuthTokenRefreshInterceptor authTokenRefreshInterceptor) {
    return Preconditions.checkNotNull(instance.createRetrofitManager(context, db, authTokenRefreshInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
