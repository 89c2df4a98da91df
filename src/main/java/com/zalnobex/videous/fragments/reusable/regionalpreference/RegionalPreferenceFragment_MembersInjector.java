/*
 * Fills the injected fields of RegionalPreferenceFragment through Dagger's MembersInjector. Seven
 * providers are held from construction. injectMembers asks each one for a value and passes it to
 * the static helpers of DaggerFragment, BaseFragmentView and VideousFragmentView. The fragment
 * reads presenter, database and context directly in its lifecycle methods, so injection must
 * finish before onCreate and onViewCreated run.
 */
package com.zalnobex.videous.fragments.reusable.regionalpreference;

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

public final class RegionalPreferenceFragment_MembersInjector
    implements MembersInjector<RegionalPreferenceFragment> {
  /**
   * Each field holds a Provider, not a value, so nothing is resolved until injectMembers calls
   * get().
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<RegionalPreferenceContract.Presenter> presenterProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<Database> databaseProvider;

  /**
   * Only assigns each provider to its field; no provider is called here.
   */
  public RegionalPreferenceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<RegionalPreferenceContract.Presenter> presenterProvider,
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
   * Static entry point that wraps the constructor, taking the providers in the same order.
   */
  public static MembersInjector<RegionalPreferenceFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<RegionalPreferenceContract.Presenter> presenterProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    return new RegionalPreferenceFragment_MembersInjector(
        childFragmentInjectorProvider,
        contextProvider,
        mFirebaseAnalyticsProvider,
        mAnalyticsManagerProvider,
        presenterProvider,
        videousRepositoryProvider,
        databaseProvider);
  }

  @Override
  public void injectMembers(RegionalPreferenceFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragmentView_MembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
        instance, mFirebaseAnalyticsProvider.get());
    BaseFragmentView_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    // The presenter provider yields a RegionalPreferenceContract.Presenter, which
    // RegionalPreferenceProvider binds to RegionalPreferencePresenter.
    BaseFragmentView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    VideousFragmentView_MembersInjector.injectVideousRepository(
        instance, videousRepositoryProvider.get());
    // database backs the gem count, the listener registration and setSelectedLocation in the
    // fragment, so it has to be set before onViewCreated.
    VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
  }
}
