/*
 * Supplies a String binding by taking a Context from its provider and passing it to the module's
 * providesUUID on every get(). No value is cached here, so each call reaches the module again. A
 * null string from the module is rejected with a NullPointerException.
 */
package com.zalnobex.videous.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideousAppModule_ProvidesUUIDFactory implements Factory<String> {
  private final VideousAppModule module;

  private final Provider<Context> contextProvider;

  public VideousAppModule_ProvidesUUIDFactory(VideousAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static String provideInstance(VideousAppModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesUUID(module, contextProvider.get());
  }

  public static VideousAppModule_ProvidesUUIDFactory create(VideousAppModule module,
      Provider<Context> contextProvider) {
    return new VideousAppModule_ProvidesUUIDFactory(module, contextProvider);
  }

  /**
   * The null check turns a missing value into an immediate NullPointerException with the message
   * shown.
   */
  public static String proxyProvidesUUID(VideousAppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesUUID(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
