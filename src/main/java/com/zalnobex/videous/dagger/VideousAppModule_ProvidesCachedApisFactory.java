/*
 * Supplies VideousAPIs by asking its VideousRetrofitManager provider for a manager and passing it
 * to the module's providesCachedApis method. The factory keeps no instance, so every get() calls
 * the module again; any reuse has to come from the module or from whatever wraps this factory.
 * get() and provideInstance both funnel into the static proxy method below.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.videous.networking.VideousAPIs;
import com.zalnobex.videous.networking.VideousRetrofitManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideousAppModule_ProvidesCachedApisFactory implements Factory<VideousAPIs> {
  private final VideousAppModule module;

  private final Provider<VideousRetrofitManager> retrofitManagerProvider;

  public VideousAppModule_ProvidesCachedApisFactory(VideousAppModule module,
      Provider<VideousRetrofitManager> retrofitManagerProvider) {
    this.module = module;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public VideousAPIs get() {
    return provideInstance(module, retrofitManagerProvider);
  }

  public static VideousAPIs provideInstance(VideousAppModule module,
      Provider<VideousRetrofitManager> retrofitManagerProvider) {
    return proxyProvidesCachedApis(module, retrofitManagerProvider.get());
  }

  public static VideousAppModule_ProvidesCachedApisFactory create(VideousAppModule module,
      Provider<VideousRetrofitManager> retrofitManagerProvider) {
    return new VideousAppModule_ProvidesCachedApisFactory(module, retrofitManagerProvider);
  }

  /**
   * Also usable by callers that already hold a manager; checkNotNull throws NullPointerException
   * with this message instead of letting a null binding reach an injection site.
   */
  public static VideousAPIs proxyProvidesCachedApis(VideousAppModule instance,
      VideousRetrofitManager retrofitManager) {
    return Preconditions.checkNotNull(instance.providesCachedApis(retrofitManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
