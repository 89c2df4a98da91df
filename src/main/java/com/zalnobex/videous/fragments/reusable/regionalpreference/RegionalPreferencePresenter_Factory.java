/*
 * Dagger factory that builds RegionalPreferencePresenter from four providers. get delegates to the
 * static provideInstance, which calls the constructor and then sets the repositories and database
 * through the members injector's static helpers, so the returned presenter is fully populated.
 * newRegionalPreferencePresenter only calls the constructor and leaves those fields unset.
 */
package com.zalnobex.videous.fragments.reusable.regionalpreference;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionalPreferencePresenter_Factory implements Factory<RegionalPreferencePresenter> {
  /**
   * Providers are stored, not values, so each get() call resolves them again.
   */
  private final Provider<RegionalPreferenceContract.View> viewProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Database> databaseProvider;

  public RegionalPreferencePresenter_Factory(
      Provider<RegionalPreferenceContract.View> viewProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Database> databaseProvider) {
    this.viewProvider = viewProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RegionalPreferencePresenter get() {
    return provideInstance(
        viewProvider, videousRepositoryProvider, userRepositoryProvider, databaseProvider);
  }

  public static RegionalPreferencePresenter provideInstance(
      Provider<RegionalPreferenceContract.View> viewProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Database> databaseProvider) {
    // viewProvider.get() runs twice, once for the constructor and once for injectView, which sets
    // the view again; the @PerChildFragment binding in RegionalPreferenceProvider gives both calls
    // the same fragment within one scope.
    RegionalPreferencePresenter instance = new RegionalPreferencePresenter(viewProvider.get());
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    RegionalPreferencePresenter_MembersInjector.injectVideousRepository(
        instance, videousRepositoryProvider.get());
    RegionalPreferencePresenter_MembersInjector.injectUserRepository(
        instance, userRepositoryProvider.get());
    RegionalPreferencePresenter_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static RegionalPreferencePresenter_Factory create(
      Provider<RegionalPreferenceContract.View> viewProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Database> databaseProvider) {
    return new RegionalPreferencePresenter_Factory(
        viewProvider, videousRepositoryProvider, userRepositoryProvider, databaseProvider);
  }

  /**
   * Constructor only: videousRepository, userRepository and database stay null, so updateRegion
   * cannot work until they are injected separately.
   */
  public static RegionalPreferencePresenter newRegionalPreferencePresenter(
      RegionalPreferenceContract.View view) {
    return new RegionalPreferencePresenter(view);
  }
}
