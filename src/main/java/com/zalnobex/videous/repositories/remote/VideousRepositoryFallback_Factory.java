/*
 * Dagger factory for VideousRepositoryFallback that keeps one provider per constructor argument.
 * In get and provideInstance it asks each provider for a value in constructor order before
 * building the fallback: repository, socket connection, navigator, then Retrofit manager. create
 * wraps the four providers in a new factory. newVideousRepositoryFallback builds the fallback from
 * instances that already exist, without touching any provider.
 */
package com.zalnobex.videous.repositories.remote;

import com.zalnobex.videous.SocketConnection;
import com.zalnobex.videous.VideousNavigator;
import com.zalnobex.videous.networking.VideousRetrofitManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideousRepositoryFallback_Factory implements Factory<VideousRepositoryFallback> {
  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<VideousNavigator> videousNavigatorProvider;

  private final Provider<VideousRetrofitManager> managerProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get or provideInstance runs.
   */
  public VideousRepositoryFallback_Factory(Provider<VideousRepository> videousRepositoryProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<VideousNavigator> videousNavigatorProvider,
      Provider<VideousRetrofitManager> managerProvider) {
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.videousNavigatorProvider = videousNavigatorProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public VideousRepositoryFallback get() {
    return provideInstance(videousRepositoryProvider, socketConnectionProvider, videousNavigatorProvider, managerProvider);
  }

  /**
   * Each call asks all four providers again. Whether two fallbacks share a socket connection,
   * navigator or repository therefore depends on how those providers are scoped, not on this
   * factory.
   */
  public static VideousRepositoryFallback provideInstance(
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<VideousNavigator> videousNavigatorProvider,
      Provider<VideousRetrofitManager> managerProvider) {
    return new VideousRepositoryFallback(videousRepositoryProvider.get(), socketConnectionProvider.get(), videousNavigatorProvider.get(), managerProvider.get());
  }

  /**
   * Builds a new factory around the given providers without resolving any of them.
   */
  public static VideousRepositoryFallback_Factory create(
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<VideousNavigator> videousNavigatorProvider,
      Provider<VideousRetrofitManager> managerProvider) {
    return new VideousRepositoryFallback_Factory(videousRepositoryProvider, socketConnectionProvider, videousNavigatorProvider, managerProvider);
  }

  /**
   * Builds a fallback directly from the given instances, in the same argument order as the
   * constructor, so no provider lookups happen.
   */
  public static VideousRepositoryFallback newVideousRepositoryFallback(
      VideousRepository videousRepository, SocketConnection socketConnection,
      VideousNavigator videousNavigator, VideousRetrofitManager manager) {
    return new VideousRepositoryFallback(videousRepository, socketConnection, videousNavigator, manager);
  }
}
