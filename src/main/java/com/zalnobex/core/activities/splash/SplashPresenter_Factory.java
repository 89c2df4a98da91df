/*
 * Builds SplashPresenter objects for Dagger from providers of the view, the database and the user
 * repository. get delegates to provideInstance, which constructs the presenter and then sets its
 * view again through the parent presenter's members injector. create wraps the providers in a new
 * factory, while newSplashPresenter runs only the constructor.
 */
package com.zalnobex.core.activities.splash;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashContract.View> viewProvider;

  private final Provider<Database> dbProvider;

  private final Provider<UserRepository> miscProvider;

  public SplashPresenter_Factory(Provider<SplashContract.View> viewProvider,
      Provider<Database> dbProvider, Provider<UserRepository> miscProvider) {
    this.viewProvider = viewProvider;
    this.dbProvider = dbProvider;
    this.miscProvider = miscProvider;
  }

  @Override
  public SplashPresenter get() {
    return provideInstance(viewProvider, dbProvider, miscProvider);
  }

  public static SplashPresenter provideInstance(Provider<SplashContract.View> viewProvider,
      Provider<Database> dbProvider, Provider<UserRepository> miscProvider) {
    SplashPresenter instance =
        new SplashPresenter(viewProvider.get(), dbProvider.get(), miscProvider.get());
    // viewProvider is called a second time here. The stored view matches the constructor's
    // argument only if the provider returns the same object on each call.
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(Provider<SplashContract.View> viewProvider,
      Provider<Database> dbProvider, Provider<UserRepository> miscProvider) {
    return new SplashPresenter_Factory(viewProvider, dbProvider, miscProvider);
  }

  public static SplashPresenter newSplashPresenter(SplashContract.View view, Database db,
      UserRepository misc) {
    return new SplashPresenter(view, db, misc);
  }
}
