/*
 * Fills the injectable fields of a LoginOrRegisterLandingActivity. injectMembers reads each stored
 * Provider and passes the value first to the Dagger support activity setters, then to the
 * BaseActivityView setters, and last to injectDatabase for the activity's own database field. One
 * provider serves both the base db field and the subclass database field and is read twice per
 * injection. create wraps the constructor under the interface type.
 */
package com.zalnobex.core.activities.loginOrRegisterLanding;

import android.support.v4.app.Fragment;

import com.zalnobex.core.activities.base.BaseActivityView_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.utility.AnalyticsManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginOrRegisterLandingActivity_MembersInjector
    implements MembersInjector<LoginOrRegisterLandingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * The source of both BaseActivityView's db field and the activity's own database field.
   */
  private final Provider<Database> databaseAndDbProvider;

  private final Provider<LoginOrRegisterLandingContract.Presenter> presenterProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public LoginOrRegisterLandingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Database> databaseAndDbProvider,
      Provider<LoginOrRegisterLandingContract.Presenter> presenterProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.databaseAndDbProvider = databaseAndDbProvider;
    this.presenterProvider = presenterProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<LoginOrRegisterLandingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Database> databaseAndDbProvider,
      Provider<LoginOrRegisterLandingContract.Presenter> presenterProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new LoginOrRegisterLandingActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        databaseAndDbProvider,
        presenterProvider,
        mFirebaseAnalyticsProvider,
        mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(LoginOrRegisterLandingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // This and the last call below are separate get() calls on one provider. Whether db and
    // database end up as the same object depends on how Database is scoped.
    BaseActivityView_MembersInjector.injectDb(instance, databaseAndDbProvider.get());
    BaseActivityView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivityView_MembersInjector.injectMFirebaseAnalytics(
        instance, mFirebaseAnalyticsProvider.get());
    BaseActivityView_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    // Runs last, after every base-class field is in place.
    injectDatabase(instance, databaseAndDbProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's database field must be visible inside this
   * package. It is static so callers can set the field without an injector instance.
   */
  public static void injectDatabase(LoginOrRegisterLandingActivity instance, Database database) {
    instance.database = database;
  }
}
