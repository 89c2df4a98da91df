/*
 * Fills the injected fields of a TicTacToeFragment from seven providers. create wraps the
 * providers in an injector. injectMembers later asks each provider for a value and writes it into
 * the fragment through the setters of its parent classes. The presenter provider is typed to the
 * tic-tac-toe presenter, so the fragment receives that contract's implementation.
 */
package com.zalnobex.videous.fragments.defaults.games.tic_tac_toe;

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

/**
 * Bound to TicTacToeFragment alone, unlike the generic base game injector, so the presenter type
 * is fixed.
 */
public final class TicTacToeFragment_MembersInjector implements MembersInjector<TicTacToeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TicTacToeContract.Presenter> presenterProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<Database> databaseProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public TicTacToeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TicTacToeContract.Presenter> presenterProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<TicTacToeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TicTacToeContract.Presenter> presenterProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    return new TicTacToeFragment_MembersInjector(
        childFragmentInjectorProvider,
        contextProvider,
        firebaseAnalyticsProvider,
        analyticsManagerProvider,
        presenterProvider,
        videousRepositoryProvider,
        databaseProvider);
  }

  /**
   * Every call draws values from each provider again, so unscoped providers give each fragment its
   * own objects.
   */
  @Override
  public void injectMembers(TicTacToeFragment instance) {
    // Fields are set from the outermost parent down. The child fragment injector comes first, then
    // the context, analytics, analytics manager and presenter of the base view, then the
    // repository and database of the videous view.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragmentView_MembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragmentView_MembersInjector.injectMAnalyticsManager(instance, analyticsManagerProvider.get());
    // onCreate and onDetach use presenter directly, so this injection must happen before them.
    BaseFragmentView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    VideousFragmentView_MembersInjector.injectVideousRepository(instance, videousRepositoryProvider.get());
    VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
  }
}
