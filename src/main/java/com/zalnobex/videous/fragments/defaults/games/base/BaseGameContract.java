/*
 * Declares the view and presenter roles shared by the board games. The view supplies a game key
 * and restores saved progress. The presenter keeps the opponent id, the ended flag, the saved
 * progress and the winning cells.
 */
package com.zalnobex.videous.fragments.defaults.games.base;

import com.zalnobex.videous.fragments.base.VideousFragmentContract;
import com.zalnobex.videous.room.entity.GameProgress;

public interface BaseGameContract
{

    interface View extends VideousFragmentContract.View
    {
        String getKey();

        void resumeGame(GameProgress progress);
    }

    interface Presenter extends VideousFragmentContract.Presenter
    {
        String getOpponentId();

        void setOpponentId(String opponentId);

        void setGameEnded(boolean stat);

        boolean isGameFinished();

        void saveProgress();

        void setSavedGame(GameProgress progress);

        GameProgress getSavedGame();

        int[] getWinningStrike();
    }
}
