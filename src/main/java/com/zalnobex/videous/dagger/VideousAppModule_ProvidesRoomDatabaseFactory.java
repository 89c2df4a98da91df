/*
 * Yields the VideoUsDB binding: every get() takes a Context from its provider and calls the
 * module's provideVideoUsDB with it. The factory keeps no database reference, so whether one
 * database is shared depends on the module or on whatever wraps this factory. Null results are
 * refused in the static proxy.
 */
package com.zalnobex.videous.dagger;

import android.content.Context;

import com.zalnobex.videous.room.VideoUsDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideousAppModule_ProvidesRoomDatabaseFactory implements Factory<VideoUsDB> {
  private final VideousAppModule module;

  private final Provider<Context> contextProvider;

  public VideousAppModule_ProvidesRoomDatabaseFactory(VideousAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoUsDB get() {
    return provideInstance(module, contextProvider);
  }

  public static VideoUsDB provideInstance(VideousAppModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesRoomDatabase(module, contextProvider.get());
  }

  public static VideousAppModule_ProvidesRoomDatabaseFactory create(VideousAppModule module,
      Provider<Context> contextProvider) {
    return new VideousAppModule_ProvidesRoomDatabaseFactory(module, contextProvider);
  }

  /**
   * checkNotNull throws NullPointerException with this message when provideVideoUsDB returns null.
   */
  public static VideoUsDB proxyProvidesRoomDatabase(VideousAppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideVideoUsDB(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
