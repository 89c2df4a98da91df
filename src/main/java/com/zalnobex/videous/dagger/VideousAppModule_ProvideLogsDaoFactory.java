/*
 * Produces LogsDao from the VideoUsDB supplied by its provider, calling
 * VideousAppModule.provideLogsDao. The instance method get() and the static provideInstance share
 * one path that ends in a non-null check, so a null DAO fails fast.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.videous.room.VideoUsDB;
import com.zalnobex.videous.room.dao.LogsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideousAppModule_ProvideLogsDaoFactory implements Factory<LogsDao> {
  private final VideousAppModule module;

  private final Provider<VideoUsDB> videoUsDBProvider;

  public VideousAppModule_ProvideLogsDaoFactory(
      VideousAppModule module, Provider<VideoUsDB> videoUsDBProvider) {
    this.module = module;
    this.videoUsDBProvider = videoUsDBProvider;
  }

  @Override
  public LogsDao get() {
    return provideInstance(module, videoUsDBProvider);
  }

  public static LogsDao provideInstance(
      VideousAppModule module, Provider<VideoUsDB> videoUsDBProvider) {
    // The database is fetched from the provider on every call, with no caching in this class.
    return proxyProvideLogsDao(module, videoUsDBProvider.get());
  }

  public static VideousAppModule_ProvideLogsDaoFactory create(
      VideousAppModule module, Provider<VideoUsDB> videoUsDBProvider) {
    return new VideousAppModule_ProvideLogsDaoFactory(module, videoUsDBProvider);
  }

  /**
   * A null from provideLogsDao becomes a NullPointerException carrying the message below.
   */
  public static LogsDao proxyProvideLogsDao(VideousAppModule instance, VideoUsDB videoUsDB) {
    return Preconditions.checkNotNull(
        instance.provideLogsDao(videoUsDB),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
