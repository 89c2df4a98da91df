/*
 * Builds WebPresenter instances for the injection graph. get() delegates to provideInstance, which
 * pulls a view, database and user repository from the providers and calls the constructor. It then
 * also sets the view field inherited from BaseActivityPresenter. create wraps the providers in a
 * new factory, while newWebPresenter builds a presenter from ready values with no field injection.
 */
package com.zalnobex.core.activities.web;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<WebContract.View> viewProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WebPresenter_Factory(
      Provider<WebContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.databaseProvider = databaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WebPresenter get() {
    return provideInstance(viewProvider, databaseProvider, userRepositoryProvider);
  }

  public static WebPresenter provideInstance(
      Provider<WebContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    WebPresenter instance =
        new WebPresenter(viewProvider.get(), databaseProvider.get(), userRepositoryProvider.get());
    // The view provider is asked a second time here; the constructor argument and the injected
    // field are the same object only if that provider returns the same instance on both calls.
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static WebPresenter_Factory create(
      Provider<WebContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WebPresenter_Factory(viewProvider, databaseProvider, userRepositoryProvider);
  }

  /**
   * Skips the injectView step of provideInstance, so only the constructor sets the presenter up.
   */
  public static WebPresenter newWebPresenter(
      WebContract.View view, Database db, UserRepository userRepository) {
    return new WebPresenter(view, db, userRepository);
  }
}
