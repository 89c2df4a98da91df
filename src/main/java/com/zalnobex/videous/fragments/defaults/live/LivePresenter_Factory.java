/*
 * Dagger factory for LivePresenter. It keeps a provider for each constructor argument, and each
 * get() builds a new presenter from freshly fetched values. It then sets the view field inherited
 * from the base presenter through that class's members injector. The static newLivePresenter skips
 * that second step.
 */
package com.zalnobex.videous.fragments.defaults.live;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePresenter_Factory implements Factory<LivePresenter> {
  private final Provider<LiveContract.View> viewProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<LiveAdapter> liveAdapterProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LivePresenter_Factory(
      Provider<LiveContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<LiveAdapter> liveAdapterProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.databaseProvider = databaseProvider;
    this.liveAdapterProvider = liveAdapterProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LivePresenter get() {
    return provideInstance(
        viewProvider,
        databaseProvider,
        liveAdapterProvider,
        videousRepositoryProvider,
        analyticsManagerProvider);
  }

  public static LivePresenter provideInstance(
      Provider<LiveContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<LiveAdapter> liveAdapterProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Each provider is read once here; viewProvider is read a second time below.
    LivePresenter instance =
        new LivePresenter(
            viewProvider.get(),
            databaseProvider.get(),
            liveAdapterProvider.get(),
            videousRepositoryProvider.get(),
            analyticsManagerProvider.get());
    // The view passes through both the constructor and field injection; with the scoped view
    // binding in LiveProvider, both calls to viewProvider.get() return the same fragment.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; only stores the providers and fetches nothing.
   */
  public static LivePresenter_Factory create(
      Provider<LiveContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<LiveAdapter> liveAdapterProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LivePresenter_Factory(
        viewProvider,
        databaseProvider,
        liveAdapterProvider,
        videousRepositoryProvider,
        analyticsManagerProvider);
  }

  /**
   * Builds a presenter from ready values without the field-injection step, so only the constructor
   * sets the view.
   */
  public static LivePresenter newLivePresenter(
      LiveContract.View view,
      Database database,
      LiveAdapter liveAdapter,
      VideousRepository videousRepository,
      AnalyticsManager analyticsManager) {
    return new LivePresenter(view, database, liveAdapter, videousRepository, analyticsManager);
  }
}
