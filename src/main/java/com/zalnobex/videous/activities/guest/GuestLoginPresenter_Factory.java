/*
 * Dagger factory that builds GuestLoginPresenter. get() delegates to provideInstance, which calls
 * the constructor with the view, user repository, database, Videous repository and device id, then
 * sets the view again and the analytics manager through the members injectors. provideInstance is
 * the only path here that sets analyticsManager; newGuestLoginPresenter only calls the
 * constructor. Each get() builds a new presenter.
 */
package com.zalnobex.videous.activities.guest;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestLoginPresenter_Factory implements Factory<GuestLoginPresenter> {
  private final Provider<GuestLoginContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Database> dbProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  /**
   * A plain String provider; the DeviceId qualifier on the presenter's constructor parameter is
   * what selects which String binding supplies it.
   */
  private final Provider<String> deviceidProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GuestLoginPresenter_Factory(
      Provider<GuestLoginContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Database> dbProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<String> deviceidProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dbProvider = dbProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.deviceidProvider = deviceidProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GuestLoginPresenter get() {
    return provideInstance(
        viewProvider,
        userRepositoryProvider,
        dbProvider,
        videousRepositoryProvider,
        deviceidProvider,
        analyticsManagerProvider);
  }

  public static GuestLoginPresenter provideInstance(
      Provider<GuestLoginContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Database> dbProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<String> deviceidProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Only five values go through the constructor; analyticsManager is not a constructor parameter
    // and is set afterwards.
    GuestLoginPresenter instance =
        new GuestLoginPresenter(
            viewProvider.get(),
            userRepositoryProvider.get(),
            dbProvider.get(),
            videousRepositoryProvider.get(),
            deviceidProvider.get());
    // viewProvider.get() is called again here, so the constructor's view and this injected view
    // are the same object only if the provider returns the same instance.
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
    GuestLoginPresenter_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it only forwards the six providers.
   */
  public static GuestLoginPresenter_Factory create(
      Provider<GuestLoginContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Database> dbProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<String> deviceidProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GuestLoginPresenter_Factory(
        viewProvider,
        userRepositoryProvider,
        dbProvider,
        videousRepositoryProvider,
        deviceidProvider,
        analyticsManagerProvider);
  }

  /**
   * Builds the presenter through the constructor alone; the caller must set analyticsManager, for
   * example with GuestLoginPresenter_MembersInjector.injectAnalyticsManager, before subscribe,
   * which calls logGuestLoginAttempt.
   */
  public static GuestLoginPresenter newGuestLoginPresenter(
      GuestLoginContract.View view,
      UserRepository userRepository,
      Database db,
      VideousRepository videousRepository,
      String deviceId) {
    return new GuestLoginPresenter(view, userRepository, db, videousRepository, deviceId);
  }
}
