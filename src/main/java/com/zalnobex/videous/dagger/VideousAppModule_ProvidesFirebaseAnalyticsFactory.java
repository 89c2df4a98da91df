/*
 * Produces the FirebaseAnalytics binding by pulling a Context from its provider on every get() and
 * handing it to the module's provideFirebaseAnalytics. The factory stores only the module and the
 * provider, so it never holds a built instance. Calls flow from get() to provideInstance to the
 * static proxy, which also guards against a null result.
 */
package com.zalnobex.videous.dagger;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideousAppModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final VideousAppModule module;

  private final Provider<Context> contextProvider;

  public VideousAppModule_ProvidesFirebaseAnalyticsFactory(VideousAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideInstance(module, contextProvider);
  }

  public static FirebaseAnalytics provideInstance(VideousAppModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesFirebaseAnalytics(module, contextProvider.get());
  }

  public static VideousAppModule_ProvidesFirebaseAnalyticsFactory create(VideousAppModule module,
      Provider<Context> contextProvider) {
    return new VideousAppModule_ProvidesFirebaseAnalyticsFactory(module, contextProvider);
  }

  /**
   * A null return from provideFirebaseAnalytics becomes a NullPointerException carrying the
   * message shown.
   */
  public static FirebaseAnalytics proxyProvidesFirebaseAnalytics(VideousAppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
