/*
 * Shows the games map from AppUtils.getGamesList in a RecyclerView, one holder_game_store row per
 * entry, and hands the click listener to each view holder it creates.
 */
package com.zalnobex.videous.adapters;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnobex.core.adapters.BaseAdapter;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.pojo.games.Game;
import com.zalnobex.videous.utils.AppUtils;
import com.zalnobex.videous.viewholders.GameViewHolder;

import java.util.HashMap;

import messenger.messenger.videocall.messenger.R;

public class GamesAdapter extends BaseAdapter<GameViewHolder> {
    private HashMap<String , Game> games;
    /**
     * Passed to view holders only when they are created, so call setListener before rows exist;
     * holders made earlier keep the listener they were given.
     */
    private GameItemClickListener listener;

    public GamesAdapter(){
        this.games = AppUtils.getGamesList();
    }

    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new GameViewHolder(inflater.inflate(R.layout.holder_game_store, parent, false),listener);
    }

    @Override
    public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {
        // Row positions follow the HashMap's key iteration order, which is not insertion order.
        holder.set(games.get(games.keySet().toArray()[position]));
    }

    public HashMap<String, Game> getGames() {
        return games;
    }

    @Override
    public int getItemCount() {
        // Returns 0 whenever Utilities.isEmpty reports the map empty, and the map size otherwise.
        return Utilities.isEmpty(games) ? 0 : games.size();
    }

    public void setListener(GameItemClickListener listener) {
        this.listener = listener;
    }

    public interface GameItemClickListener{
        void onGameSelected(Game game);
    }
}
