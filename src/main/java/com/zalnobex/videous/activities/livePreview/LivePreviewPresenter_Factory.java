/*
 * Builds LivePreviewPresenter instances for Dagger from four providers. get goes through
 * provideInstance, which reads each provider once for the constructor and then reads viewProvider
 * again to set the view through the base presenter's injector. create wraps the providers in a new
 * factory. newLivePreviewPresenter only calls the constructor and skips the extra view injection.
 */
package com.zalnobex.videous.activities.livePreview;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePreviewPresenter_Factory implements Factory<LivePreviewPresenter> {
  private final Provider<LivePreviewContract.View> viewProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  public LivePreviewPresenter_Factory(
      Provider<LivePreviewContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousRepository> videousRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.databaseProvider = databaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
  }

  @Override
  public LivePreviewPresenter get() {
    // Each call reads every provider again, so whether presenters share dependencies depends on
    // the providers' own bindings.
    return provideInstance(
        viewProvider, databaseProvider, userRepositoryProvider, videousRepositoryProvider);
  }

  public static LivePreviewPresenter provideInstance(
      Provider<LivePreviewContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousRepository> videousRepositoryProvider) {
    // Constructor arguments are taken in the declared order: view, database, user repository, then
    // Videous repository.
    LivePreviewPresenter instance =
        new LivePreviewPresenter(
            viewProvider.get(),
            databaseProvider.get(),
            userRepositoryProvider.get(),
            videousRepositoryProvider.get());
    // Sets the view a second time with a fresh viewProvider.get(), after the constructor has
    // already received one.
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static LivePreviewPresenter_Factory create(
      Provider<LivePreviewContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousRepository> videousRepositoryProvider) {
    return new LivePreviewPresenter_Factory(
        viewProvider, databaseProvider, userRepositoryProvider, videousRepositoryProvider);
  }

  /**
   * Builds from ready values with no providers and no view injection after construction.
   */
  public static LivePreviewPresenter newLivePreviewPresenter(
      LivePreviewContract.View view,
      Database db,
      UserRepository userRepository,
      VideousRepository videousRepository) {
    return new LivePreviewPresenter(view, db, userRepository, videousRepository);
  }
}
