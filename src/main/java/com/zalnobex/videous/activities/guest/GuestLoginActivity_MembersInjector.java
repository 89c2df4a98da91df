/*
 * Dagger members injector that fills the injected fields of an already created GuestLoginActivity.
 * It keeps one Provider per dependency, and injectMembers pulls a value from each and hands it to
 * the static injector of the class that declares the field, in order: the Dagger activity base,
 * then BaseActivityView, then VideousActivityView. The constructor and create take the same seven
 * providers in the same order.
 */
package com.zalnobex.videous.activities.guest;

import android.support.v4.app.Fragment;

import com.zalnobex.core.activities.base.BaseActivityView_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.SocketConnection;
import com.zalnobex.videous.activities.base.VideousActivityView_MembersInjector;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class GuestLoginActivity_MembersInjector implements MembersInjector<GuestLoginActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Used for two separate fields, one declared in BaseActivityView and one in VideousActivityView;
   * get() is called once for each, so whether both hold the same Database depends on how the
   * Database binding is scoped.
   */
  private final Provider<Database> dbProvider;

  private final Provider<GuestLoginContract.Presenter> presenterProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SocketConnection> socketConnectionProvider;

  public GuestLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Database> dbProvider,
      Provider<GuestLoginContract.Presenter> presenterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SocketConnection> socketConnectionProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.dbProvider = dbProvider;
    this.presenterProvider = presenterProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.socketConnectionProvider = socketConnectionProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it only forwards the seven providers in the
   * same order.
   */
  public static MembersInjector<GuestLoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Database> dbProvider,
      Provider<GuestLoginContract.Presenter> presenterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SocketConnection> socketConnectionProvider) {
    return new GuestLoginActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        dbProvider,
        presenterProvider,
        firebaseAnalyticsProvider,
        analyticsManagerProvider,
        socketConnectionProvider);
  }

  @Override
  public void injectMembers(GuestLoginActivity instance) {
    // Fields are set from the topmost base class down, so the Dagger fragment injectors are in
    // place before the app's own base classes receive their values.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // BaseActivityView receives the database, the presenter and both analytics objects; the
    // presenter comes from whatever binding supplies GuestLoginContract.Presenter.
    BaseActivityView_MembersInjector.injectDb(instance, dbProvider.get());
    BaseActivityView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivityView_MembersInjector.injectMFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivityView_MembersInjector.injectMAnalyticsManager(
        instance, analyticsManagerProvider.get());
    // A second dbProvider.get() fills VideousActivityView's own database field, and the socket
    // connection used by moveToLanding is set here.
    VideousActivityView_MembersInjector.injectDb(instance, dbProvider.get());
    VideousActivityView_MembersInjector.injectSocketConnection(
        instance, socketConnectionProvider.get());
  }
}
