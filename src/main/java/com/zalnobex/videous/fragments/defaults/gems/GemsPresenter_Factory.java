/*
 * Creates GemsPresenter instances for Dagger. get delegates to provideInstance, which builds the
 * presenter from the view, database, Videous repository and user repository providers and then
 * sets the view once more through the base presenter's member injector. create wraps the four
 * providers in a factory, and newGemsPresenter builds a presenter from plain values without that
 * injection step.
 */
package com.zalnobex.videous.fragments.defaults.gems;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GemsPresenter_Factory implements Factory<GemsPresenter> {
  private final Provider<GemsContract.View> viewProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers; no value is drawn until get is called.
   */
  public GemsPresenter_Factory(
      Provider<GemsContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.databaseProvider = databaseProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GemsPresenter get() {
    return provideInstance(viewProvider, databaseProvider, videousRepositoryProvider, userRepositoryProvider);
  }

  public static GemsPresenter provideInstance(
      Provider<GemsContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Each call builds a new presenter from fresh provider values.
    GemsPresenter instance =
        new GemsPresenter(viewProvider.get(), databaseProvider.get(), videousRepositoryProvider.get(), userRepositoryProvider.get());
    // The view provider is asked a second time here, and the result fills the base presenter's
    // view field.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static GemsPresenter_Factory create(
      Provider<GemsContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GemsPresenter_Factory(viewProvider, databaseProvider, videousRepositoryProvider, userRepositoryProvider);
  }

  public static GemsPresenter newGemsPresenter(
      GemsContract.View view,
      Database database,
      VideousRepository videousRepository,
      UserRepository userRepository) {
    // Skips member injection, so the view is set only through the constructor.
    return new GemsPresenter(view, database, videousRepository, userRepository);
  }
}
