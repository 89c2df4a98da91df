/*
 * Dagger factory that builds a new SettingsPresenter on each get(). It reads the view, database,
 * user repository and Videous repository providers, calls the constructor, and then sets the view
 * field declared in BaseActivityPresenter. The static helpers allow the same construction without
 * a factory instance.
 */
package com.zalnobex.videous.activities.settings;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<SettingsContract.View> viewProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  /**
   * Only keeps the providers; they are read later, in provideInstance.
   */
  public SettingsPresenter_Factory(
      Provider<SettingsContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousRepository> videousRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.databaseProvider = databaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
  }

  /**
   * Each call creates a separate presenter; this class caches no instance.
   */
  @Override
  public SettingsPresenter get() {
    return provideInstance(
        viewProvider, databaseProvider, userRepositoryProvider, videousRepositoryProvider);
  }

  /**
   * The view provider is read twice, once for the constructor and once for the field injection, so
   * an unscoped view binding gives the two reads different objects.
   */
  public static SettingsPresenter provideInstance(
      Provider<SettingsContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousRepository> videousRepositoryProvider) {
    SettingsPresenter instance =
        new SettingsPresenter(
            viewProvider.get(),
            databaseProvider.get(),
            userRepositoryProvider.get(),
            videousRepositoryProvider.get());
    // The constructor arguments alone leave this field unset, so it is filled through
    // BaseActivityPresenter's members injector after construction.
    BaseActivityPresenter_MembersInjector.injectView(
        instance, viewProvider.get());
    return instance;
  }

  public static SettingsPresenter_Factory create(
      Provider<SettingsContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousRepository> videousRepositoryProvider) {
    return new SettingsPresenter_Factory(
        viewProvider, databaseProvider, userRepositoryProvider, videousRepositoryProvider);
  }

  /**
   * Calls only the constructor, so unlike provideInstance it skips injecting the
   * BaseActivityPresenter view field.
   */
  public static SettingsPresenter newSettingsPresenter(
      SettingsContract.View view,
      Database db,
      UserRepository userRepository,
      VideousRepository videousRepository) {
    return new SettingsPresenter(view, db, userRepository, videousRepository);
  }
}
