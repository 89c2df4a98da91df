/*
 * Fills GuestLoginPresenter's field-injected members: the view, through the base presenter's
 * injector, and the analyticsManager field declared in GuestLoginPresenter.
 */
package com.zalnobex.videous.activities.guest;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;
import com.zalnobex.core.utility.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestLoginPresenter_MembersInjector implements MembersInjector<GuestLoginPresenter> {
  private final Provider<GuestLoginContract.View> viewProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GuestLoginPresenter_MembersInjector(
      Provider<GuestLoginContract.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<GuestLoginPresenter> create(
      Provider<GuestLoginContract.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GuestLoginPresenter_MembersInjector(viewProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(GuestLoginPresenter instance) {
    // Each call pulls fresh values from both providers, so injecting the same presenter twice can
    // replace its view and analytics manager.
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Static so GuestLoginPresenter_Factory can set the field on a presenter it has just built
   * without creating an injector; it writes the package-visible field directly.
   */
  public static void injectAnalyticsManager(
      GuestLoginPresenter instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
