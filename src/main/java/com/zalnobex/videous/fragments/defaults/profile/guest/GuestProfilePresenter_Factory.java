/*
 * Builds GuestProfilePresenter instances from four providers. get delegates to provideInstance,
 * which calls the constructor with a fresh get from each provider and then sets the view field
 * again through the base presenter injector. create wraps the providers for reuse.
 * newGuestProfilePresenter builds a presenter from ready values and skips that second view
 * injection.
 */
package com.zalnobex.videous.fragments.defaults.profile.guest;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestProfilePresenter_Factory
    implements Factory<GuestProfilePresenter> {
  private final Provider<GuestProfileContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<Database> databaseProvider;

  public GuestProfilePresenter_Factory(
      Provider<GuestProfileContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GuestProfilePresenter get() {
    // Each call builds a new presenter; any reuse comes from the scope in the guest module, not
    // from this factory.
    return provideInstance(viewProvider, userRepositoryProvider, videousRepositoryProvider, databaseProvider);
  }

  public static GuestProfilePresenter provideInstance(
      Provider<GuestProfileContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    GuestProfilePresenter instance = new GuestProfilePresenter(viewProvider.get(), userRepositoryProvider.get(), videousRepositoryProvider.get(), databaseProvider.get());
    // The view provider is asked a second time here; whether both calls return the same fragment
    // depends on that binding's scope, which the guest module marks PerChildFragment.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static GuestProfilePresenter_Factory create(
      Provider<GuestProfileContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> databaseProvider) {
    return new GuestProfilePresenter_Factory(viewProvider, userRepositoryProvider, videousRepositoryProvider, databaseProvider);
  }

  /**
   * Unlike provideInstance, this only runs the constructor, so the view is set solely through
   * super(view).
   */
  public static GuestProfilePresenter newGuestProfilePresenter(
      GuestProfileContract.View view,
      UserRepository userRepository,
      VideousRepository videousRepository,
      Database database) {
    return new GuestProfilePresenter(view, userRepository, videousRepository, database);
  }
}
