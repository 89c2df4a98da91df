/*
 * Builds TicTacToePresenter instances for Dagger from view, Gson and LocalRepository providers.
 * get delegates to provideInstance, which constructs the presenter and then sets the view again
 * through the base presenter's member injector. create wraps the providers in a factory, and
 * newTicTacToePresenter builds a presenter from plain values without that second injection.
 */
package com.zalnobex.videous.fragments.defaults.games.tic_tac_toe;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;
import com.zalnobex.videous.repositories.local.LocalRepository;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicTacToePresenter_Factory implements Factory<TicTacToePresenter> {
  private final Provider<TicTacToeContract.View> viewProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Only stores the providers; no value is drawn until get is called.
   */
  public TicTacToePresenter_Factory(
      Provider<TicTacToeContract.View> viewProvider,
      Provider<Gson> gsonProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.gsonProvider = gsonProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public TicTacToePresenter get() {
    return provideInstance(viewProvider, gsonProvider, localRepositoryProvider);
  }

  public static TicTacToePresenter provideInstance(
      Provider<TicTacToeContract.View> viewProvider,
      Provider<Gson> gsonProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // Each call builds a new presenter from fresh provider values.
    TicTacToePresenter instance =
        new TicTacToePresenter(viewProvider.get(), gsonProvider.get(), localRepositoryProvider.get());
    // The view provider is asked a second time here, and this time the result fills the base
    // presenter's view field.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static TicTacToePresenter_Factory create(
      Provider<TicTacToeContract.View> viewProvider,
      Provider<Gson> gsonProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new TicTacToePresenter_Factory(viewProvider, gsonProvider, localRepositoryProvider);
  }

  public static TicTacToePresenter newTicTacToePresenter(
      TicTacToeContract.View view, Gson gson, LocalRepository localRepository) {
    // Skips member injection, so the view reaches the presenter only through its constructor.
    return new TicTacToePresenter(view, gson, localRepository);
  }
}
