/*
 * Fills a DialingCallActivity's dependency fields. It takes a value from each of ten providers and
 * passes it to the static injection helpers of DaggerAppCompatActivity, BaseActivityView,
 * VideousActivityView and BaseCallActivity. The constructor and create only store providers, so
 * nothing is built until injectMembers runs. The one database provider feeds three separate
 * fields. Every get() is made again on each injectMembers call.
 */
package com.zalnobex.videous.activities.call.dialing;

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

public final class DialingCallActivity_MembersInjector
    implements MembersInjector<DialingCallActivity> {
  /**
   * Supplies the dispatcher for support-library fragments; it is read first in each injectMembers
   * call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Counterpart for framework android.app.Fragment instances, held separately because the two
   * fragment kinds need distinct dispatcher types.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * One provider serves three targets: the db fields set through BaseActivityView and
   * VideousActivityView, and the database field set through BaseCallActivity.
   */
  private final Provider<Database> databaseAndDbProvider;

  private final Provider<CallContract.Presenter> presenterProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<VideousRepositoryFallback> repositoryFallbackProvider;

  private final Provider<VideousRetrofitManager> videousRetrofitManagerProvider;

  /**
   * Stores the providers without checking them; a null provider is not noticed here and only
   * throws a NullPointerException once injectMembers calls its get().
   */
  public DialingCallActivity_MembersInjector(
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
   * Static factory that returns a new injector over the same ten providers, adding no caching or
   * validation beyond what the constructor does.
   */
  public static MembersInjector<DialingCallActivity> create(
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
    return new DialingCallActivity_MembersInjector(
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
   * Makes twelve get() calls across ten providers at call time and writes each result into the
   * instance through the matching helper. If a provider throws, the exception propagates and stops
   * the sequence: fields set before it keep their values and later ones stay unset.
   */
  @Override
  public void injectMembers(DialingCallActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The BaseActivityView group receives the database, the presenter requested as
    // CallContract.Presenter, and both analytics objects.
    BaseActivityView_MembersInjector.injectDb(instance, databaseAndDbProvider.get());
    BaseActivityView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivityView_MembersInjector.injectMFirebaseAnalytics(
        instance, mFirebaseAnalyticsProvider.get());
    BaseActivityView_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    // Second database get(); whether this object is the one passed to injectDb above depends on
    // how Database is bound, since a Provider may return a new instance on each call.
    VideousActivityView_MembersInjector.injectDb(instance, databaseAndDbProvider.get());
    VideousActivityView_MembersInjector.injectSocketConnection(
        instance, socketConnectionProvider.get());
    // The BaseCallActivity group receives context, repository fallback, database and retrofit
    // manager, in that order.
    BaseCallActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseCallActivity_MembersInjector.injectRepositoryFallback(
        instance, repositoryFallbackProvider.get());
    // Third database get(), again a fresh call rather than reuse of an earlier result.
    BaseCallActivity_MembersInjector.injectDatabase(instance, databaseAndDbProvider.get());
    BaseCallActivity_MembersInjector.injectVideousRetrofitManager(
        instance, videousRetrofitManagerProvider.get());
  }
}
