/*
 * Dagger members injector that sets the two injected fields on a LandingPresenter that already
 * exists. The view goes through the base presenter's injector, and repositoryFallback through the
 * static injectRepositoryFallback, which LandingPresenter_Factory also calls.
 */
package com.zalnobex.videous.activities.landing;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingPresenter_MembersInjector implements MembersInjector<LandingPresenter> {
  private final Provider<LandingContract.View> viewProvider;

  private final Provider<VideousRepositoryFallback> repositoryFallbackProvider;

  public LandingPresenter_MembersInjector(
      Provider<LandingContract.View> viewProvider,
      Provider<VideousRepositoryFallback> repositoryFallbackProvider) {
    this.viewProvider = viewProvider;
    this.repositoryFallbackProvider = repositoryFallbackProvider;
  }

  public static MembersInjector<LandingPresenter> create(
      Provider<LandingContract.View> viewProvider,
      Provider<VideousRepositoryFallback> repositoryFallbackProvider) {
    return new LandingPresenter_MembersInjector(viewProvider, repositoryFallbackProvider);
  }

  @Override
  public void injectMembers(LandingPresenter instance) {
    // The view is set before repositoryFallback, the same order as in
    // LandingPresenter_Factory.provideInstance.
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
    injectRepositoryFallback(instance, repositoryFallbackProvider.get());
  }

  /**
   * Assigns the field directly, so repositoryFallback in LandingPresenter has to be visible within
   * this package.
   */
  public static void injectRepositoryFallback(
      LandingPresenter instance, VideousRepositoryFallback repositoryFallback) {
    instance.repositoryFallback = repositoryFallback;
  }
}
