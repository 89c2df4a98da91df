/*
 * Builds ProfilePresenter instances for dependency injection from four providers. get() delegates
 * to provideInstance, which calls the constructor with values from each provider and then sets the
 * view a second time through the base presenter's members injector. create wraps the providers in
 * a factory, and newProfilePresenter calls the constructor without that injection step.
 */
package com.zalnobex.videous.fragments.defaults.profile.normal;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<ProfileContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<Database> databaseProvider;

  public ProfilePresenter_Factory(
      Provider<ProfileContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProfilePresenter get() {
    return provideInstance(
        viewProvider, userRepositoryProvider, videousRepositoryProvider, databaseProvider);
  }

  public static ProfilePresenter provideInstance(
      Provider<ProfileContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    // Each provider is asked for its value on every call, so scoping decides whether instances are
    // shared.
    ProfilePresenter instance =
        new ProfilePresenter(
            viewProvider.get(),
            userRepositoryProvider.get(),
            videousRepositoryProvider.get(),
            databaseProvider.get());
    // The view provider is queried again here, so the constructor and the field injection can
    // receive different view instances if the provider is unscoped.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ProfilePresenter_Factory create(
      Provider<ProfileContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    return new ProfilePresenter_Factory(
        viewProvider, userRepositoryProvider, videousRepositoryProvider, databaseProvider);
  }

  /**
   * Skips the members-injection step that provideInstance performs.
   */
  public static ProfilePresenter newProfilePresenter(ProfileContract.View view,
      UserRepository userRepository, VideousRepository videousRepository, Database database) {
    return new ProfilePresenter(view, userRepository, videousRepository, database);
  }
}
