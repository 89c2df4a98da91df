/*
 * Tracks a tic-tac-toe game on a square board of side boardSize (3), storing each cell as an int
 * where 1 marks the initiator's pieces, -1 the opponent's and 0 an empty cell. isGameWon and
 * isGameLost each count one move and then run four line checks through the moved cell. Each check
 * writes the flat indexes of the cells it visits into the shared winningStrike array, so after a
 * true result getWinningStrike holds the completed line. createProgress packs the board, the side,
 * the move count and the last-move owner into a JSON state for the base presenter to save.
 */
package com.zalnobex.videous.fragments.defaults.games.tic_tac_toe;

import com.zalnobex.videous.fragments.defaults.games.base.BaseGamePresenter;
import com.zalnobex.videous.pojo.games.GameMove;
import com.zalnobex.videous.pojo.games.TicTacToeState;
import com.zalnobex.videous.repositories.local.LocalRepository;
import com.zalnobex.videous.room.entity.GameProgress;
import com.google.gson.Gson;

import javax.inject.Inject;

public class TicTacToePresenter extends BaseGamePresenter<TicTacToeContract.View> implements TicTacToeContract.Presenter {

    /**
     * Indexed [x][y]: a row check reads gameBoard[getX()][i]. The field stays null until
     * initiallizeBoard or setGameBoard is called, and every check reads it.
     */
    int [][] gameBoard;
    boolean initiator;
    int movesCount =0;
    int boardSize = 3;
    /**
     * Sized once from boardSize when the object is built. Each entry is a flat index row *
     * boardSize + column, so on a 3 board cell [1][2] is 5.
     */
    int[] winningStrike = new int[boardSize];

    Gson gson;

    @Inject
    public TicTacToePresenter(TicTacToeContract.View view, Gson gson, LocalRepository localRepository) {
        super(view, localRepository);
        this.gson = gson;
    }

    public void initiallizeBoard(){
        // A new int array starts all zeros, so every cell begins empty.
        gameBoard = new int[boardSize][boardSize];
        setMovesCount(0);
    }

    public int[][] getGameBoard(){
        return gameBoard;
    }

    public void setGameBoard(int[][] board){
        this.gameBoard = board;

    }

    public void setInitiator(boolean isCross){
        this.initiator = isCross;
    }

    public boolean isInitiator(){
        return initiator;
    }

    public int getMovesCount() {
        return movesCount;
    }

    public void setMovesCount(int movesCount) {
        this.movesCount = movesCount;
    }

    public int[] getWinningStrike() {
        return winningStrike;
    }

    @Override
    public void setGameEnded(boolean isGameEnded) {
        super.setGameEnded(isGameEnded);
        // Ending a game resets movesCount to 0, and createProgress then reports the progress as
        // finished.
        setMovesCount(0);
    }

    public boolean isGameWon(GameMove gameMove){
        // The move is counted before any check runs, so each call stands for exactly one move
        // whether or not it wins.
        movesCount++;
        // the initiator's pieces are 1 on the board, the opponent's -1
        int searchParam = initiator ? 1 : -1;
        return checkHorizontals(gameMove, searchParam) || checkVerticals(gameMove, searchParam) || checkDiagnols(gameMove, searchParam) || checkAntiDiagnols(gameMove, searchParam);

    }


    public boolean isGameLost(GameMove gameMove){

        movesCount++;
        // The sign is flipped relative to isGameWon, so this looks for the opponent's pieces.
        int searchParam = initiator ? -1 : 1;
        return checkHorizontals(gameMove, searchParam) || checkVerticals(gameMove, searchParam) || checkDiagnols(gameMove, searchParam) || checkAntiDiagnols(gameMove, searchParam);

    }

    private boolean checkDiagnols(GameMove gameMove, int searchParam) {
        // Only cells with x == y lie on the main diagonal, e.g. (1,1) does and (0,2) does not.
        if (gameMove.getX() != gameMove.getY()) {
            return false;
        }
        for (int i = 0; i < boardSize; i++) {
            // The index is recorded before the comparison, so a break leaves winningStrike partly
            // overwritten; only a full match fills every entry and returns true.
            winningStrike[i] = i * boardSize + i;
            if (gameBoard[i][i] != searchParam) {
                break;
            }
            // True only when the last cell of the line also matched, since any mismatch breaks out
            // first.
            if (i == boardSize - 1) {
                return true;
            }
        }
        return false;
    }


    private boolean checkAntiDiagnols(GameMove gameMove, int searchParam) {
        // Anti-diagonal cells satisfy x + y == boardSize - 1; on a 3 board (0,2), (1,1) and (2,0)
        // all sum to 2.
        if (((gameMove.getX() + gameMove.getY()) != (boardSize - 1))) {
            return false;
        }
        for (int i = 0; i < boardSize; i++) {
            winningStrike[i] = i * boardSize + ((boardSize - 1) - i);
            if (gameBoard[i][boardSize - 1 - i] != searchParam) {
                break;
            }
            if (i == boardSize - 1) {
                return true;
            }
        }
        return false;
    }

    private boolean checkVerticals(GameMove gameMove, int searchParam) {
        for (int i = 0; i < boardSize; i++) {
            // Column y visits flat indexes y, 3 + y and 6 + y on a 3 board.
            winningStrike[i] = i * boardSize + gameMove.getY();
            if (gameBoard[i][gameMove.getY()] != searchParam) {
                break;
            }
            if (i == boardSize - 1) {
                return true;
            }
        }
        return false;
    }

    private boolean checkHorizontals(GameMove gameMove, int searchParam) {
        for (int i = 0; i < boardSize; i++) {
            // Row x visits flat indexes x*3, x*3+1 and x*3+2 on a 3 board.
            winningStrike[i] = gameMove.getX() * boardSize + i;
            if (gameBoard[gameMove.getX()][i] != searchParam) {
                break;
            }
            if (i == boardSize - 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected GameProgress createProgress() {
        TicTacToeState ticTacToeState = new TicTacToeState();
        ticTacToeState.setGameBoard(getGameBoard());
        ticTacToeState.setInitiator(isInitiator());
        ticTacToeState.setMovesCount(getMovesCount());
        ticTacToeState.setLastMoveMine(view.wasLastMoveMine());

        // The progress counts as finished when the base reports the game finished or when no moves
        // are counted, e.g. after setGameEnded has reset the count.
        return new GameProgress.GameProgressBuilder().setLastPlayedTime(System.currentTimeMillis()).setKey(view.getKey())
                .setOpponentId(opponentId).setState(gson.toJson(ticTacToeState)).setFinished(isGameFinished() || getMovesCount() == 0).build();

    }
}
