/*
 * Dagger factory that builds a LandingPresenter in two stages. First comes constructor injection
 * with the view, the database and both repositories. Then member injection sets the view and the
 * VideousRepositoryFallback. get() and the static provideInstance share that path, while
 * newLandingPresenter offers the constructor step alone.
 */
package com.zalnobex.videous.activities.landing;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPresenter_Factory implements Factory<LandingPresenter> {
  /**
   * Each provider is kept unresolved, and get() asks them for values on every call.
   */
  private final Provider<LandingContract.View> viewProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<VideousRepositoryFallback> repositoryFallbackProvider;

  public LandingPresenter_Factory(
      Provider<LandingContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<VideousRepositoryFallback> repositoryFallbackProvider) {
    this.viewProvider = viewProvider;
    this.databaseProvider = databaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.repositoryFallbackProvider = repositoryFallbackProvider;
  }

  @Override
  public LandingPresenter get() {
    return provideInstance(
        viewProvider,
        databaseProvider,
        userRepositoryProvider,
        videousRepositoryProvider,
        repositoryFallbackProvider);
  }

  public static LandingPresenter provideInstance(
      Provider<LandingContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<VideousRepositoryFallback> repositoryFallbackProvider) {
    LandingPresenter instance =
        new LandingPresenter(
            viewProvider.get(),
            databaseProvider.get(),
            userRepositoryProvider.get(),
            videousRepositoryProvider.get());
    // Writes the view again through the base presenter's injector after the constructor already
    // received one, so viewProvider.get() is called twice for each instance.
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
    // Must follow construction because the field lives on the instance; until this line
    // repositoryFallback is null.
    LandingPresenter_MembersInjector.injectRepositoryFallback(
        instance, repositoryFallbackProvider.get());
    return instance;
  }

  public static LandingPresenter_Factory create(
      Provider<LandingContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<VideousRepositoryFallback> repositoryFallbackProvider) {
    return new LandingPresenter_Factory(
        viewProvider,
        databaseProvider,
        userRepositoryProvider,
        videousRepositoryProvider,
        repositoryFallbackProvider);
  }

  /**
   * Constructor step only. Callers must set repositoryFallback, for example through
   * LandingPresenter_MembersInjector, before refreshAvailability runs for a logged-in user.
   */
  public static LandingPresenter newLandingPresenter(
      LandingContract.View view,
      Database database,
      UserRepository userRepository,
      VideousRepository videousRepository) {
    return new LandingPresenter(view, database, userRepository, videousRepository);
  }
}
