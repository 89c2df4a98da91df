/*
 * Base fragment for a game screen. It inflates the layout a subclass names, then hands the
 * inflated view to the subclass to wire up. The hosting context is kept as the listener that
 * receives local moves, retries, closes and found progress. Subclasses apply opponent moves,
 * retries and results, and map themselves to a storage key.
 */
package com.zalnobex.videous.fragments.defaults.games.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnobex.videous.fragments.base.VideousFragmentView;
import com.zalnobex.videous.fragments.defaults.games.tic_tac_toe.TicTacToeFragment;
import com.zalnobex.videous.pojo.games.GameMove;
import com.zalnobex.videous.room.entity.GameProgress;

public abstract class BaseGameFragment<T extends BaseGameContract.Presenter> extends VideousFragmentView<T> implements BaseGameContract.View
{
    protected GameEventsListener eventsListener;

    public interface GameEventsListener
    {
        void onGameMove(GameMove move);

        void onGameRetry();

        void onGameClose(boolean isRequested, String key);

        void onGameProgressFound(GameProgress progress);
    }

    public BaseGameFragment()
    {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {

        // Passing false sizes the view against the container without attaching it; the fragment
        // manager attaches it later.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host must implement GameEventsListener; any other context makes this cast throw
        // ClassCastException.
        eventsListener= (GameEventsListener) context;
    }

    protected abstract void initViews(View view);

    @LayoutRes
    protected abstract int getLayoutId();

    public abstract void onOpponentsMove(GameMove position);

    public abstract void onOpponentRetry();

    public abstract void onGameFinished(int result);

    /**
     * Maps a concrete game fragment to the key used when saving and closing games. Only
     * TicTacToeFragment has a key, so every other fragment gets null.
     */
    protected String getFragmentKey(BaseGameFragment fragment)
    {
        if (fragment instanceof TicTacToeFragment)
            return "tic_tac_toe";
        else
            return null;
    }
}
