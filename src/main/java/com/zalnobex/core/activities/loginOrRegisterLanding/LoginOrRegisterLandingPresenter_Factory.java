/*
 * Builds LoginOrRegisterLandingPresenter instances. get() passes the four stored providers to
 * provideInstance, which calls the constructor with view, database and repository, then injects
 * the view into the base presenter and the analytics manager into the presenter's own field.
 * newLoginOrRegisterLandingPresenter constructs a presenter from ready values and leaves both
 * injected fields to the caller.
 */
package com.zalnobex.core.activities.loginOrRegisterLanding;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.core.utility.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginOrRegisterLandingPresenter_Factory
    implements Factory<LoginOrRegisterLandingPresenter> {
  private final Provider<LoginOrRegisterLandingContract.View> viewProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Analytics is not a constructor argument; it reaches the presenter only through
   * injectMAnalyticsManager inside provideInstance.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public LoginOrRegisterLandingPresenter_Factory(
      Provider<LoginOrRegisterLandingContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.databaseProvider = databaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  @Override
  public LoginOrRegisterLandingPresenter get() {
    return provideInstance(
        viewProvider, databaseProvider, userRepositoryProvider, mAnalyticsManagerProvider);
  }

  public static LoginOrRegisterLandingPresenter provideInstance(
      Provider<LoginOrRegisterLandingContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    // The analyticsManager field stays null until the injection below. The login-success paths
    // read it, so the presenter is complete only once provideInstance returns.
    LoginOrRegisterLandingPresenter instance =
        new LoginOrRegisterLandingPresenter(
            viewProvider.get(), databaseProvider.get(), userRepositoryProvider.get());
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
    LoginOrRegisterLandingPresenter_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    return instance;
  }

  public static LoginOrRegisterLandingPresenter_Factory create(
      Provider<LoginOrRegisterLandingContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new LoginOrRegisterLandingPresenter_Factory(
        viewProvider, databaseProvider, userRepositoryProvider, mAnalyticsManagerProvider);
  }

  /**
   * Skips both field injections, so analyticsManager stays null unless the caller sets it.
   */
  public static LoginOrRegisterLandingPresenter newLoginOrRegisterLandingPresenter(
      LoginOrRegisterLandingContract.View view, Database database, UserRepository userRepository) {
    return new LoginOrRegisterLandingPresenter(view, database, userRepository);
  }
}
