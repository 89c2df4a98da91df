/*
 * Level progress read from JSON as three @Expose ints: score, points_needed stored as
 * pointsNeeded, and level; UserRepository.getLevelStatus returns it straight from the remote
 * repository.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LevelStatus {

    /**
     * Primitive ints, so any key missing from the reply reads as 0.
     */
    @Expose
    @SerializedName("score")
    int score;

    @Expose
    @SerializedName("points_needed")
    int pointsNeeded;

    @Expose
    @SerializedName("level")
    int level;


    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getPointsNeeded() {
        return pointsNeeded;
    }

    public void setPointsNeeded(int pointsNeeded) {
        this.pointsNeeded = pointsNeeded;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
