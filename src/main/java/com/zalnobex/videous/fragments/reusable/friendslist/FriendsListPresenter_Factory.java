/*
 * Builds FriendsListPresenter instances for Dagger from providers of the view, repository and
 * database. get delegates to provideInstance, which constructs the presenter and then also writes
 * the view into the base presenter's field; newFriendsListPresenter builds one without that second
 * step.
 */
package com.zalnobex.videous.fragments.reusable.friendslist;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsListPresenter_Factory implements Factory<FriendsListPresenter> {
  private final Provider<FriendsListContract.View> viewProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<Database> dbProvider;

  public FriendsListPresenter_Factory(
      Provider<FriendsListContract.View> viewProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> dbProvider) {
    this.viewProvider = viewProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public FriendsListPresenter get() {
    return provideInstance(viewProvider, videousRepositoryProvider, dbProvider);
  }

  public static FriendsListPresenter provideInstance(
      Provider<FriendsListContract.View> viewProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> dbProvider) {
    FriendsListPresenter instance =
        new FriendsListPresenter(
            viewProvider.get(), videousRepositoryProvider.get(), dbProvider.get());
    // The view provider is asked twice, once for the constructor and once here, and each place
    // holds whatever that call returned.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static FriendsListPresenter_Factory create(
      Provider<FriendsListContract.View> viewProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> dbProvider) {
    return new FriendsListPresenter_Factory(viewProvider, videousRepositoryProvider, dbProvider);
  }

  /**
   * Constructs directly from given values, with no providers involved.
   */
  public static FriendsListPresenter newFriendsListPresenter(
      FriendsListContract.View view, VideousRepository videousRepository, Database db) {
    return new FriendsListPresenter(view, videousRepository, db);
  }
}
