/*
 * Dagger members injector that fills a LiveFragment's inherited fields: the child fragment
 * injector, context, analytics objects, presenter, repository and database. It holds one provider
 * per field. On each injection it asks every provider for a value and passes it to the injector
 * helper of the class that declares that field.
 */
package com.zalnobex.videous.fragments.defaults.live;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentView_MembersInjector;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.fragments.base.VideousFragmentView_MembersInjector;
import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<LiveContract.Presenter> presenterProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<Database> databaseProvider;

  /**
   * Providers are only stored here; no value is fetched until injectMembers runs.
   */
  public LiveFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<LiveContract.Presenter> presenterProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.contextProvider = contextProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.presenterProvider = presenterProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Same as the constructor; gives callers a static way to build the injector.
   */
  public static MembersInjector<LiveFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<LiveContract.Presenter> presenterProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    return new LiveFragment_MembersInjector(childFragmentInjectorProvider, contextProvider,
        mFirebaseAnalyticsProvider, mAnalyticsManagerProvider, presenterProvider,
        videousRepositoryProvider, databaseProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    // Fields are set by declaring class, first through the DaggerFragment helper, then
    // BaseFragmentView, then VideousFragmentView. Each get() is called once per injection, so an
    // unscoped binding yields a fresh object for every fragment injected.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragmentView_MembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    BaseFragmentView_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    // The value comes from the LiveContract.Presenter binding; LiveProvider binds it to
    // LivePresenter in the grandchild-fragment scope, so injections within one scope share the
    // same presenter.
    BaseFragmentView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    VideousFragmentView_MembersInjector.injectVideousRepository(instance, videousRepositoryProvider.get());
    VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
  }
}
