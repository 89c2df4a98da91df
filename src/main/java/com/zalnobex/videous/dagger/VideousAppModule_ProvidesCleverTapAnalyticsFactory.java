/*
 * Builds the CleverTapAPI binding: each get() resolves a Context from its provider, then delegates
 * to the module's provideCleverTapAPI. Nothing is cached here, so repeat calls reach the module
 * each time. The static create and provideInstance let a caller build the factory, or get one
 * value without keeping a factory object.
 */
package com.zalnobex.videous.dagger;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideousAppModule_ProvidesCleverTapAnalyticsFactory implements Factory<CleverTapAPI> {
  private final VideousAppModule module;

  private final Provider<Context> contextProvider;

  public VideousAppModule_ProvidesCleverTapAnalyticsFactory(VideousAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CleverTapAPI get() {
    return provideInstance(module, contextProvider);
  }

  public static CleverTapAPI provideInstance(VideousAppModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesCleverTapAnalytics(module, contextProvider.get());
  }

  public static VideousAppModule_ProvidesCleverTapAnalyticsFactory create(VideousAppModule module,
      Provider<Context> contextProvider) {
    return new VideousAppModule_ProvidesCleverTapAnalyticsFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if provideCleverTapAPI returns null.
   */
  public static CleverTapAPI proxyProvidesCleverTapAnalytics(VideousAppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideCleverTapAPI(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
