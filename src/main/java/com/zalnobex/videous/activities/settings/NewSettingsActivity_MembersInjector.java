/*
 * Implements Dagger's MembersInjector for NewSettingsActivity: it holds one Provider per
 * dependency and, in injectMembers, takes a value from each and writes it into the activity's
 * fields. Fields are filled from the top of the class chain down. First come the two fragment
 * injectors used by DaggerAppCompatActivity, then the BaseActivityView fields, then the
 * VideousActivityView fields. The activity's own db, appNotification and repositoryFallback fields
 * are set last. The public static inject methods each set one field, so a single field can be set
 * without the whole injector.
 */
package com.zalnobex.videous.activities.settings;

import android.support.v4.app.Fragment;

import com.zalnobex.core.activities.base.BaseActivityView_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.SocketConnection;
import com.zalnobex.videous.activities.base.VideousActivityView_MembersInjector;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;
import com.zalnobex.videous.utils.AppNotification;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NewSettingsActivity_MembersInjector
    implements MembersInjector<NewSettingsActivity> {
  /**
   * Supplies the injector for support-library fragments, since the short name Fragment is imported
   * as android.support.v4.app.Fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Spelled as android.app.Fragment because the short name is already taken by the support class;
   * this provider serves platform fragments.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<Database> dbProvider;

  private final Provider<SettingsContract.Presenter> presenterProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<AppNotification> appNotificationProvider;

  private final Provider<VideousRepositoryFallback> repositoryFallbackProvider;

  /**
   * Only stores the providers; no provider is read until injectMembers runs.
   */
  public NewSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Database> dbProvider,
      Provider<SettingsContract.Presenter> presenterProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<AppNotification> appNotificationProvider,
      Provider<VideousRepositoryFallback> repositoryFallbackProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.dbProvider = dbProvider;
    this.presenterProvider = presenterProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.appNotificationProvider = appNotificationProvider;
    this.repositoryFallbackProvider = repositoryFallbackProvider;
  }

  /**
   * Same as calling the constructor with the same nine providers in the same order.
   */
  public static MembersInjector<NewSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Database> dbProvider,
      Provider<SettingsContract.Presenter> presenterProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<AppNotification> appNotificationProvider,
      Provider<VideousRepositoryFallback> repositoryFallbackProvider) {
    return new NewSettingsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        dbProvider,
        presenterProvider,
        mFirebaseAnalyticsProvider,
        mAnalyticsManagerProvider,
        socketConnectionProvider,
        appNotificationProvider,
        repositoryFallbackProvider);
  }

  @Override
  public void injectMembers(NewSettingsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector
        .injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // dbProvider is read three times in this method, once for each class level that declares a db
    // field; with an unscoped binding the three fields can hold different Database instances.
    BaseActivityView_MembersInjector.injectDb(
        instance, dbProvider.get());
    // The presenter lands in the BaseActivityView field and comes from whatever the graph binds to
    // SettingsContract.Presenter.
    BaseActivityView_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    BaseActivityView_MembersInjector.injectMFirebaseAnalytics(
        instance, mFirebaseAnalyticsProvider.get());
    BaseActivityView_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    VideousActivityView_MembersInjector.injectDb(
        instance, dbProvider.get());
    VideousActivityView_MembersInjector.injectSocketConnection(
        instance, socketConnectionProvider.get());
    // The activity's own fields are set only after all superclass fields.
    injectDb(instance, dbProvider.get());
    injectAppNotification(instance, appNotificationProvider.get());
    injectRepositoryFallback(instance, repositoryFallbackProvider.get());
  }

  /**
   * Assigns the field directly, so the field needs at least package access.
   */
  public static void injectDb(NewSettingsActivity instance, Database db) {
    instance.db = db;
  }

  public static void injectAppNotification(
      NewSettingsActivity instance, AppNotification appNotification) {
    instance.appNotification = appNotification;
  }

  public static void injectRepositoryFallback(
      NewSettingsActivity instance, VideousRepositoryFallback repositoryFallback) {
    instance.repositoryFallback = repositoryFallback;
  }
}
