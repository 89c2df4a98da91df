/*
 * Fills the injected fields of a HomeActivity for Dagger. It holds one Provider per dependency,
 * and injectMembers hands each fetched value to the member injectors of the class hierarchy in
 * turn: first the dagger.android base, then BaseActivityView, VideousActivityView and
 * LandingActivity, and last the appNotification field declared in HomeActivity. Nothing is fetched
 * until injectMembers runs, and each get() fetches again, so whether repeated calls share an
 * instance depends on the binding's scope.
 */
package com.zalnobex.videous.activities.homeActivity;

import android.support.v4.app.Fragment;

import com.zalnobex.core.activities.base.BaseActivityView_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.SocketConnection;
import com.zalnobex.videous.activities.base.VideousActivityView_MembersInjector;
import com.zalnobex.videous.activities.landing.LandingActivity_MembersInjector;
import com.zalnobex.videous.activities.landing.LandingContract;
import com.zalnobex.videous.utils.AppNotification;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Serves three injection points in the hierarchy; injectMembers calls it once for each.
   */
  private final Provider<Database> databaseAndDbProvider;

  private final Provider<LandingContract.Presenter> presenterProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<AppNotification> appNotificationProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Database> databaseAndDbProvider,
      Provider<LandingContract.Presenter> presenterProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<AppNotification> appNotificationProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.databaseAndDbProvider = databaseAndDbProvider;
    this.presenterProvider = presenterProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.appNotificationProvider = appNotificationProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same eight providers in the same
   * order.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Database> databaseAndDbProvider,
      Provider<LandingContract.Presenter> presenterProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<AppNotification> appNotificationProvider) {
    return new HomeActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        databaseAndDbProvider,
        presenterProvider,
        mFirebaseAnalyticsProvider,
        mAnalyticsManagerProvider,
        socketConnectionProvider,
        appNotificationProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The dagger.android fragment injectors are set first, before the fields of the app's own base
    // classes.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivityView_MembersInjector.injectDb(instance, databaseAndDbProvider.get());
    BaseActivityView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivityView_MembersInjector.injectMFirebaseAnalytics(
        instance, mFirebaseAnalyticsProvider.get());
    BaseActivityView_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    // databaseAndDbProvider.get() is called again here and once more for LandingActivity, so the
    // three fields share one instance only if the Database binding is scoped.
    VideousActivityView_MembersInjector.injectDb(instance, databaseAndDbProvider.get());
    VideousActivityView_MembersInjector.injectSocketConnection(
        instance, socketConnectionProvider.get());
    LandingActivity_MembersInjector.injectDatabase(instance, databaseAndDbProvider.get());
    injectAppNotification(instance, appNotificationProvider.get());
  }

  /**
   * Writes the field directly, which is why HomeActivity.appNotification is not private.
   */
  public static void injectAppNotification(
      HomeActivity instance, AppNotification appNotification) {
    instance.appNotification = appNotification;
  }
}
