/*
 * Fills the injected fields of a FriendConversationFragment from seven providers, one per field.
 * Dagger builds it through create and calls injectMembers on a fragment that already exists. Every
 * field is declared in a superclass, so the writes go through the injectors of DaggerFragment,
 * BaseFragmentView and VideousFragmentView instead of assigning fields here. Each provider is
 * asked for a value on every injectMembers call, so whether the fragment gets a shared or a fresh
 * object depends on how that provider is bound.
 */
package com.zalnobex.videous.fragments.reusable.conversation.friend;

import android.content.Context;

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

public final class FriendConversationFragment_MembersInjector implements MembersInjector<FriendConversationFragment> {
  /**
   * Supplies the injector that DaggerFragment uses for this fragment's child fragments.
   */
  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Typed to the friend contract's presenter, so the binding behind it must provide a
   * FriendConversationContract.Presenter.
   */
  private final Provider<FriendConversationContract.Presenter> presenterProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<Database> databaseProvider;

  /**
   * Only keeps the providers; nothing is fetched from them until injectMembers runs.
   */
  public FriendConversationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FriendConversationContract.Presenter> presenterProvider,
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
   * Static entry point equivalent to the constructor, taking the providers in the same order as
   * the fields.
   */
  public static MembersInjector<FriendConversationFragment> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FriendConversationContract.Presenter> presenterProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    return new FriendConversationFragment_MembersInjector(
        childFragmentInjectorProvider,
        contextProvider,
        mFirebaseAnalyticsProvider,
        mAnalyticsManagerProvider,
        presenterProvider,
        videousRepositoryProvider,
        databaseProvider);
  }

  @Override
  public void injectMembers(FriendConversationFragment instance) {
    // Fields are written from the top superclass down: the child fragment injector first, then the
    // base view's context, analytics and presenter, and last the repository and database held by
    // VideousFragmentView.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragmentView_MembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
        instance, mFirebaseAnalyticsProvider.get());
    BaseFragmentView_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    // The fragment does not create its presenter; it receives whatever this provider returns here.
    BaseFragmentView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    VideousFragmentView_MembersInjector.injectVideousRepository(
        instance, videousRepositoryProvider.get());
    // database is the field onViewCreated reads to decide whether to show the banner, so it must
    // be set before onViewCreated runs.
    VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
  }
}
