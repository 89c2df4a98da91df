/*
 * Supplies VideousNavigator objects to Dagger, built from a Context, a Gson and the Database. get
 * resolves each provider at call time and passes the values to the constructor, create wraps the
 * providers, and newVideousNavigator builds from values already in hand.
 */
package com.zalnobex.videous;

import android.content.Context;

import com.zalnobex.core.data.Database;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideousNavigator_Factory implements Factory<VideousNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Database> databaseProvider;

  public VideousNavigator_Factory(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<Database> databaseProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * No caching: each call resolves the three providers again and returns a new navigator.
   */
  @Override
  public VideousNavigator get() {
    return provideInstance(contextProvider, gsonProvider, databaseProvider);
  }

  public static VideousNavigator provideInstance(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<Database> databaseProvider) {
    return new VideousNavigator(contextProvider.get(), gsonProvider.get(), databaseProvider.get());
  }

  public static VideousNavigator_Factory create(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<Database> databaseProvider) {
    return new VideousNavigator_Factory(contextProvider, gsonProvider, databaseProvider);
  }

  /**
   * Arguments go in constructor order (context, gson, database), the same order provideInstance
   * uses.
   */
  public static VideousNavigator newVideousNavigator(Context context, Gson gson, Database database) {
    return new VideousNavigator(context, gson, database);
  }
}
