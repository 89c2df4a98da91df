/*
 * Fills the injected fields of an existing DiscoverFragment from seven providers. injectMembers
 * resolves each provider once and passes the value to the injector helper of DaggerFragment, then
 * BaseFragmentView, then VideousFragmentView. The constructor and create only store providers;
 * nothing is resolved before injectMembers runs.
 */
package com.zalnobex.videous.fragments.defaults.discover;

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

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {

  /**
   * Supplies the injector given to DaggerFragment for this fragment's child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  
  private final Provider<Context> contextProvider;
  
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;
  
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  
  /**
   * Resolves the DiscoverContract.Presenter binding, which DiscoverProvider maps to
   * DiscoverPresenter.
   */
  private final Provider<DiscoverContract.Presenter> presenterProvider;
  
  private final Provider<VideousRepository> videousRepositoryProvider;
  
  private final Provider<Database> databaseProvider;
    
  public DiscoverFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<Context> contextProvider, Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<DiscoverContract.Presenter> presenterProvider, Provider<VideousRepository> videousRepositoryProvider, Provider<Database> databaseProvider) { 
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.contextProvider = contextProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.presenterProvider = presenterProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Static shortcut for the constructor; stores the providers unresolved.
   */
  public static MembersInjector<DiscoverFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<Context> contextProvider, Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<DiscoverContract.Presenter> presenterProvider, Provider<VideousRepository> videousRepositoryProvider, Provider<Database> databaseProvider) { 
      return new DiscoverFragment_MembersInjector(childFragmentInjectorProvider, contextProvider, mFirebaseAnalyticsProvider, mAnalyticsManagerProvider, presenterProvider, videousRepositoryProvider, databaseProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) { 
    // The child fragment injector is set first, then the BaseFragmentView fields (context,
    // analytics, analytics manager, presenter), then the VideousFragmentView fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragmentView_MembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentView_MembersInjector.injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    BaseFragmentView_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    BaseFragmentView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The repository and database are resolved from their own providers, with one get() each per
    // injection.
    VideousFragmentView_MembersInjector.injectVideousRepository(instance, videousRepositoryProvider.get());
    VideousFragmentView_MembersInjector.injectDatabase(instance, databaseProvider.get());
  }
}
