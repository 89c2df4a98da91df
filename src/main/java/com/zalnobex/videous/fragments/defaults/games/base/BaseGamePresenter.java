/*
 * Base presenter for a game. It keeps the opponent id, an ended flag and the last saved progress.
 * On init it loads any stored progress for this opponent and game key and passes it to the view to
 * resume. Saving builds a record through the subclass's createProgress and writes it off the main
 * thread.
 */
package com.zalnobex.videous.fragments.defaults.games.base;

import android.os.AsyncTask;
import android.util.Log;

import com.zalnobex.videous.fragments.base.VideousFragmentPresenter;
import com.zalnobex.videous.repositories.local.LocalRepository;
import com.zalnobex.videous.room.entity.GameProgress;

public abstract class BaseGamePresenter<T extends BaseGameContract.View> extends VideousFragmentPresenter<T> implements BaseGameContract.Presenter
{
    protected String opponentId;

    protected boolean gameEnded;

    protected LocalRepository localRepository;

    protected GameProgress savedGame;

    public BaseGamePresenter(T view,LocalRepository localRepository)
    {
        super(view);
        this.localRepository=localRepository;
    }

    @Override
    public void subscribe()
    {

    }

    @Override
    public void unSubscribe()
    {

    }
    /**
     * The lookup uses the current opponent id and view key, so both should be set before init
     * runs.
     */
    @Override
    public void init()
    {
        super.init();
        Log.d("BaseGamePresenter",getOpponentId()+"\n"+view.getKey());
        // The subscription is added to the disposables held by the parent presenter.
        disposables.add(localRepository.getSavedGameProgress(getOpponentId(),view.getKey())
          .subscribe((GameProgress progress)->
          {
              Log.d("BaseGamePresenter","value fetched");
              // No stored progress means a fresh game, so nothing is stored or resumed.
              if (progress==null) {
                  Log.d("BaseGamePresenter","progress null");
                  return;
              }

              setSavedGame(progress);
              view.resumeGame(progress);
          }));
    }

    @Override
    public String getOpponentId() {
        return opponentId;
    }

    @Override
    public void setOpponentId(String opponentId) {
        this.opponentId=opponentId;
    }

    @Override
    public void setGameEnded(boolean stat) {
        this.gameEnded=stat;
    }

    @Override
    public boolean isGameFinished() {
        return gameEnded;
    }

    @Override
    public void saveProgress()
    {
        // AsyncTask.execute runs both createProgress and the write on a background executor, so
        // createProgress reads presenter state off the main thread.
        AsyncTask.execute(()->localRepository.saveGameProgress(createProgress()));
    }

    @Override
    public void setSavedGame(GameProgress progress) {
        savedGame=progress;
    }

    @Override
    public GameProgress getSavedGame() {
        return savedGame;
    }

    protected abstract GameProgress createProgress();

}
