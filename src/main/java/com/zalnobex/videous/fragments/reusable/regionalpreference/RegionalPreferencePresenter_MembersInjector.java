/*
 * Field injector for RegionalPreferencePresenter. injectMembers resolves four providers and sets
 * the view through BaseFragmentPresenter's helper and the other three values through this class's
 * static helpers. Those helpers need no injector instance, and
 * RegionalPreferencePresenter_Factory.provideInstance calls them directly.
 */
package com.zalnobex.videous.fragments.reusable.regionalpreference;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionalPreferencePresenter_MembersInjector implements MembersInjector<RegionalPreferencePresenter> {
  /**
   * Providers are resolved only inside injectMembers.
   */
  private final Provider<RegionalPreferenceContract.View> viewProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Database> databaseProvider;

  public RegionalPreferencePresenter_MembersInjector(
      Provider<RegionalPreferenceContract.View> viewProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Database> databaseProvider) {
    this.viewProvider = viewProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<RegionalPreferencePresenter> create(
      Provider<RegionalPreferenceContract.View> viewProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Database> databaseProvider) {
    return new RegionalPreferencePresenter_MembersInjector(
        viewProvider, videousRepositoryProvider, userRepositoryProvider, databaseProvider);
  }

  @Override
  public void injectMembers(RegionalPreferencePresenter instance) {
    // The view goes through BaseFragmentPresenter_MembersInjector; the repositories and database
    // go through the helpers below.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    injectVideousRepository(instance, videousRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDatabase(instance, databaseProvider.get());
  }

  /**
   * Writes the field directly, which works because this class shares the presenter's package and
   * the field is not private.
   */
  public static void injectVideousRepository(
      RegionalPreferencePresenter instance, VideousRepository videousRepository) {
    instance.videousRepository = videousRepository;
  }

  public static void injectUserRepository(
      RegionalPreferencePresenter instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Replaces any earlier database reference on the instance.
   */
  public static void injectDatabase(RegionalPreferencePresenter instance, Database database) {
    instance.database = database;
  }
}
