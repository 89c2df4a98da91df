/*
 * Supplies the CoreApis-qualified CoreAPIs binding. Each get() fetches a manager from the provider
 * and calls provideApis on the given CoreAppModule. A null result is rejected with a
 * NullPointerException carrying the message below rather than handed to the injection site.
 */
package com.zalnobex.core.dagger;

import com.zalnobex.core.network.CoreRetrofitManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreAppModule_ProvidesApisFactory implements Factory<CoreAPIs> {
  private final CoreAppModule module;

  private final Provider<CoreRetrofitManager> retrofitManagerProvider;

  public CoreAppModule_ProvidesApisFactory(
      CoreAppModule module, Provider<CoreRetrofitManager> retrofitManagerProvider) {
    this.module = module;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public CoreAPIs get() {
    return provideInstance(module, retrofitManagerProvider);
  }

  /**
   * The factory keeps no result, so every call resolves the manager again and calls provideApis
   * anew.
   */
  public static CoreAPIs provideInstance(
      CoreAppModule module, Provider<CoreRetrofitManager> retrofitManagerProvider) {
    return proxyProvidesApis(module, retrofitManagerProvider.get());
  }

  public static CoreAppModule_ProvidesApisFactory create(
      CoreAppModule module, Provider<CoreRetrofitManager> retrofitManagerProvider) {
    return new CoreAppModule_ProvidesApisFactory(module, retrofitManagerProvider);
  }

  /**
   * Public static so the module method can also be called directly with a ready manager, skipping
   * the provider.
   */
  public static CoreAPIs proxyProvidesApis(CoreAppModule instance, CoreRetrofitManager retrofitManager) {
    return Preconditions.checkNotNull(instance.provideApis(retrofitManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
