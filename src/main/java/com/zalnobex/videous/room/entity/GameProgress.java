/*
 * Holds one saved game state, used both as a Room table row and as a Gson-serialized object. The
 * JSON names equal the column names for every field, state included, since Gson falls back to its
 * field name. A row is keyed by opponent and game together, so each opponent has at most one saved
 * row per game. Instances come from the no-argument constructor, which GameDao_Impl uses when
 * reading, or from the nested builder, which copies its fields through the private constructor.
 */
package com.zalnobex.videous.room.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Entity(primaryKeys = {"opponent_id", "game_key"})
public class GameProgress {

    @ColumnInfo(name = "time")
    @SerializedName("time")
    public long lastPlayedTime;
    @ColumnInfo(name = "game_key")
    @SerializedName("game_key")
    @NonNull
    public String key;
    @ColumnInfo(name = "opponent_id")
    @SerializedName("opponent_id")
    @NonNull
    public String opponentId;
    @ColumnInfo(name = "state")
    public String state;
    @ColumnInfo(name = "finished")
    @SerializedName("finished")
    public boolean finished;

    public GameProgress() {
    }

    public long getLastPlayedTime() {
        return lastPlayedTime;
    }

    public String getKey() {
        return key;
    }

    public String getOpponentId() {
        return opponentId;
    }

    public String getState() {
        return state;
    }

    public boolean isFinished() {
        return finished;
    }

    private GameProgress(GameProgressBuilder builder) {
        lastPlayedTime = builder.lastPlayedTime;
        key = builder.key;
        opponentId = builder.opponentId;
        state = builder.state;
        finished = builder.finished;
    }

    // Unset builder fields keep Java defaults: null strings, a time of 0 and finished false.
    public static class GameProgressBuilder {
        private long lastPlayedTime;
        private String key;
        private String opponentId;
        private String state;
        private boolean finished;

        public GameProgressBuilder setLastPlayedTime(long lastPlayedTime) {
            this.lastPlayedTime = lastPlayedTime;
            return this;
        }

        public GameProgressBuilder setKey(String key) {
            this.key = key;
            return this;
        }

        public GameProgressBuilder setOpponentId(String opponentId) {
            this.opponentId = opponentId;
            return this;
        }

        public GameProgressBuilder setState(String state) {
            this.state = state;
            return this;
        }

        public GameProgressBuilder setFinished(boolean finished) {
            this.finished = finished;
            return this;
        }

        public GameProgress build() {
            return new GameProgress(this);
        }
    }
}
