/*
 * Shows a dialog holding a grid of games from GamesAdapter, and item clicks on the grid go to the
 * hosting activity. onAttach creates the adapter and registers the host as its click listener.
 * onViewCreated then sets the grid's column count and binds it, and onStart stretches the window
 * to full width.
 */
package com.zalnobex.videous.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnobex.core.views.EmptyRecyclerView;
import com.zalnobex.videous.adapters.GamesAdapter;

import messenger.messenger.videocall.messenger.R;

public class GameStoreDialog extends DialogFragment {

    EmptyRecyclerView recyclerView;
    GamesAdapter adapter;

    public static GameStoreDialog newInstance() {
        return new GameStoreDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_game_store, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Guard for the case where onAttach has not yet created the adapter; onAttach runs before
        // this method in the fragment lifecycle, so the branch is normally skipped.
        if (adapter == null) {
            adapter = new GamesAdapter();
        }

        recyclerView = view.findViewById(R.id.apps_rv);

        // The column count follows the number of games. One game gives 1 column and two give 2. A
        // null list, zero games, or three or more keep the default of 3, so a short list still
        // fills the width.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        if (adapter.getGames() != null) {
            if (adapter.getGames().size() == 1) {
                layoutManager.setSpanCount(1);
            } else if (adapter.getGames().size() == 2) {
                layoutManager.setSpanCount(2);
            }
        }

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyView(view.findViewById(R.id.empty_view));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (adapter == null) {
            adapter = new GamesAdapter();
        }
        // The host must implement GamesAdapter.GameItemClickListener, otherwise this cast throws
        // ClassCastException on attach.
        adapter.setListener((GamesAdapter.GameItemClickListener) context);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The width fills the screen and the height wraps the content; the null checks skip this
        // when the fragment has no dialog or window.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
