/*
 * Injects a FacebookUsernameActivity with the same six values, in the same order, as the base
 * view's injector, but with the presenter typed as FacebookUsernameContract.Presenter. The two
 * fragment dispatchers go through the DaggerAppCompatActivity helpers. The database, presenter and
 * both analytics objects go through the static setters of BaseActivityView_MembersInjector, so the
 * fields filled are the ones declared on the base view. Each provider is read once per
 * injectMembers call.
 */
package com.zalnobex.core.activities.facebookUsername;

import android.support.v4.app.Fragment;

import com.zalnobex.core.activities.base.BaseActivityView_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.utility.AnalyticsManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FacebookUsernameActivity_MembersInjector
    implements MembersInjector<FacebookUsernameActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;
  private final Provider<Database> dbProvider;
  /**
   * Typed to the contract's Presenter, so the binding that supplies it decides which concrete
   * presenter the activity receives.
   */
  private final Provider<FacebookUsernameContract.Presenter> presenterProvider;
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public FacebookUsernameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Database> dbProvider,
      Provider<FacebookUsernameContract.Presenter> presenterProvider,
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
   * Only forwards its arguments to the constructor.
   */
  public static MembersInjector<FacebookUsernameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Database> dbProvider,
      Provider<FacebookUsernameContract.Presenter> presenterProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new FacebookUsernameActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        dbProvider,
        presenterProvider,
        mFirebaseAnalyticsProvider,
        mAnalyticsManagerProvider);
  }

  /**
   * Reuses the base injector's static setters, so renaming a field in the base view means changing
   * those setters, not this method.
   */
  @Override
  public void injectMembers(FacebookUsernameActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivityView_MembersInjector.injectDb(instance, dbProvider.get());
    // Asking for the presenter here builds it during the activity's injection, so any setup the
    // presenter needs from the view must not depend on injection having finished.
    BaseActivityView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivityView_MembersInjector.injectMFirebaseAnalytics(
        instance, mFirebaseAnalyticsProvider.get());
    BaseActivityView_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
  }
}
