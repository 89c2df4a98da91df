/*
 * Fills the injected fields of an InfinityFragment from five providers, one value per field,
 * through the static inject helpers of the fragment's superclasses. Each injectMembers call asks
 * every provider for a value, so whether instances are shared between fragments depends on how
 * those providers are scoped. The providers are captured once at construction and are never
 * replaced.
 */
package com.zalnobex.core.fragment.infinity;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.zalnobex.core.fragment.base.BaseFragmentView_MembersInjector;
import com.zalnobex.core.utility.AnalyticsManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InfinityFragment_MembersInjector implements MembersInjector<InfinityFragment> {
  /**
   * Supplies the injector that the DaggerFragment layer uses for child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<InfinityContract.Presenter> presenterProvider;

  public InfinityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<InfinityContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.contextProvider = contextProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<InfinityFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<InfinityContract.Presenter> presenterProvider) {
    return new InfinityFragment_MembersInjector(childFragmentInjectorProvider, contextProvider,
        mFirebaseAnalyticsProvider, mAnalyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InfinityFragment instance) {
    // The child fragment injector belongs to the DaggerFragment layer and is set first; the next
    // four fields belong to BaseFragmentView.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragmentView_MembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
        instance, mFirebaseAnalyticsProvider.get());
    BaseFragmentView_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    // The presenter is set last; open, onBackPressed and the other methods that call it need this
    // to have run before they are used.
    BaseFragmentView_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
