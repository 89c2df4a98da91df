/*
 * Extends the game contract for tic-tac-toe. The presenter owns a square int board, a move count,
 * the initiator role and win or loss checks for a move. The view reports whether the last move was
 * its own.
 */
package com.zalnobex.videous.fragments.defaults.games.tic_tac_toe;

import com.zalnobex.videous.fragments.defaults.games.base.BaseGameContract;
import com.zalnobex.videous.pojo.games.GameMove;

public interface TicTacToeContract
{
    interface Presenter extends BaseGameContract.Presenter
    {
        int[][] getGameBoard();

        void initiallizeBoard();

        boolean isInitiator();

        void setInitiator(boolean initiator);

        boolean isGameWon(GameMove move);

        boolean isGameLost(GameMove move);

        @Override
        boolean isGameFinished();

        void setGameBoard(int[][] board);

        int getMovesCount();

        void setMovesCount(int count);
    }

    interface View extends BaseGameContract.View
    {
        boolean wasLastMoveMine();
    }
}
