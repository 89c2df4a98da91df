/*
 * Produces the @ApplicationContext Context by calling VideousAppModule.provideContext with the
 * application from its provider. get() delegates to the static provideInstance, which fetches the
 * application and passes it to proxyProvideContext, where a null result is rejected. Nothing is
 * cached here, so each get() calls the module again.
 */
package com.zalnobex.videous.dagger;

import android.content.Context;

import com.zalnobex.videous.application.VideousApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideousAppModule_ProvideContextFactory implements Factory<Context> {
  private final VideousAppModule module;

  private final Provider<VideousApplication> applicationProvider;

  public VideousAppModule_ProvideContextFactory(
      VideousAppModule module, Provider<VideousApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  public static Context provideInstance(
      VideousAppModule module, Provider<VideousApplication> applicationProvider) {
    return proxyProvideContext(module, applicationProvider.get());
  }

  public static VideousAppModule_ProvideContextFactory create(
      VideousAppModule module, Provider<VideousApplication> applicationProvider) {
    return new VideousAppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context proxyProvideContext(
      VideousAppModule instance, VideousApplication application) {
    return Preconditions.checkNotNull(
        instance.provideContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
