/*
 * Mutable state for one tic-tac-toe game: the board grid, whether this side started the game,
 * whether the last move was this side's, and a move counter. The setters store values without
 * checks, and the board array is kept by reference.
 */
package com.zalnobex.videous.pojo.games;

public class TicTacToeState {

    int[][] gameBoard;
    boolean isInitiator =false;
    boolean isLastMoveMine =false;
    int movesCount =0;

    public int[][] getGameBoard() {
        return gameBoard;
    }

    public void setGameBoard(int[][] gameBoard) {
        this.gameBoard = gameBoard;
    }

    public boolean isInitiator() {
        return isInitiator;
    }

    public void setInitiator(boolean initiator) {
        isInitiator = initiator;
    }

    public boolean isLastMoveMine() {
        return isLastMoveMine;
    }

    public void setLastMoveMine(boolean lastMoveMine) {
        isLastMoveMine = lastMoveMine;
    }

    public int getMovesCount() {
        return movesCount;
    }

    public void setMovesCount(int movesCount) {
        this.movesCount = movesCount;
    }
}
