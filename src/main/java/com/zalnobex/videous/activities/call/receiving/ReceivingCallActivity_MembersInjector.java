/*
 * Sets the injected fields of a ReceivingCallActivity from ten Providers held since construction.
 * No dependency is fetched until injectMembers; it then calls get on each provider and passes the
 * result to the static setter of the class that declares the field. The fields are set layer by
 * layer: DaggerAppCompatActivity's two fragment dispatchers, then BaseActivityView,
 * VideousActivityView and finally BaseCallActivity. The setters take the ReceivingCallActivity
 * itself, which also holds for its subclass LiveReceivingActivity.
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

public final class ReceivingCallActivity_MembersInjector
    implements MembersInjector<ReceivingCallActivity> {
  /**
   * Dispatcher through which support-library fragments hosted here are injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Dispatcher for the framework android.app.Fragment type, spelled out because the imported
   * Fragment is the support one.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * A single provider backs three fields, the db of BaseActivityView, the db of
   * VideousActivityView and BaseCallActivity's database; get runs once for each, so the binding's
   * scope decides whether all three hold one object.
   */
  private final Provider<Database> databaseAndDbProvider;

  /**
   * Supplies the CallContract.Presenter kept in BaseActivityView.
   */
  private final Provider<CallContract.Presenter> presenterProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  /**
   * Supplies the analytics manager stored in BaseActivityView as mAnalyticsManager.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Supplies the socket connection kept by VideousActivityView.
   */
  private final Provider<SocketConnection> socketConnectionProvider;

  /**
   * Context handed to BaseCallActivity's context field.
   */
  private final Provider<Context> contextProvider;

  private final Provider<VideousRepositoryFallback> repositoryFallbackProvider;

  private final Provider<VideousRetrofitManager> videousRetrofitManagerProvider;

  /**
   * Keeps each provider without calling it, so resolution happens later, once per injected
   * instance.
   */
  public ReceivingCallActivity_MembersInjector(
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
   * Static factory passing its ten providers, unchanged and in the same order, to the constructor.
   */
  public static MembersInjector<ReceivingCallActivity> create(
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
    return new ReceivingCallActivity_MembersInjector(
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
   * Calls get twelve times per injection, three of them on the Database provider; unscoped
   * providers therefore hand each field its own object.
   */
  @Override
  public void injectMembers(ReceivingCallActivity instance) {
    // DaggerAppCompatActivity's two fragment dispatchers are set first.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Then BaseActivityView: db, presenter, Firebase analytics and analytics manager.
    BaseActivityView_MembersInjector.injectDb(instance, databaseAndDbProvider.get());
    BaseActivityView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivityView_MembersInjector.injectMFirebaseAnalytics(
        instance, mFirebaseAnalyticsProvider.get());
    BaseActivityView_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    // VideousActivityView keeps a separate db field, filled from the same provider.
    VideousActivityView_MembersInjector.injectDb(instance, databaseAndDbProvider.get());
    VideousActivityView_MembersInjector.injectSocketConnection(
        instance, socketConnectionProvider.get());
    // BaseCallActivity's four fields come last.
    BaseCallActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseCallActivity_MembersInjector.injectRepositoryFallback(
        instance, repositoryFallbackProvider.get());
    BaseCallActivity_MembersInjector.injectDatabase(instance, databaseAndDbProvider.get());
    BaseCallActivity_MembersInjector.injectVideousRetrofitManager(
        instance, videousRetrofitManagerProvider.get());
  }
}
