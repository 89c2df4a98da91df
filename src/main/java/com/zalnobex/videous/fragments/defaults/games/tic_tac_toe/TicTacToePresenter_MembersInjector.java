/*
 * Sets the view field of an already built TicTacToePresenter by drawing a view from its provider
 * and passing it to the base presenter's member injector; create is a static shortcut for the
 * constructor.
 */
package com.zalnobex.videous.fragments.defaults.games.tic_tac_toe;

import com.zalnobex.core.fragment.base.BaseFragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicTacToePresenter_MembersInjector implements MembersInjector<TicTacToePresenter> {
  private final Provider<TicTacToeContract.View> viewProvider;

  public TicTacToePresenter_MembersInjector(Provider<TicTacToeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<TicTacToePresenter> create(
      Provider<TicTacToeContract.View> viewProvider) {
    return new TicTacToePresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(TicTacToePresenter instance) {
    // A fresh get is made on every call, so each injected presenter receives whatever the provider
    // returns at that moment.
    BaseFragmentPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
