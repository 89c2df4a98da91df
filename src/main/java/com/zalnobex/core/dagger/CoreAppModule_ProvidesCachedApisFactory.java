/*
 * Supplies the CacheCoreApis-qualified CoreAPIs binding. Each get() fetches a manager from the
 * provider and passes it to provideCachedApis on the given CoreAppModule. A null return is turned
 * into a NullPointerException with the message below, so no injection site ever receives null from
 * here.
 */
package com.zalnobex.core.dagger;

import com.zalnobex.core.network.CoreRetrofitManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreAppModule_ProvidesCachedApisFactory implements Factory<CoreAPIs> {
  private final CoreAppModule module;

  private final Provider<CoreRetrofitManager> retrofitManagerProvider;

  public CoreAppModule_ProvidesCachedApisFactory(
      CoreAppModule module, Provider<CoreRetrofitManager> retrofitManagerProvider) {
    this.module = module;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public CoreAPIs get() {
    return provideInstance(module, retrofitManagerProvider);
  }

  /**
   * No result is kept, so each call resolves the manager again and asks it for the cached APIs
   * anew.
   */
  public static CoreAPIs provideInstance(
      CoreAppModule module, Provider<CoreRetrofitManager> retrofitManagerProvider) {
    return proxyProvidesCachedApis(module, retrofitManagerProvider.get());
  }

  public static CoreAppModule_ProvidesCachedApisFactory create(
      CoreAppModule module, Provider<CoreRetrofitManager> retrofitManagerProvider) {
    return new CoreAppModule_ProvidesCachedApisFactory(module, retrofitManagerProvider);
  }

  /**
   * Public static entry that calls the module method directly with a manager already in hand.
   */
  public static CoreAPIs proxyProvidesCachedApis(CoreAppModule instance,
      CoreRetrofitManager retrofitManager) {
    return Preconditions.checkNotNull(instance.provideCachedApis(retrofitManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
