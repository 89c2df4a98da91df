/*
 * Adds three Gson-mapped fields to UserData and makes them parcelable. writeToParcel writes
 * exactly these fields as an int, then a long, then a string list. CREATOR reads them back in that
 * same order and passes them to the constructor, so a change to one order must be mirrored in the
 * other.
 */
package com.zalnobex.videous.pojo

import android.os.Parcel
import android.os.Parcelable
import com.zalnobex.core.pojo.response.ResponseBody.UserData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class LiveUser(
        @Expose @SerializedName("gems_per_talk") var gemsRequired: Int = 0,
        @Expose @SerializedName("talk_time") var timeAvailable: Long = 0,
        @Expose @SerializedName("preview_url") var previewUrl: MutableList<String>? = null) : UserData() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(gemsRequired)
            writeLong(timeAvailable)
            // A null list is written as a length of -1, which createStringArrayList reads back as
            // null, so null survives the round trip.
            writeStringList(previewUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveUser> {
            override fun createFromParcel(parcel: Parcel): LiveUser {
                // Arguments are read in write order: gems, then talk time, then preview URLs.
                return LiveUser(parcel.readInt(), parcel.readLong(), parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<LiveUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
