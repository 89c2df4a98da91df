/*
 * Sets the injected fields of an existing PrimeConversationPresenter: the view through
 * BaseFragmentPresenter's injector and the database by direct assignment. injectDatabase is public
 * and static so the factory can reuse it after construction.
 */
package com.zalnobex.videous.fragments.reusable.conversation.premium;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeConversationPresenter_MembersInjector implements MembersInjector<PrimeConversationPresenter> {
  private final Provider<PrimeConversationContract.View> viewProvider;

  private final Provider<Database> databaseProvider;

  public PrimeConversationPresenter_MembersInjector(
      Provider<PrimeConversationContract.View> viewProvider,
      Provider<Database> databaseProvider) {
    this.viewProvider = viewProvider;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<PrimeConversationPresenter> create(
      Provider<PrimeConversationContract.View> viewProvider,
      Provider<Database> databaseProvider) {
    return new PrimeConversationPresenter_MembersInjector(viewProvider, databaseProvider);
  }

  @Override
  public void injectMembers(PrimeConversationPresenter instance) {
    // Same order as the factory: view first, then database, each fetched fresh from its provider.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    injectDatabase(instance, databaseProvider.get());
  }

  /**
   * Assigns the package-visible database field directly, which works only because this class is in
   * the presenter's package.
   */
  public static void injectDatabase(PrimeConversationPresenter instance, Database database) {
    instance.database = database;
  }
}
