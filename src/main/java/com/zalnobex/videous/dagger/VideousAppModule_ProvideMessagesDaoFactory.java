/*
 * Produces MessagesDao by handing the database from its provider to
 * VideousAppModule.provideMessagesDao. get() delegates to the static provideInstance, which
 * fetches VideoUsDB and calls proxyProvideMessagesDao, where a null result is rejected. Each get()
 * repeats the whole chain, since nothing is stored between calls.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.videous.room.VideoUsDB;
import com.zalnobex.videous.room.dao.MessagesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideousAppModule_ProvideMessagesDaoFactory implements Factory<MessagesDao> {
  private final VideousAppModule module;

  private final Provider<VideoUsDB> videoUsDBProvider;

  public VideousAppModule_ProvideMessagesDaoFactory(
      VideousAppModule module, Provider<VideoUsDB> videoUsDBProvider) {
    this.module = module;
    this.videoUsDBProvider = videoUsDBProvider;
  }

  @Override
  public MessagesDao get() {
    return provideInstance(module, videoUsDBProvider);
  }

  public static MessagesDao provideInstance(
      VideousAppModule module, Provider<VideoUsDB> videoUsDBProvider) {
    return proxyProvideMessagesDao(module, videoUsDBProvider.get());
  }

  public static VideousAppModule_ProvideMessagesDaoFactory create(
      VideousAppModule module, Provider<VideoUsDB> videoUsDBProvider) {
    return new VideousAppModule_ProvideMessagesDaoFactory(module, videoUsDBProvider);
  }

  /**
   * If provideMessagesDao returns null, Preconditions.checkNotNull throws NullPointerException
   * with the message below.
   */
  public static MessagesDao proxyProvideMessagesDao(
      VideousAppModule instance, VideoUsDB videoUsDB) {
    return Preconditions.checkNotNull(
        instance.provideMessagesDao(videoUsDB),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
