/*
 * Dagger factory that builds a LocalRepository from a GameDao provider. get and provideInstance
 * ask the provider for a GameDao on each call, while newLocalRepository takes a DAO that already
 * exists. create wraps a provider in a new factory.
 */
package com.zalnobex.videous.repositories.local;

import com.zalnobex.videous.room.dao.GameDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalRepository_Factory implements Factory<LocalRepository> {
  private final Provider<GameDao> gameDaoProvider;

  public LocalRepository_Factory(Provider<GameDao> gameDaoProvider) {
    this.gameDaoProvider = gameDaoProvider;
  }

  @Override
  public LocalRepository get() {
    return provideInstance(gameDaoProvider);
  }

  public static LocalRepository provideInstance(Provider<GameDao> gameDaoProvider) {
    return new LocalRepository(gameDaoProvider.get());
  }

  public static LocalRepository_Factory create(Provider<GameDao> gameDaoProvider) {
    return new LocalRepository_Factory(gameDaoProvider);
  }

  public static LocalRepository newLocalRepository(GameDao gameDao) {
    return new LocalRepository(gameDao);
  }
}
