/*
 * Builds PrimeConversationPresenter instances for Dagger. provideInstance constructs the presenter
 * with a view and a user repository, then sets two injected fields: the view through
 * BaseFragmentPresenter's injector and the database through this package's members injector.
 */
package com.zalnobex.videous.fragments.reusable.conversation.premium;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;
import com.zalnobex.core.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeConversationPresenter_Factory implements Factory<PrimeConversationPresenter> {
  private final Provider<PrimeConversationContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Needed in addition to the constructor arguments because the presenter receives Database as a
   * field, not as a parameter.
   */
  private final Provider<Database> databaseProvider;

  public PrimeConversationPresenter_Factory(
      Provider<PrimeConversationContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Database> databaseProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PrimeConversationPresenter get() {
    return provideInstance(viewProvider, userRepositoryProvider, databaseProvider);
  }

  public static PrimeConversationPresenter provideInstance(
      Provider<PrimeConversationContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Database> databaseProvider) {
    PrimeConversationPresenter instance = new PrimeConversationPresenter(viewProvider.get(), userRepositoryProvider.get());
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    // The database has to be in place before the presenter is used, since subscribe, sendMessage
    // and sendMessageSuccess read the VIP flag and the gem balance from it.
    PrimeConversationPresenter_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * Holds the providers without fetching from them. Each get call builds a new presenter.
   */
  public static PrimeConversationPresenter_Factory create(
      Provider<PrimeConversationContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Database> databaseProvider) {
    return new PrimeConversationPresenter_Factory(viewProvider, userRepositoryProvider, databaseProvider);
  }

  /**
   * Constructs without field injection, so the returned presenter's database stays null until
   * injectDatabase is called on it.
   */
  public static PrimeConversationPresenter newPrimeConversationPresenter(PrimeConversationContract.View view, UserRepository userRepository) {
    return new PrimeConversationPresenter(view, userRepository);
  }
}
