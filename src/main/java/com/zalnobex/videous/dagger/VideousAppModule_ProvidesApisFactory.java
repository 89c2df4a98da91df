/*
 * Produces the VideousAPIs instance bound under @VideousApis by passing the VideousRetrofitManager
 * from its provider to VideousAppModule.providesApis. get() delegates to the static
 * provideInstance, which fetches the manager and calls proxyProvidesApis, where a null result is
 * rejected. This factory keeps no result, so each get() asks the provider and the module again.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.videous.networking.VideousAPIs;
import com.zalnobex.videous.networking.VideousRetrofitManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideousAppModule_ProvidesApisFactory implements Factory<VideousAPIs> {
  private final VideousAppModule module;

  /**
   * Supplies the manager whose getApis() result the module returns.
   */
  private final Provider<VideousRetrofitManager> videousRetrofitManagerProvider;

  public VideousAppModule_ProvidesApisFactory(
      VideousAppModule module,
      Provider<VideousRetrofitManager> videousRetrofitManagerProvider) {
    this.module = module;
    this.videousRetrofitManagerProvider = videousRetrofitManagerProvider;
  }

  @Override
  public VideousAPIs get() {
    return provideInstance(module, videousRetrofitManagerProvider);
  }

  public static VideousAPIs provideInstance(
      VideousAppModule module,
      Provider<VideousRetrofitManager> videousRetrofitManagerProvider) {
    // The manager is fetched from the provider on each call, so any sharing of it depends on that
    // provider.
    return proxyProvidesApis(module, videousRetrofitManagerProvider.get());
  }

  public static VideousAppModule_ProvidesApisFactory create(
      VideousAppModule module,
      Provider<VideousRetrofitManager> videousRetrofitManagerProvider) {
    return new VideousAppModule_ProvidesApisFactory(module, videousRetrofitManagerProvider);
  }

  public static VideousAPIs proxyProvidesApis(
      VideousAppModule instance, VideousRetrofitManager videousRetrofitManager) {
    return Preconditions.checkNotNull(
        instance.providesApis(videousRetrofitManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
