/*
 * Dagger module that binds TicTacToeFragment as the contract's View and TicTacToePresenter as its
 * Presenter, both under the PerFragment scope.
 */
package com.zalnobex.videous.fragments.defaults.games.tic_tac_toe;

import com.zalnobex.core.dagger.inject.PerFragment;

import dagger.Binds;

@dagger.Module
public abstract class TicTacToeProvider {

    @PerFragment
    @Binds
    public abstract TicTacToeContract.View getView(TicTacToeFragment fragment);

    @PerFragment
    @Binds
    public abstract TicTacToeContract.Presenter getPresenter(TicTacToePresenter presenter);



}
