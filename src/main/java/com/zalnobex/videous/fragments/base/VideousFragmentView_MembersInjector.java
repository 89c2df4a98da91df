/*
 * Fills the injected fields of a VideousFragmentView from seven providers. Each injectMembers call
 * takes one value from every provider and sets the fields in a fixed order: first the child
 * fragment injector, then the base fragment's context, Firebase analytics, analytics manager and
 * presenter, and last this class's repository and database. The two static inject methods write
 * those fields directly and can also be called on their own.
 */
package com.zalnobex.videous.fragments.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentView_MembersInjector;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VideousFragmentView_MembersInjector<T extends VideousFragmentContract.Presenter>
    implements MembersInjector<VideousFragmentView<T>> {
  /**
   * Providers are stored rather than values, so each injection gets its dependencies at the moment
   * it runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<T> presenterProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<Database> databaseProvider;

  public VideousFragmentView_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<T> presenterProvider,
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

  public static <T extends VideousFragmentContract.Presenter>
      MembersInjector<VideousFragmentView<T>> create(
          Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
          Provider<Context> contextProvider,
          Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
          Provider<AnalyticsManager> mAnalyticsManagerProvider,
          Provider<T> presenterProvider,
          Provider<VideousRepository> videousRepositoryProvider,
          Provider<Database> databaseProvider) {
    return new VideousFragmentView_MembersInjector<T>(
        childFragmentInjectorProvider,
        contextProvider,
        mFirebaseAnalyticsProvider,
        mAnalyticsManagerProvider,
        presenterProvider,
        videousRepositoryProvider,
        databaseProvider);
  }

  /**
   * Fields are set one after another. If a provider throws, the fields set earlier stay set and
   * the later ones stay unset.
   */
  @Override
  public void injectMembers(VideousFragmentView<T> instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragmentView_MembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    BaseFragmentView_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    BaseFragmentView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Writing videousRepository and database directly works only because those fields are visible
    // within this package.
    injectVideousRepository(instance, videousRepositoryProvider.get());
    injectDatabase(instance, databaseProvider.get());
  }

  public static <T extends VideousFragmentContract.Presenter> void injectVideousRepository(
      VideousFragmentView<T> instance, VideousRepository videousRepository) {
    instance.videousRepository = videousRepository;
  }

  public static <T extends VideousFragmentContract.Presenter> void injectDatabase(
      VideousFragmentView<T> instance, Database database) {
    // This must run before the view is created, because onViewCreated registers the fragment with
    // this database.
    instance.database = database;
  }
}
