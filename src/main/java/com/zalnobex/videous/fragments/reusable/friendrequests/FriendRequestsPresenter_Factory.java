/*
 * Builds FriendRequestsPresenter instances for Dagger from providers of its view, repository and
 * database. get hands the work to provideInstance, which runs the constructor and then sets the
 * view field of the base presenter. newFriendRequestsPresenter builds a presenter from ready
 * values without that field step.
 */
package com.zalnobex.videous.fragments.reusable.friendrequests;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendRequestsPresenter_Factory implements Factory<FriendRequestsPresenter> {
  private final Provider<FriendRequestsContract.View> viewProvider;

  private final Provider<VideousRepository> videousRepositoryProvider;

  private final Provider<Database> dbProvider;

  public FriendRequestsPresenter_Factory(
      Provider<FriendRequestsContract.View> viewProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> dbProvider) {
    this.viewProvider = viewProvider;
    this.videousRepositoryProvider = videousRepositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public FriendRequestsPresenter get() {  
    // Each call resolves all three providers again, so whether the presenter is reused depends on
    // the scope of the binding that wraps this factory.
    return provideInstance(viewProvider, videousRepositoryProvider, dbProvider);
  }

  public static FriendRequestsPresenter provideInstance(
      Provider<FriendRequestsContract.View> viewProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> dbProvider) {
    FriendRequestsPresenter instance = 
        new FriendRequestsPresenter(
            viewProvider.get(),
            videousRepositoryProvider.get(),
            dbProvider.get());
    // After construction, the base presenter's view field is set through its members injector,
    // which calls viewProvider.get() a second time. With the view bound under @PerChildFragment,
    // both calls return the same fragment.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static FriendRequestsPresenter_Factory create(
      Provider<FriendRequestsContract.View> viewProvider,
      Provider<VideousRepository> videousRepositoryProvider,
      Provider<Database> dbProvider) {  
    return new FriendRequestsPresenter_Factory(viewProvider, videousRepositoryProvider, dbProvider);
  }

  /**
   * Takes plain values, so only the constructor runs and no members injection follows.
   */
  public static FriendRequestsPresenter newFriendRequestsPresenter(
      FriendRequestsContract.View view,
      VideousRepository videousRepository,
      Database db) {  
    return new FriendRequestsPresenter(view, videousRepository, db);
  }
}
