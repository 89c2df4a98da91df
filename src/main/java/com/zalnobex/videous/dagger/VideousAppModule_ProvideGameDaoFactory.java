/*
 * Produces GameDao by passing the database from its provider to VideousAppModule.provideGameDao.
 * get() goes through the static provideInstance and then proxyProvideGameDao, so code holding only
 * a module and a provider can follow the same path without creating a factory.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.videous.room.VideoUsDB;
import com.zalnobex.videous.room.dao.GameDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideousAppModule_ProvideGameDaoFactory implements Factory<GameDao> {
  private final VideousAppModule module;

  private final Provider<VideoUsDB> videoUsDBProvider;

  public VideousAppModule_ProvideGameDaoFactory(
      VideousAppModule module, Provider<VideoUsDB> videoUsDBProvider) {
    this.module = module;
    this.videoUsDBProvider = videoUsDBProvider;
  }

  @Override
  public GameDao get() {
    return provideInstance(module, videoUsDBProvider);
  }

  public static GameDao provideInstance(
      VideousAppModule module, Provider<VideoUsDB> videoUsDBProvider) {
    // The database provider is asked on every call, and this class keeps no result between calls.
    return proxyProvideGameDao(module, videoUsDBProvider.get());
  }

  public static VideousAppModule_ProvideGameDaoFactory create(
      VideousAppModule module, Provider<VideoUsDB> videoUsDBProvider) {
    return new VideousAppModule_ProvideGameDaoFactory(module, videoUsDBProvider);
  }

  /**
   * A null from provideGameDao raises a NullPointerException carrying the message below.
   */
  public static GameDao proxyProvideGameDao(VideousAppModule instance, VideoUsDB videoUsDB) {
    return Preconditions.checkNotNull(
        instance.provideGameDao(videoUsDB),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
