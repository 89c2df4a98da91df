/*
 * Builds LandingPresenter instances for Dagger. get() forwards the three stored providers to
 * provideInstance, which constructs the presenter and then runs the base presenter's field
 * injection for the view. newLandingPresenter builds a presenter from values already in hand and
 * skips that field injection.
 */
package com.zalnobex.core.activities.landing;

import com.zalnobex.core.activities.base.BaseActivityPresenter_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPresenter_Factory implements Factory<LandingPresenter> {
  private final Provider<LandingContract.View> viewProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LandingPresenter_Factory(
      Provider<LandingContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.databaseProvider = databaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LandingPresenter get() {
    return provideInstance(viewProvider, databaseProvider, userRepositoryProvider);
  }

  public static LandingPresenter provideInstance(
      Provider<LandingContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Each provider is read once for the constructor. The view provider is read a second time
    // below, so the view is set both by the constructor and by injectView.
    LandingPresenter instance =
        new LandingPresenter(
            viewProvider.get(), databaseProvider.get(), userRepositoryProvider.get());
    BaseActivityPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static LandingPresenter_Factory create(
      Provider<LandingContract.View> viewProvider,
      Provider<Database> databaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LandingPresenter_Factory(viewProvider, databaseProvider, userRepositoryProvider);
  }

  /**
   * Plain construction from ready values; no member injection follows, so only what the
   * constructor sets is in place.
   */
  public static LandingPresenter newLandingPresenter(
      LandingContract.View view, Database database, UserRepository userRepository) {
    return new LandingPresenter(view, database, userRepository);
  }
}
