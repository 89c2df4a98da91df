/*
 * Sets the two injected fields of an existing FacebookUsernamePresenter. The view is written
 * through the base presenter's injector, and the analytics manager through
 * injectMAnalyticsManager. FacebookUsernamePresenter_Factory also calls that static method, so
 * both paths write analyticsManager the same way.
 */
package com.zalnobex.core.activities.facebookUsername;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;
import com.zalnobex.core.utility.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookUsernamePresenter_MembersInjector
    implements MembersInjector<FacebookUsernamePresenter> {
  private final Provider<FacebookUsernameContract.View> viewProvider;
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public FacebookUsernamePresenter_MembersInjector(
      Provider<FacebookUsernameContract.View> viewProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<FacebookUsernamePresenter> create(
      Provider<FacebookUsernameContract.View> viewProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new FacebookUsernamePresenter_MembersInjector(
        viewProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(FacebookUsernamePresenter instance) {
    // The view is written here even when the constructor already received one, so the injected
    // value replaces it.
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly and stores whatever is passed, including null.
   */
  public static void injectMAnalyticsManager(
      FacebookUsernamePresenter instance, AnalyticsManager mAnalyticsManager) {
    instance.analyticsManager = mAnalyticsManager;
  }
}
