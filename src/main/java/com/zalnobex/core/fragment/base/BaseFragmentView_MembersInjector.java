/*
 * Injects BaseFragmentView for Dagger. The constructor takes one Provider per field, and
 * injectMembers calls get() on each once per fragment, writing DaggerFragment's child injector
 * first, then context, the two analytics objects and presenter in that order. Because get() runs
 * per injection, an unscoped binding gives each fragment its own instance. Each static inject
 * method writes a single field, so they can be used one at a time.
 */
package com.zalnobex.core.fragment.base;

import android.content.Context;

import com.zalnobex.core.utility.AnalyticsManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class BaseFragmentView_MembersInjector<T extends BaseFragmentContract.Presenter>
    implements MembersInjector<BaseFragmentView<T>> {
  /**
   * The child-fragment injector is a DaggerFragment field, so it is written through
   * DaggerFragment_MembersInjector; nested DaggerFragments inject from it.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<T> presenterProvider;

  public BaseFragmentView_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<T> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.contextProvider = contextProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseFragmentView<T> instance) {
    // The superclass's field is written before this class's own.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectContext(instance, contextProvider.get());
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static <T extends BaseFragmentContract.Presenter> void injectContext(
      BaseFragmentView<T> instance, Context context) {
    instance.context = context;
  }

  public static <T extends BaseFragmentContract.Presenter> void injectMFirebaseAnalytics(
      BaseFragmentView<T> instance, FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }

  public static <T extends BaseFragmentContract.Presenter> void injectMAnalyticsManager(
      BaseFragmentView<T> instance, AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  /**
   * presenter is protected, and this class can write it because it sits in the same package.
   */
  public static <T extends BaseFragmentContract.Presenter> void injectPresenter(
      BaseFragmentView<T> instance, T presenter) {
    instance.presenter = presenter;
  }
}
