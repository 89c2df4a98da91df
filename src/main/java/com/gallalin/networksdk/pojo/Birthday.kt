/*
 * Immutable day, month and year value that kotlinx.serialization can serialize and Android can
 * pass as a Parcelable. equals and hashCode compare the three fields, and the Parcel methods move
 * them in a fixed order.
 */
package com.gallalin.networksdk.pojo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class Birthday (
    val day: Int,
    val month: Int,
    val year: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Birthday) return false
        return day == other.day && month == other.month && year == other.year
    }

    /**
     * Combines the fields with a multiplier of 31, consistent with equals; day 1, month 2, year
     * 2000 gives (1*31+2)*31+2000 = 3023.
     */
    override fun hashCode(): Int {
        var result = day
        result = 31 * result + month
        result = 31 * result + year
        return result
    }

    override fun toString(): String {
        return "Birthday(day=$day, month=$month, year=$year)"
    }

    /**
     * The write order day, month, year must match the read order in createFromParcel, or the
     * fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        parcel.writeInt(month)
        parcel.writeInt(year)
    }

    class ParcelCreator: Parcelable.Creator<Birthday> {
        override fun createFromParcel(parcel: Parcel): Birthday {
            val day = parcel.readInt()
            val month = parcel.readInt()
            val year = parcel.readInt()
            return Birthday(day, month, year)
        }

        override fun newArray(size: Int): Array<Birthday?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Birthday> = ParcelCreator()
    }
}
