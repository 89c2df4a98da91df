/*
 * Produces UserDao by passing the database from its provider to VideousAppModule.provideUserDao.
 * get() routes through the static provideInstance and then proxyProvideUserDao, which is also
 * callable on its own when a module and database are already at hand.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.videous.room.VideoUsDB;
import com.zalnobex.videous.room.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideousAppModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final VideousAppModule module;

  private final Provider<VideoUsDB> videoUsDBProvider;

  public VideousAppModule_ProvideUserDaoFactory(
      VideousAppModule module, Provider<VideoUsDB> videoUsDBProvider) {
    this.module = module;
    this.videoUsDBProvider = videoUsDBProvider;
  }

  @Override
  public UserDao get() {
    return provideInstance(module, videoUsDBProvider);
  }

  public static UserDao provideInstance(
      VideousAppModule module, Provider<VideoUsDB> videoUsDBProvider) {
    // The provider is queried on every call, so any reuse of the database comes from that
    // provider, not from this class.
    return proxyProvideUserDao(module, videoUsDBProvider.get());
  }

  public static VideousAppModule_ProvideUserDaoFactory create(
      VideousAppModule module, Provider<VideoUsDB> videoUsDBProvider) {
    return new VideousAppModule_ProvideUserDaoFactory(module, videoUsDBProvider);
  }

  /**
   * A null from provideUserDao raises a NullPointerException with the message below.
   */
  public static UserDao proxyProvideUserDao(VideousAppModule instance, VideoUsDB videoUsDB) {
    return Preconditions.checkNotNull(
        instance.provideUserDao(videoUsDB),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
