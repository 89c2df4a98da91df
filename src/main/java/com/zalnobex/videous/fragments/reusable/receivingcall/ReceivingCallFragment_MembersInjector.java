/*
 * Fills the fragment's injected fields from seven providers. Each injectMembers call calls get()
 * on every provider at that moment. It hands each value to the helper of the class that declares
 * the field: the child fragment injector at the DaggerFragment level, then context, analytics and
 * presenter at the BaseFragmentView level, then repository and database at the VideousFragmentView
 * level. The presenter comes from the binding in ReceivingCallProvider. The fragment's onCreate
 * uses the injected context and presenter, so injection has to happen before onCreate.
 */
package com.zalnobex.videous.fragments.reusable.receivingcall;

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

public final class ReceivingCallFragment_MembersInjector implements MembersInjector<ReceivingCallFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<ReceivingCallContract.Presenter> presenterProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<Database> databaseProvider;

  /**
   * Only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public ReceivingCallFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<ReceivingCallContract.Presenter> presenterProvider,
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
   * Static counterpart of the constructor with the same argument order; every parameter has a
   * distinct type, so a misordered argument fails to compile.
   */
  public static MembersInjector<ReceivingCallFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<ReceivingCallContract.Presenter> presenterProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    return new ReceivingCallFragment_MembersInjector(
        childFragmentInjectorProvider,
        contextProvider,
        mFirebaseAnalyticsProvider,
        mAnalyticsManagerProvider,
        presenterProvider,
        videousRepositoryProvider,
        databaseProvider);
  }

  /**
   * Writes follow the class hierarchy from the top base class down. The lines run one by one, so a
   * provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(ReceivingCallFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragmentView_MembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    BaseFragmentView_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    BaseFragmentView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    VideousFragmentView_MembersInjector.injectVideousRepository(instance, videousRepositoryProvider.get());
    VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
  }
}
