/*
 * Holds a score, the points needed and a level. It is decoded from JSON, where points_needed maps
 * to pointsNeeded, and passed between Android components through Parcel. The parcel format is
 * three ints in a fixed order that writeToParcel and the creator both follow.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class LevelStatus(
    var score: Int = 0,
    @SerialName(value = "points_needed")
    var pointsNeeded: Int = 0,
    var level: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes score, then pointsNeeded, then level. The creator reads the ints by position, so
     * reordering either side swaps values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(score)
        dest.writeInt(this.pointsNeeded)
        dest.writeInt(level)
    }

    class LevelStatusParcelCreator : Parcelable.Creator<LevelStatus> {
        override fun createFromParcel(`in`: Parcel): LevelStatus {
            return LevelStatus(`in`.readInt(), `in`.readInt(), `in`.readInt())
        }

        override fun newArray(size: Int): Array<LevelStatus?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Two instances are equal when all three ints match, which is consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LevelStatus) return false

        if (score != other.score) return false
        if (pointsNeeded != other.pointsNeeded) return false
        return level == other.level
    }

    /**
     * Combines the fields with multiplier 31: score 1, pointsNeeded 2 and level 3 give 1, then 33,
     * then 1026.
     */
    override fun hashCode(): Int {
        var result = score
        result = 31 * result + pointsNeeded
        result = 31 * result + level
        return result
    }

    override fun toString(): String {
        return "LevelStatus(score=$score, pointsNeeded=$pointsNeeded, level=$level)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LevelStatus> = LevelStatusParcelCreator()
    }
}
