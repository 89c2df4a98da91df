/*
 * Fills the injected fields of a PrimeConversationFragment from seven providers, one per field.
 * Dagger builds it through create and calls injectMembers on a fragment that already exists. Every
 * field is declared in a superclass, so the writes go through the injectors of DaggerFragment,
 * BaseFragmentView and VideousFragmentView. Each provider is asked for a value on every call, so
 * sharing depends on how each provider is bound.
 */
package com.zalnobex.videous.fragments.reusable.conversation.premium;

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

public final class PrimeConversationFragment_MembersInjector implements MembersInjector<PrimeConversationFragment> {
  /**
   * Supplies the injector that DaggerFragment uses for this fragment's child fragments.
   */
  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Typed to the premium contract's presenter, so the binding behind it must provide a
   * PrimeConversationContract.Presenter.
   */
  private final Provider<PrimeConversationContract.Presenter> presenterProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<Database> databaseProvider;

  /**
   * Only keeps the providers; nothing is fetched from them until injectMembers runs.
   */
  public PrimeConversationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PrimeConversationContract.Presenter> presenterProvider,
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
   * Static entry point equivalent to the constructor, with the providers in field order.
   */
  public static MembersInjector<PrimeConversationFragment> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PrimeConversationContract.Presenter> presenterProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    return new PrimeConversationFragment_MembersInjector(
        childFragmentInjectorProvider,
        contextProvider,
        mFirebaseAnalyticsProvider,
        mAnalyticsManagerProvider,
        presenterProvider,
        videousRepositoryProvider,
        databaseProvider);
  }

  @Override
  public void injectMembers(PrimeConversationFragment instance) {
    // Fields are written from the top superclass down: the child fragment injector, then the base
    // view's context, analytics and presenter, then the repository and database of
    // VideousFragmentView.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragmentView_MembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
        instance, mFirebaseAnalyticsProvider.get());
    BaseFragmentView_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    // The fragment receives its presenter from this provider and does not build one itself.
    BaseFragmentView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    VideousFragmentView_MembersInjector.injectVideousRepository(
        instance, videousRepositoryProvider.get());
    // showGemsPayment and the VIP preference handler both read database, so it must be set before
    // either can run.
    VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
  }
}
