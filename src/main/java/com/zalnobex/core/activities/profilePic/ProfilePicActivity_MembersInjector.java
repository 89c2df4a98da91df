/*
 * Fills the injectable fields of a ProfilePicActivity from six Dagger providers. The constructor,
 * or the static create wrapper, only stores the providers. injectMembers then asks each provider
 * for a value and writes it through the static injectors of the parent types: the two fragment
 * injectors first, then the database, the presenter and the two analytics fields. Every
 * injectMembers call takes fresh get() results, so whether two activities share an object depends
 * on how each provider is scoped.
 */
package com.zalnobex.core.activities.profilePic;

import android.support.v4.app.Fragment;

import com.zalnobex.core.activities.base.BaseActivityView_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.utility.AnalyticsManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProfilePicActivity_MembersInjector implements MembersInjector<ProfilePicActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<Database> dbProvider;

  /**
   * Supplies whatever the graph binds to ProfilePicContract.Presenter; injectMembers stores it as
   * the activity's presenter, on which onCreate later calls setUrl.
   */
  private final Provider<ProfilePicContract.Presenter> presenterProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public ProfilePicActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Database> dbProvider,
      Provider<ProfilePicContract.Presenter> presenterProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.dbProvider = dbProvider;
    this.presenterProvider = presenterProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<ProfilePicActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Database> dbProvider,
      Provider<ProfilePicContract.Presenter> presenterProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    // Same result as calling the constructor; it gives callers a static entry point with the same
    // six providers in the same order.
    return new ProfilePicActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, dbProvider, presenterProvider, mFirebaseAnalyticsProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(ProfilePicActivity instance) {
    // The fields of the Dagger activity base are set first, then those of BaseActivityView,
    // following the class chain from the top down.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivityView_MembersInjector.injectDb(instance, dbProvider.get());
    // The presenter must be in place before onCreate runs, since onCreate calls presenter.setUrl
    // with no null check.
    BaseActivityView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivityView_MembersInjector.injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    BaseActivityView_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }
}
