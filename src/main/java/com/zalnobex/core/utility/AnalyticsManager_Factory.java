/*
 * Creates AnalyticsManager instances for Dagger. It holds one Provider per constructor argument
 * and asks each provider for a value every time an instance is built.
 */
package com.zalnobex.core.utility;

import com.zalnobex.core.data.Database;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<CleverTapAPI> cleverTapAPIProvider;

  private final Provider<Database> databaseProvider;

  public AnalyticsManager_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<CleverTapAPI> cleverTapAPIProvider, Provider<Database> databaseProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.cleverTapAPIProvider = cleverTapAPIProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Builds a new AnalyticsManager on each call. Nothing here caches the result.
    return provideInstance(firebaseAnalyticsProvider, cleverTapAPIProvider, databaseProvider);
  }

  public static AnalyticsManager provideInstance(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<CleverTapAPI> cleverTapAPIProvider, Provider<Database> databaseProvider) {
    return new AnalyticsManager(firebaseAnalyticsProvider.get(), cleverTapAPIProvider.get(), databaseProvider.get());
  }

  /**
   * Wraps the providers without calling them; nothing is fetched until get().
   */
  public static AnalyticsManager_Factory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<CleverTapAPI> cleverTapAPIProvider, Provider<Database> databaseProvider) {
    return new AnalyticsManager_Factory(firebaseAnalyticsProvider, cleverTapAPIProvider, databaseProvider);
  }

  /**
   * Skips the providers entirely and builds from ready instances.
   */
  public static AnalyticsManager newAnalyticsManager(FirebaseAnalytics firebaseAnalytics,
      CleverTapAPI cleverTapAPI, Database database) {
    return new AnalyticsManager(firebaseAnalytics, cleverTapAPI, database);
  }
}
