/*
 * Fills the injected fields of the increase-visibility fragment from seven providers handed in at
 * construction. The constructor and create only store the providers, so nothing is resolved until
 * injectMembers runs. Each injectMembers call asks every provider for a value once and passes it,
 * with the fragment, to a static helper for the class that holds that field. The calls start with
 * the library fragment base and end with the screen's direct base class.
 */
package com.zalnobex.videous.fragments.reusable.increasevisibility;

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

public final class IncreaseVisibilityFragment_MembersInjector implements MembersInjector<IncreaseVisibilityFragment> {
  /**
   * Supplies the injector that the library fragment base uses for child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Yields the presenter typed by the contract, not the concrete class, so whatever binding the
   * module sets for the interface is used.
   */
  private final Provider<IncreaseVisibilityContract.Presenter> presenterProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<Database> databaseProvider;

  public IncreaseVisibilityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<IncreaseVisibilityContract.Presenter> presenterProvider,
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
   * Static entry point with the same parameters as the constructor; it adds no checks or caching.
   */
  public static MembersInjector<IncreaseVisibilityFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<IncreaseVisibilityContract.Presenter> presenterProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    return new IncreaseVisibilityFragment_MembersInjector(childFragmentInjectorProvider, contextProvider, mFirebaseAnalyticsProvider, mAnalyticsManagerProvider, presenterProvider, videousRepositoryProvider, databaseProvider);
  }

  @Override
  public void injectMembers(IncreaseVisibilityFragment instance) {
    // A fresh get() per field on each call means an unscoped provider gives a new object every
    // time the fragment is injected, while a scoped one returns the shared instance.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragmentView_MembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    BaseFragmentView_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    // Getting the presenter may construct it, and its constructor in turn needs the View binding.
    BaseFragmentView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    VideousFragmentView_MembersInjector.injectVideousRepository(instance, videousRepositoryProvider.get());
    VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
  }
}
