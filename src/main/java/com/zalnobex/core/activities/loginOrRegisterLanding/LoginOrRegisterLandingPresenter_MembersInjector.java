/*
 * Injects the two fields a LoginOrRegisterLandingPresenter receives outside its constructor: the
 * base presenter's view and its own analyticsManager. injectMembers reads both providers each time
 * it runs, view first. LoginOrRegisterLandingPresenter_Factory also calls the static
 * injectMAnalyticsManager directly.
 */
package com.zalnobex.core.activities.loginOrRegisterLanding;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;
import com.zalnobex.core.utility.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOrRegisterLandingPresenter_MembersInjector
    implements MembersInjector<LoginOrRegisterLandingPresenter> {
  private final Provider<LoginOrRegisterLandingContract.View> viewProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public LoginOrRegisterLandingPresenter_MembersInjector(
      Provider<LoginOrRegisterLandingContract.View> viewProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<LoginOrRegisterLandingPresenter> create(
      Provider<LoginOrRegisterLandingContract.View> viewProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new LoginOrRegisterLandingPresenter_MembersInjector(
        viewProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(LoginOrRegisterLandingPresenter instance) {
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * Writes the field directly, which requires the presenter's analyticsManager to be visible
   * within this package. The argument is stored exactly as passed.
   */
  public static void injectMAnalyticsManager(
      LoginOrRegisterLandingPresenter instance, AnalyticsManager mAnalyticsManager) {
    instance.analyticsManager = mAnalyticsManager;
  }
}
