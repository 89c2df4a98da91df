/*
 * Creates SocketConnection objects for Dagger from three providers. get reads each provider per
 * call and passes the results to the SocketConnection constructor; create wraps providers into a
 * factory, and newSocketConnection builds directly from values already in hand.
 */
package com.zalnobex.videous;

import com.zalnobex.core.data.Database;
import com.zalnobex.videous.networking.VideousRetrofitManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketConnection_Factory implements Factory<SocketConnection> {
  private final Provider<VideousRetrofitManager> managerProvider;

  private final Provider<VideousNavigator> navigatorProvider;

  private final Provider<Database> databaseProvider;

  public SocketConnection_Factory(
      Provider<VideousRetrofitManager> managerProvider,
      Provider<VideousNavigator> navigatorProvider,
      Provider<Database> databaseProvider) {
    this.managerProvider = managerProvider;
    this.navigatorProvider = navigatorProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Returns a new SocketConnection on each call; nothing here caches it.
   */
  @Override
  public SocketConnection get() {
    return provideInstance(managerProvider, navigatorProvider, databaseProvider);
  }

  /**
   * Providers are read in constructor order: manager, navigator, database.
   */
  public static SocketConnection provideInstance(
      Provider<VideousRetrofitManager> managerProvider,
      Provider<VideousNavigator> navigatorProvider,
      Provider<Database> databaseProvider) {
    return new SocketConnection(
        managerProvider.get(), navigatorProvider.get(), databaseProvider.get());
  }

  public static SocketConnection_Factory create(
      Provider<VideousRetrofitManager> managerProvider,
      Provider<VideousNavigator> navigatorProvider,
      Provider<Database> databaseProvider) {
    return new SocketConnection_Factory(managerProvider, navigatorProvider, databaseProvider);
  }

  /**
   * Skips providers; the caller supplies the three dependencies.
   */
  public static SocketConnection newSocketConnection(
      VideousRetrofitManager retrofitManager,
      VideousNavigator navigator,
      Database database) {
    return new SocketConnection(retrofitManager, navigator, database);
  }
}
