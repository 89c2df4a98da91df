/*
 * Builds LogsPresenter instances from a view provider and a repository provider, either on demand
 * through get or directly through the static methods.
 */
package com.zalnobex.videous.fragments.defaults.logs;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogsPresenter_Factory implements Factory<LogsPresenter> {
  private final Provider<LogsContract.View> viewAndTProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  public LogsPresenter_Factory(
      Provider<LogsContract.View> viewAndTProvider,
      Provider<VideousRepository> videousRepositoryProvider) {
    this.viewAndTProvider = viewAndTProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
  }

  @Override
  public LogsPresenter get() {
    return provideInstance(viewAndTProvider, videousRepositoryProvider);
  }

  public static LogsPresenter provideInstance(
      Provider<LogsContract.View> viewAndTProvider,
      Provider<VideousRepository> videousRepositoryProvider) {
    // The view provider is asked twice: once for the constructor argument and once for the field
    // injection that follows.
    LogsPresenter instance = new LogsPresenter(viewAndTProvider.get(), videousRepositoryProvider.get());
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewAndTProvider.get());
    return instance;
  }

  public static LogsPresenter_Factory create(
      Provider<LogsContract.View> viewAndTProvider,
      Provider<VideousRepository> videousRepositoryProvider) {
    return new LogsPresenter_Factory(viewAndTProvider, videousRepositoryProvider);
  }

  /**
   * The view is passed only to the constructor; the field injection that provideInstance performs
   * does not happen here.
   */
  public static LogsPresenter newLogsPresenter(
      LogsContract.View fragment,
      VideousRepository videousRepository) {
    return new LogsPresenter(fragment, videousRepository);
  }
}
