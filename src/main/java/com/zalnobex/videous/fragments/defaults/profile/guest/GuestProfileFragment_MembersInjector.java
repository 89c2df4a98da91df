/*
 * Fills the injected fields of a GuestProfileFragment from seven providers. The constructor and
 * the static create method only store the providers; nothing is fetched until injectMembers runs.
 * That method calls get on each provider once and passes the result to the static helper of the
 * class that declares the field: the child fragment injector first, then the base fragment's
 * context, analytics and presenter, then the repository and database. Injection has to finish
 * before onViewCreated, because that method uses the presenter, database and analytics manager.
 */
package com.zalnobex.videous.fragments.defaults.profile.guest;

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

public final class GuestProfileFragment_MembersInjector implements MembersInjector<GuestProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<GuestProfileContract.Presenter> presenterProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<Database> databaseProvider;

  public GuestProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider, Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<GuestProfileContract.Presenter> presenterProvider,
      Provider<VideousRepository> videousRepositoryProvider, Provider<Database> databaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.contextProvider = contextProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.presenterProvider = presenterProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Equivalent to the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<GuestProfileFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider, Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<GuestProfileContract.Presenter> presenterProvider,
      Provider<VideousRepository> videousRepositoryProvider, Provider<Database> databaseProvider) {

    return new GuestProfileFragment_MembersInjector(childFragmentInjectorProvider, contextProvider,
        mFirebaseAnalyticsProvider, mAnalyticsManagerProvider, presenterProvider,
        videousRepositoryProvider, databaseProvider);
  }

  @Override
  public void injectMembers(GuestProfileFragment instance) {
    // Fields are filled from the topmost base class downward; whether each get returns a new or a
    // shared instance depends on that provider's binding.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragmentView_MembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
        instance, mFirebaseAnalyticsProvider.get());
    BaseFragmentView_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    // The guest module binds this presenter type to GuestProfilePresenter, whose factory in turn
    // asks for this fragment as its view.
    BaseFragmentView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    VideousFragmentView_MembersInjector.injectVideousRepository(
        instance, videousRepositoryProvider.get());
    // The fragment uses this database for the stored username, the gems count and the preference
    // listener.
    VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
  }
}
