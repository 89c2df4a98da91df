/*
 * Tic-tac-toe screen that keeps a 3 by 3 grid of cell images in step with the presenter's int
 * board. On that board, 1 marks the initiator's cells drawn as crosses, -1 the other player's
 * drawn as zeros, and 0 an empty cell. Local taps and opponent moves both write the board, redraw
 * the cell, set lastMoveMine and test for a result; onGameFinished then blocks input and shows
 * retry. Whichever side moves first on an empty board becomes the initiator. Saved progress is
 * replayed through resumeGame and saved again when the fragment detaches.
 */
package com.zalnobex.videous.fragments.defaults.games.tic_tac_toe;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnobex.videous.custom.Strike;
import com.zalnobex.videous.fragments.defaults.games.base.BaseGameFragment;
import com.zalnobex.videous.pojo.games.GameMove;
import com.zalnobex.videous.pojo.games.TicTacToeState;
import com.zalnobex.videous.room.entity.GameProgress;
import com.google.gson.Gson;

import messenger.messenger.videocall.messenger.R;

public class TicTacToeFragment extends BaseGameFragment<TicTacToeContract.Presenter> implements TicTacToeContract.View
{
    /**
     * True after this player moves and false after the opponent does; onClick refuses taps while
     * it is true.
     */
    boolean lastMoveMine=false;

    ImageView[][] cellViews=new ImageView[3][3];

    /**
     * Layout ids of the nine cells in row order, so cellIds[r][c] is the cell at row r, column c.
     */
    int[][]cellIds=new int[][]{{R.id.iv0,R.id.iv1,R.id.iv2},{R.id.iv3,R.id.iv4,R.id.iv5},{R.id.iv6,R.id.iv7,R.id.iv8}};

    LinearLayout board;

    TextView statusText;

    Button retryButton;

    /**
     * Board side length; a full board is boardSize squared, so 9 moves.
     */
    int boardSize=3;

    private Strike strike;

    /**
     * Stores the opponent id under the "opponent" argument key that onCreate reads back.
     */
    public static TicTacToeFragment getInstance(String opponentId)
    {
        Bundle bundle=new Bundle();
        bundle.putString("opponent",opponentId);
        TicTacToeFragment fragment=new TicTacToeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments there is no opponent, so the screen finishes before touching the
        // presenter.
        if (getArguments()==null)
        {
            finish();
            return;
        }
        presenter.setOpponentId(getArguments().getString("opponent"));
    }

    @Override
    protected void initViews(View view)
    {
        // i/3 gives the row and i%3 the column, so i=5 binds cellIds[1][2].
        for (int i=0;i<9;i++)
        {
            cellViews[i/3][i%3]=view.findViewById(cellIds[i/3][i%3]);
            bindClick(view, cellViews[i/3][i%3].getId(),this::onClick);
        }
        board=view.findViewById(R.id.board);
        retryButton=view.findViewById(R.id.retry);
        statusText=view.findViewById(R.id.game_status);
        bindClick(view,R.id.end_game,(View v)-> eventsListener.onGameClose(true,getFragmentKey(this)));
        // Retry resets this side's board first, then reports the retry to the host.
        bindClick(view,R.id.retry,(View v)->{
            clearBoard();
            eventsListener.onGameRetry();
        });
    }

    /**
     * Handles a tap on a cell and ignores it once the game is finished.
     */
    public void onClick(View v) {
        if (presenter.isGameFinished())
            return;
        runOnMainThread(() -> {
            if (lastMoveMine)
            {
                showToast(getString(R.string.opponent_move));
                return;
            }
            // Views without a tag carry no position and are ignored.
            if (v.getTag()==null)
                return;

            // The first move on an empty board makes this side the initiator, whose marks are 1
            // and drawn as crosses.
            if (presenter.getGameBoard()==null) {

                presenter.initiallizeBoard();
                presenter.setInitiator(true);
            }

            // cell tags hold "row column"
            String[] temp=v.getTag().toString().split(" ");
            int i=Integer.parseInt(temp[0]);
            int j=Integer.parseInt(temp[1]);
            // A cell already holding 1 or -1 is taken. The move is refused and the turn is not
            // passed.
            if (presenter.getGameBoard()[i][j]==1 || presenter.getGameBoard()[i][j]==-1)
            {
                showToast("Invalid Move");
                return;
            }
            else {
                presenter.getGameBoard()[i][j]=presenter.isInitiator()? 1:-1;
                cellViews[i][j]
                .setImageResource(presenter.isInitiator() ? R.drawable.ic_tic_tac_cross : R.drawable.ic_tic_tac_zero);
            }

            // The move goes to the host before the local result checks, so a winning move is still
            // sent.
            GameMove m=new GameMove(i,j);
            eventsListener.onGameMove(m);
            lastMoveMine=true;

            // A win gives result 0. If there is no win and the presenter's move count equals 9 (3
            // squared), result 2 is a draw.
            if (presenter.isGameWon(m))
                onGameFinished(0);
            else if (presenter.getMovesCount()==(int) Math.pow(boardSize,2))
                onGameFinished(2);
            else
                statusText.setText(getString(R.string.opponent_move));
        });
    }

    @Override
    public void onOpponentsMove(GameMove move)
    {
        runOnMainThread(() ->
        {
            // Null or out-of-range moves are dropped without changing the board or the turn.
            if (move==null)
                return;
            int x=move.getX();
            int y=move.getY();
            if (x<0 || x>=boardSize || y<0 || y>=boardSize)
                return;
            // If the opponent moves first on an empty board, this side is not the initiator and
            // its own marks will be -1.
            if (presenter.getGameBoard()== null)
            {
                presenter.initiallizeBoard();
                presenter.setInitiator(false);
            }
            // Guards against a board narrower than boardSize, such as one restored from state.
            if (x>=presenter.getGameBoard().length || y>=presenter.getGameBoard()[x].length)
                return;
            // A move onto a taken cell is ignored, so a repeated delivery does not flip the turn.
            if (presenter.getGameBoard()[x][y]==1 || presenter.getGameBoard()[x][y]==-1)
                return;
            // The opponent's mark is the opposite of this side's: -1 if this side initiated,
            // otherwise 1.
            presenter.getGameBoard()[x][y] = presenter.isInitiator() ? -1 : 1;
            cellViews[x][y]
                    .setImageResource(presenter.isInitiator() ? R.drawable.ic_tic_tac_zero : R.drawable.ic_tic_tac_cross);
            lastMoveMine=false;

            // After an opponent move, only a loss (result 1) or a full board is checked.
            if (presenter.isGameLost(move))
                onGameFinished(1);
            else if (presenter.getMovesCount()==(int) Math.pow(boardSize,2))
                onGameFinished(2);
            else
                statusText.setText(getString(R.string.your_move));
        });
    }

    @Override
    public void onOpponentRetry()
    {
        // Clearing also nulls the board, so whoever moves first after the rematch becomes the
        // initiator.
        clearBoard();
        showToast("Opponent started a rematch");
    }

    /**
     * result is 0 for a win, 1 for a loss and 2 for a draw. Any other value changes no text but
     * still ends the game.
     */
    @Override
    public void onGameFinished(int result)
    {
        switch (result)
        {
            case 0:
                statusText.setText(getString(R.string.game_won));
                statusText.setBackground(ContextCompat.getDrawable(context, com.zalnobex.core.R.drawable.button_accent));
                markWinStrike(true);
                break;
            case 1:
                statusText.setText(getString(R.string.game_lost));
                statusText.setBackground(ContextCompat.getDrawable(context, com.zalnobex.core.R.drawable.button_negative));
                markWinStrike(false);
                break;
            case 2:
                statusText.setText(getString(R.string.game_draw));
        }
        // Retry appears 1.5 seconds after the result; the ended flag makes onClick ignore further
        // taps.
        statusText.postDelayed(()->retryButton.setVisibility(View.VISIBLE),1500);
        presenter.setGameEnded(true);
    }

    private void markWinStrike(boolean isWon)
    {
        // Winning cells are flat indices 0 to 8 split into row and column, so index 7 is row 2,
        // column 1.
        int[] winningStrike=presenter.getWinningStrike();
        for (int i=0;i<boardSize;i++)
            cellViews[winningStrike[i]/3][winningStrike[i]%3].setBackgroundResource(isWon?R.color.won_strike:R.color.lost_strike);
    }

    /**
     * Resets the turn flag, the board and the ended flag, then clears every cell's image and
     * highlight on the main thread.
     */
    public void clearBoard() {
        runOnMainThread(() -> {
            lastMoveMine = false;
            presenter.setGameBoard(null);
            presenter.setGameEnded(false);
            for (int i = 0; i < 9; i++) {
                cellViews[i / 3][i % 3].setImageResource(0);
                cellViews[i / 3][i % 3].setBackgroundResource(0);
            }
            statusText.setText("");
            retryButton.setVisibility(View.GONE);
            statusText.setBackgroundResource(R.color.game_stat_background);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_tic_tac_toe;
    }

    @Override
    public boolean wasLastMoveMine()
    {
        return lastMoveMine;
    }

    @Override
    public String getKey()
    {
        return getFragmentKey(this);
    }

    @Override
    public void resumeGame(GameProgress progress)
    {
        Log.d("BaseGamePresenter",new Gson().toJson(progress));
        // The saved state is a JSON string decoded with Gson into TicTacToeState.
        TicTacToeState state=new Gson().fromJson(progress.getState(),TicTacToeState.class);

            if (state.getGameBoard()==null || presenter==null)
                return;

        // Progress counts as newer when nothing is saved yet, or when its last-played time is
        // later than the saved one's.
        boolean isThisLatest=presenter.getSavedGame()==null || progress.getLastPlayedTime()>presenter.getSavedGame().getLastPlayedTime();

            // Progress saved for this same opponent is restored as is and reported to the host,
            // without comparing times.
            if (progress.getOpponentId().equalsIgnoreCase(presenter.getOpponentId()))
            {
                presenter.setInitiator(state.isInitiator());
                presenter.setMovesCount(state.getMovesCount());
                lastMoveMine = state.isLastMoveMine();
                eventsListener.onGameProgressFound(progress);
                loadBoardFromState(state);
                return;
            }
            else if (isThisLatest)
            {
                // progress saved from the opponent's side: roles are mirrored
                presenter.setInitiator(!state.isInitiator());
                presenter.setMovesCount(state.getMovesCount());
                lastMoveMine = !state.isLastMoveMine();
                loadBoardFromState(state);
            }
    }

    /**
     * Sets the board first, then redraws all nine cells from it on the main thread. Values other
     * than -1, 0 and 1 leave a cell as it was.
     */
    private void loadBoardFromState(TicTacToeState state)
    {
        presenter.setGameBoard(state.getGameBoard());
        showToast(getString(R.string.game_resume));

        runOnMainThread(()->{
            // The status follows the restored turn flag, so lastMoveMine must be set before this
            // method is called.
            statusText.setText(getString(lastMoveMine ? R.string.opponent_move : R.string.your_move));
            for (int i = 0; i < 9; i++)
            {
                switch (presenter.getGameBoard()[i / 3][i % 3]) {
                    case -1:
                        cellViews[i / 3][i % 3].setImageResource(R.drawable.ic_tic_tac_zero);
                        break;
                    case 0:
                        cellViews[i / 3][i % 3].setImageResource(0);
                        break;
                    case 1:
                        cellViews[i / 3][i % 3].setImageResource(R.drawable.ic_tic_tac_cross);
                        break;
                }
            }
        });
    }

    @Override
    public void onDetach()
    {
        // Progress is saved before super.onDetach, while the presenter is still in use.
        presenter.saveProgress();
        super.onDetach();
    }
}
