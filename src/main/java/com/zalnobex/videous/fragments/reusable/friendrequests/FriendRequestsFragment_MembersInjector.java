/*
 * Fills the injected fields of a FriendRequestsFragment for Dagger, with one Provider per
 * dependency. The constructor or create stores the seven providers. injectMembers asks each
 * provider for a value and passes it to the members injector of the class that declares the field.
 * It goes up the chain from DaggerFragment through BaseFragmentView to VideousFragmentView. Once
 * it returns, the presenter, repository and database the fragment relies on are all set.
 */
package com.zalnobex.videous.fragments.reusable.friendrequests;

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

public final class FriendRequestsFragment_MembersInjector implements MembersInjector<FriendRequestsFragment> {
  /**
   * Providers are stored instead of values, so nothing is resolved until injectMembers runs.
   * Whether each get() builds a new object or reuses a scoped one depends on the binding.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Supplies the presenter that the fragment later hands to its adapter and row view holders.
   */
  private final Provider<FriendRequestsContract.Presenter> presenterProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<Database> databaseProvider;

  public FriendRequestsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FriendRequestsContract.Presenter> presenterProvider,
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
   * Does the same as the constructor. The arguments must be given in the same order as the
   * constructor's parameters.
   */
  public static MembersInjector<FriendRequestsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FriendRequestsContract.Presenter> presenterProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    return new FriendRequestsFragment_MembersInjector(childFragmentInjectorProvider, contextProvider, mFirebaseAnalyticsProvider, mAnalyticsManagerProvider, presenterProvider, videousRepositoryProvider, databaseProvider);
  }

  @Override
  public void injectMembers(FriendRequestsFragment instance) {
    // Fields are set from the top class down: DaggerFragment's child injector first, then
    // BaseFragmentView's context, analytics and presenter, and last VideousFragmentView's
    // repository and database.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragmentView_MembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    BaseFragmentView_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    // Each provider is called once per injectMembers call, so injecting the same fragment again
    // asks for the presenter again.
    BaseFragmentView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    VideousFragmentView_MembersInjector.injectVideousRepository(instance, videousRepositoryProvider.get());
    VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
  }
}
