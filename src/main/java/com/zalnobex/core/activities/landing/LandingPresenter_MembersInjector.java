/*
 * Injects only the view field that LandingPresenter inherits from BaseActivityPresenter. It takes
 * the value from the stored provider each time injectMembers runs, and create is a typed wrapper
 * around the constructor.
 */
package com.zalnobex.core.activities.landing;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingPresenter_MembersInjector implements MembersInjector<LandingPresenter> {
  private final Provider<LandingContract.View> viewProvider;

  public LandingPresenter_MembersInjector(Provider<LandingContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<LandingPresenter> create(
      Provider<LandingContract.View> viewProvider) {
    return new LandingPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(LandingPresenter instance) {
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
