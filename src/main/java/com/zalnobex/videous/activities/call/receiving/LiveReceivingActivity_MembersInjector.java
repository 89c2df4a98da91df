/*
 * Fills the dependency fields of a LiveReceivingActivity from ten Providers. The constructor or
 * the static create factory only stores the providers; nothing is fetched until injectMembers
 * runs. Then each provider's get is called and the value is passed to a static setter of the class
 * layer that owns the field. Layers are filled in turn: the two fragment dispatchers of
 * DaggerAppCompatActivity, then BaseActivityView, VideousActivityView and BaseCallActivity, and
 * the fields declared in LiveReceivingActivity itself are not set here.
 */
package com.zalnobex.videous.activities.call.receiving;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.zalnobex.core.activities.base.BaseActivityView_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.SocketConnection;
import com.zalnobex.videous.activities.base.VideousActivityView_MembersInjector;
import com.zalnobex.videous.activities.call.BaseCallActivity_MembersInjector;
import com.zalnobex.videous.activities.call.CallContract;
import com.zalnobex.videous.networking.VideousRetrofitManager;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LiveReceivingActivity_MembersInjector
    implements MembersInjector<LiveReceivingActivity> {
  /**
   * Dispatcher for support-library Fragment injection, handed to DaggerAppCompatActivity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Same role for the framework Fragment type, written out in full because the imported Fragment
   * names the support class.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * One Database provider feeds three fields, BaseActivityView's db, VideousActivityView's db and
   * BaseCallActivity's database; get is called for each, so whether they share an instance depends
   * on how the provider is bound.
   */
  private final Provider<Database> databaseAndDbProvider;

  /**
   * Becomes BaseActivityView's presenter, whose getUser supplies the username for the OngoingCall
   * event.
   */
  private final Provider<CallContract.Presenter> presenterProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  /**
   * Becomes mAnalyticsManager, which logOngoingCall uses to send the OngoingCall event.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Written into VideousActivityView's socketConnection field.
   */
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<VideousRepositoryFallback> repositoryFallbackProvider;

  private final Provider<VideousRetrofitManager> videousRetrofitManagerProvider;

  /**
   * Stores the providers only; no get is called here, so dependencies are resolved on each
   * injectMembers call, not at construction.
   */
  public LiveReceivingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Database> databaseAndDbProvider,
      Provider<CallContract.Presenter> presenterProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<Context> contextProvider,
      Provider<VideousRepositoryFallback> repositoryFallbackProvider,
      Provider<VideousRetrofitManager> videousRetrofitManagerProvider) {

    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.databaseAndDbProvider = databaseAndDbProvider;
    this.presenterProvider = presenterProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.contextProvider = contextProvider;
    this.repositoryFallbackProvider = repositoryFallbackProvider;
    this.videousRetrofitManagerProvider = videousRetrofitManagerProvider;
  }

  /**
   * Static factory that forwards the same ten providers, in the same order, to the constructor.
   */
  public static MembersInjector<LiveReceivingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Database> databaseAndDbProvider,
      Provider<CallContract.Presenter> presenterProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<Context> contextProvider,
      Provider<VideousRepositoryFallback> repositoryFallbackProvider,
      Provider<VideousRetrofitManager> videousRetrofitManagerProvider) {
    return new LiveReceivingActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        databaseAndDbProvider,
        presenterProvider,
        mFirebaseAnalyticsProvider,
        mAnalyticsManagerProvider,
        socketConnectionProvider,
        contextProvider,
        repositoryFallbackProvider,
        videousRetrofitManagerProvider);
  }

  /**
   * Makes twelve get calls per injection, the Database provider three of them, so an unscoped
   * provider yields a separate object for each field.
   */
  @Override
  public void injectMembers(LiveReceivingActivity instance) {
    // The fragment dispatchers go first, into DaggerAppCompatActivity's fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // BaseActivityView's four fields: db, presenter, Firebase analytics and analytics manager.
    BaseActivityView_MembersInjector.injectDb(instance, databaseAndDbProvider.get());
    BaseActivityView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivityView_MembersInjector.injectMFirebaseAnalytics(
        instance, mFirebaseAnalyticsProvider.get());
    BaseActivityView_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    // VideousActivityView has its own db field, set apart from BaseActivityView's.
    VideousActivityView_MembersInjector.injectDb(instance, databaseAndDbProvider.get());
    VideousActivityView_MembersInjector.injectSocketConnection(
        instance, socketConnectionProvider.get());
    // BaseCallActivity's fields last: context, repository fallback, database and Retrofit manager.
    BaseCallActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseCallActivity_MembersInjector.injectRepositoryFallback(
        instance, repositoryFallbackProvider.get());
    BaseCallActivity_MembersInjector.injectDatabase(instance, databaseAndDbProvider.get());
    BaseCallActivity_MembersInjector.injectVideousRetrofitManager(
        instance, videousRetrofitManagerProvider.get());
  }
}
