/*
 * Builds FacebookUsernamePresenter instances for injection. get() calls provideInstance, which
 * constructs the presenter with view, database and repository. It then writes the view again
 * through the base presenter's injector and sets the analytics manager. Because analyticsManager
 * is set only after the constructor returns, the presenter's constructor cannot use it.
 */
package com.zalnobex.core.activities.facebookUsername;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.core.utility.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookUsernamePresenter_Factory implements Factory<FacebookUsernamePresenter> {
  private final Provider<FacebookUsernameContract.View> viewProvider;
  private final Provider<Database> dbProvider;
  private final Provider<UserRepository> repositoryProvider;
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public FacebookUsernamePresenter_Factory(
      Provider<FacebookUsernameContract.View> viewProvider,
      Provider<Database> dbProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.dbProvider = dbProvider;
    this.repositoryProvider = repositoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  @Override
  public FacebookUsernamePresenter get() {
    return provideInstance(viewProvider, dbProvider, repositoryProvider, mAnalyticsManagerProvider);
  }

  public static FacebookUsernamePresenter provideInstance(
      Provider<FacebookUsernameContract.View> viewProvider,
      Provider<Database> dbProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    // Constructor arguments come first; the field writes below need an instance to exist.
    FacebookUsernamePresenter instance =
        new FacebookUsernamePresenter(viewProvider.get(), dbProvider.get(), repositoryProvider.get());
    // Asks viewProvider for the view a second time and writes it through
    // BaseActivityPresenter_MembersInjector after construction.
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
    FacebookUsernamePresenter_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Only forwards its arguments to the constructor.
   */
  public static FacebookUsernamePresenter_Factory create(
      Provider<FacebookUsernameContract.View> viewProvider,
      Provider<Database> dbProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new FacebookUsernamePresenter_Factory(
        viewProvider, dbProvider, repositoryProvider, mAnalyticsManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so analyticsManager stays null on the returned
   * instance.
   */
  public static FacebookUsernamePresenter newFacebookUsernamePresenter(
      FacebookUsernameContract.View view, Database db, UserRepository userRepository) {
    return new FacebookUsernamePresenter(view, db, userRepository);
  }
}
