/*
 * Fills the injected fields of a GemsFragment from seven providers, setting each field through the
 * static injector of the class that declares it. The child fragment injector comes through the
 * Dagger fragment base; context, Firebase analytics, the analytics manager and the presenter
 * through BaseFragmentView; and the Videous repository and database through VideousFragmentView.
 * GemsFragment reads presenter, database and mAnalyticsManager from these fields in onViewCreated
 * and in its billing and ad callbacks, so injectMembers has to run before those.
 */
package com.zalnobex.videous.fragments.defaults.gems;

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

public final class GemsFragment_MembersInjector implements MembersInjector<GemsFragment> {
  /**
   * Each provider is held unread until injectMembers runs, and then it is asked once per
   * injection.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<GemsContract.Presenter> presenterProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<Database> databaseProvider;

  /**
   * Only stores the seven providers in the same order as the parameters of create.
   */
  public GemsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<GemsContract.Presenter> presenterProvider,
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
   * Static shortcut for the constructor, taking the same providers in the same order.
   */
  public static MembersInjector<GemsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<GemsContract.Presenter> presenterProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    return new GemsFragment_MembersInjector(childFragmentInjectorProvider, contextProvider, mFirebaseAnalyticsProvider, mAnalyticsManagerProvider, presenterProvider, videousRepositoryProvider, databaseProvider);
  }

  @Override
  public void injectMembers(GemsFragment instance) {
    // Fields are filled starting with the most basic superclass and working down to
    // VideousFragmentView.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragmentView_MembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    BaseFragmentView_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    // The presenter that onViewCreated calls setProductInfo on comes from here.
    BaseFragmentView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    VideousFragmentView_MembersInjector.injectVideousRepository(instance, videousRepositoryProvider.get());
    // This fills the database that the fragment reads the gummy bear balance from.
    VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
  }
}
