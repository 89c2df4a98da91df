/*
 * Fills the injected fields of a ProfileFragment from seven providers. create and the constructor
 * only store the providers, and nothing is fetched until injectMembers. injectMembers calls get()
 * on each provider once per call and hands each result to the static injectors for the
 * DaggerFragment, BaseFragmentView and VideousFragmentView levels, in that order. Any provider
 * with unscoped bindings can therefore supply new instances every time a fragment is injected.
 */
package com.zalnobex.videous.fragments.defaults.profile.normal;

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

public final class ProfileFragment_MembersInjector
    implements MembersInjector<ProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Whatever this returns becomes the fragment's presenter, which onCreate uses at once for the
   * username argument.
   */
  private final Provider<ProfileContract.Presenter> presenterProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  /**
   * The fragment registers itself as a listener on the database instance injected from this
   * provider.
   */
  private final Provider<Database> databaseProvider;

  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<ProfileContract.Presenter> presenterProvider,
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
   * Takes the same parameters in the same order as the constructor and simply forwards them to it.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<ProfileContract.Presenter> presenterProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    return new ProfileFragment_MembersInjector(
        childFragmentInjectorProvider,
        contextProvider,
        mFirebaseAnalyticsProvider,
        mAnalyticsManagerProvider,
        presenterProvider,
        videousRepositoryProvider,
        databaseProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The child fragment injector is set first, then the base view fields, then the
    // Videous-specific fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragmentView_MembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(
        instance, mFirebaseAnalyticsProvider.get());
    BaseFragmentView_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    // The presenter set here is used in the fragment's onCreate, so injection has to complete
    // before that callback.
    BaseFragmentView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    VideousFragmentView_MembersInjector.injectVideousRepository(
        instance, videousRepositoryProvider.get());
    VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
  }
}
