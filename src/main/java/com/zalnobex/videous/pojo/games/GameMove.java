/*
 * A board position held as two ints under the keys x and y. Both are fixed at construction, and
 * there are no setters.
 */
package com.zalnobex.videous.pojo.games;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One move on a game board, sent to the other player.
 */
public class GameMove {

    @Expose
    @SerializedName("x")
    int x;
    @Expose
    @SerializedName("y")
    int y;

    public GameMove(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
