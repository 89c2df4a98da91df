/*
 * Stores one match per opponent and game as a Room row, keyed on opponent_id and game_key
 * together, and uses the same names for Gson. Records come either from the empty constructor,
 * whose public fields Room and Gson fill, or from MatchRecordBuilder, whose values are copied in
 * on build.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

@Entity(primaryKeys = {"opponent_id", "game_key"})
public class MatchRecord {

    @ColumnInfo(name = "time")
    @SerializedName("time")
    public long time;

    @ColumnInfo(name = "game_key")
    @SerializedName("game_key")
    @NonNull
    public String gameKey;

    @ColumnInfo(name = "opponent_id")
    @SerializedName("opponent_id")
    @NonNull
    public String opponentId;

    // Unlike the other fields, this one has no SerializedName, so Gson maps it under its Java
    // field name.
    @ColumnInfo(name = "state")
    public String state;

    @ColumnInfo(name = "finished")
    @SerializedName("finished")
    public boolean finished;

    public MatchRecord() {

    }

    private MatchRecord(final MatchRecordBuilder builder) {
        this.time = builder.time;
        this.gameKey = builder.gameKey;
        this.opponentId = builder.opponentId;
        this.state = builder.state;
        this.finished = builder.finished;
    }

    public long getTime() {
        return time;
    }

    public String getOpponentId() {
        return opponentId;
    }

    public String getState() {
        return state;
    }

    // Fields not set before build keep Java defaults: null strings, zero time and false for
    // finished.
    public static class MatchRecordBuilder {
        private long time;
        private String gameKey;
        private String opponentId;
        private String state;
        private boolean finished;

        public MatchRecord build() {
            return new MatchRecord(this);
        }

        public MatchRecordBuilder setFinished(boolean finished) {
            this.finished = finished;
            return this;
        }

        public MatchRecordBuilder setGameKey(String gameKey) {
            this.gameKey = gameKey;
            return this;
        }

        public MatchRecordBuilder setTime(long time) {
            this.time = time;
            return this;
        }

        public MatchRecordBuilder setOpponentId(String opponentId) {
            this.opponentId = opponentId;
            return this;
        }

        public MatchRecordBuilder setState(String state) {
            this.state = state;
            return this;
        }
    }
}
