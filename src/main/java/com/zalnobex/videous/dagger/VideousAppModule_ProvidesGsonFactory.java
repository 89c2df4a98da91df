/*
 * Supplies Gson by fetching a VideousRetrofitManager from its provider and passing it to the
 * module's provideGson on each get(). No result is kept between calls, so each request reaches the
 * module again. The static create and provideInstance allow building the factory, or getting a
 * single value without one.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.videous.networking.VideousRetrofitManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideousAppModule_ProvidesGsonFactory implements Factory<Gson> {
  private final VideousAppModule module;

  private final Provider<VideousRetrofitManager> managerProvider;

  public VideousAppModule_ProvidesGsonFactory(VideousAppModule module,
      Provider<VideousRetrofitManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public Gson get() {
    return provideInstance(module, managerProvider);
  }

  public static Gson provideInstance(VideousAppModule module,
      Provider<VideousRetrofitManager> managerProvider) {
    return proxyProvidesGson(module, managerProvider.get());
  }

  public static VideousAppModule_ProvidesGsonFactory create(VideousAppModule module,
      Provider<VideousRetrofitManager> managerProvider) {
    return new VideousAppModule_ProvidesGsonFactory(module, managerProvider);
  }

  /**
   * Rejects a null Gson from the module with a NullPointerException and the fixed message.
   */
  public static Gson proxyProvidesGson(VideousAppModule instance,
      VideousRetrofitManager manager) {
    return Preconditions.checkNotNull(instance.provideGson(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
