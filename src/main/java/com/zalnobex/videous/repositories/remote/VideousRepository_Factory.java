/*
 * Dagger factory that builds a VideousRepository from a VideousAPIs provider. get and
 * provideInstance ask the provider for the API instance on each call, create wraps a provider in a
 * new factory, and newVideousRepository takes an API instance that already exists.
 */
package com.zalnobex.videous.repositories.remote;

import com.zalnobex.videous.networking.VideousAPIs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideousRepository_Factory implements Factory<VideousRepository> {
  private final Provider<VideousAPIs> apisProvider;

  /**
   * Only stores the provider; the API instance is fetched later, when get runs.
   */
  public VideousRepository_Factory(Provider<VideousAPIs> apisProvider) {
    this.apisProvider = apisProvider;
  }

  @Override
  public VideousRepository get() {
    return provideInstance(apisProvider);
  }

  public static VideousRepository provideInstance(Provider<VideousAPIs> apisProvider) {
    return new VideousRepository(apisProvider.get());
  }

  public static VideousRepository_Factory create(Provider<VideousAPIs> apisProvider) {
    return new VideousRepository_Factory(apisProvider);
  }

  public static VideousRepository newVideousRepository(VideousAPIs apis) {
    return new VideousRepository(apis);
  }
}
