/*
 * Fills the fields of a BaseActivityView<T> from six providers. The two fragment dispatchers go
 * through the DaggerAppCompatActivity helpers; then the database, presenter, FirebaseAnalytics
 * handle and AnalyticsManager are each written straight into a field. The static inject methods
 * hold those field writes, so injectors for subclasses, such as the one for
 * FacebookUsernameActivity, can reuse them without an instance of this class. Providers are stored
 * at construction and read only when injectMembers runs, so each call asks every provider for a
 * value again.
 */
package com.zalnobex.core.activities.base;

import android.support.v4.app.Fragment;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.utility.AnalyticsManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * T is the presenter contract type; it ties presenterProvider to the presenter field of the view,
 * so a subclass view gets a presenter of its own contract.
 */
public final class BaseActivityView_MembersInjector<T extends BaseActivityContract.Presenter>
    implements MembersInjector<BaseActivityView<T>> {
  /**
   * Every provider field is final and kept exactly as passed in; none is read until injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;
  private final Provider<Database> dbProvider;
  private final Provider<T> presenterProvider;
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public BaseActivityView_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Database> dbProvider,
      Provider<T> presenterProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.dbProvider = dbProvider;
    this.presenterProvider = presenterProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor; it only forwards them, and T is
   * inferred at the call site.
   */
  public static <T extends BaseActivityContract.Presenter> MembersInjector<BaseActivityView<T>>
      create(
          Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
          Provider<DispatchingAndroidInjector<android.app.Fragment>>
              frameworkFragmentInjectorProvider,
          Provider<Database> dbProvider,
          Provider<T> presenterProvider,
          Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
          Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new BaseActivityView_MembersInjector<T>(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        dbProvider,
        presenterProvider,
        mFirebaseAnalyticsProvider,
        mAnalyticsManagerProvider);
  }

  /**
   * The two superclass fields are written first, then this class's four fields in the order
   * declared. Each provider's get() is called once per injection, so a provider that is not scoped
   * hands a fresh object to each activity.
   */
  @Override
  public void injectMembers(BaseActivityView<T> instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectDb(instance, dbProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * Writes the field directly, so database must be visible to this package; the same holds for
   * presenter, mFirebaseAnalytics and mAnalyticsManager in the setters below.
   */
  public static <T extends BaseActivityContract.Presenter> void injectDb(
      BaseActivityView<T> instance, Database db) {
    instance.database = db;
  }

  public static <T extends BaseActivityContract.Presenter> void injectPresenter(
      BaseActivityView<T> instance, T presenter) {
    instance.presenter = presenter;
  }

  public static <T extends BaseActivityContract.Presenter> void injectMFirebaseAnalytics(
      BaseActivityView<T> instance, FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }

  public static <T extends BaseActivityContract.Presenter> void injectMAnalyticsManager(
      BaseActivityView<T> instance, AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
