/*
 * Binds one Game row, showing the game's icon and name, and reports taps to the adapter's listener
 * with the game last bound.
 */
package com.zalnobex.videous.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnobex.core.glide.GlideApp;
import com.zalnobex.core.viewholders.BaseViewHolder;
import com.zalnobex.videous.adapters.GamesAdapter;
import com.zalnobex.videous.pojo.games.Game;
import com.facebook.R;

public class GameViewHolder extends BaseViewHolder<Game> {
    /**
     * Held so the click listener, set once in the constructor, reports whichever game set() bound
     * most recently to this recycled row.
     */
    Game game;
    GamesAdapter.GameItemClickListener listener;
    ImageView iconView;
    TextView nameView;

    public GameViewHolder(View itemView, GamesAdapter.GameItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        iconView = (ImageView) itemView.findViewById(R.id.icon);
        nameView = (TextView) itemView.findViewById(messenger.messenger.videocall.messenger.R.id.name);

        // Reads the field at tap time, so a tap before the first set() passes null.
        itemView.setOnClickListener(v -> {
            listener.onGameSelected(game);
        });
    }

    @Override
    public void set(Game game) {
        this.game = game;
        GlideApp.with(iconView).load(game.getIconUrl()).into(iconView);
        nameView.setText(game.getName());
    }
}
