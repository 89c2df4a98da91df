/*
 * Fills the dependency fields of an EditProfileActivity from seven providers. The constructor, or
 * create, only stores the providers. injectMembers then calls get on each one and passes the
 * result to the static setters of DaggerAppCompatActivity, BaseActivityView, VideousActivityView
 * and this class, in that order from base type to subclass. The Database provider is asked three
 * times, once for each level that declares a db field, so whether all three share one instance
 * depends on how that provider is bound.
 */
package com.zalnobex.videous.activities.editProfile;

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

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  /**
   * Supplies the injector for support-library fragments; the next field covers
   * android.app.Fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<Database> dbProvider;

  private final Provider<EditProfileContract.Presenter> presenterProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<SocketConnection> socketConnectionProvider;

  public EditProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Database> dbProvider,
      Provider<EditProfileContract.Presenter> presenterProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<SocketConnection> socketConnectionProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.dbProvider = dbProvider;
    this.presenterProvider = presenterProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.socketConnectionProvider = socketConnectionProvider;
  }

  /**
   * Only wraps the constructor; no provider is asked for anything until injectMembers runs.
   */
  public static MembersInjector<EditProfileActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Database> dbProvider,
      Provider<EditProfileContract.Presenter> presenterProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<SocketConnection> socketConnectionProvider) {
    return new EditProfileActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        dbProvider,
        presenterProvider,
        mFirebaseAnalyticsProvider,
        mAnalyticsManagerProvider,
        socketConnectionProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // Each get call happens at injection time, so a provider with no scoping hands out a new
    // object on every call.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivityView_MembersInjector.injectDb(instance, dbProvider.get());
    // The presenter lands in the field declared by BaseActivityView, not in a field of
    // EditProfileActivity.
    BaseActivityView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivityView_MembersInjector.injectMFirebaseAnalytics(
        instance, mFirebaseAnalyticsProvider.get());
    BaseActivityView_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    VideousActivityView_MembersInjector.injectDb(instance, dbProvider.get());
    VideousActivityView_MembersInjector.injectSocketConnection(
        instance, socketConnectionProvider.get());
    // Third Database lookup, written to EditProfileActivity's own db field.
    injectDb(instance, dbProvider.get());
  }

  /**
   * The field is assigned directly, so EditProfileActivity's db must not be private.
   */
  public static void injectDb(EditProfileActivity instance, Database db) {
    instance.db = db;
  }
}
