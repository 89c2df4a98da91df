/*
 * Holds the server's empty reply to an unreport request and lets it pass through an Android
 * Parcel, where only one presence int is stored.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class UnreportUserResponse : Parcelable {
    companion object {
        @JvmField
        val CREATOR = UnreportUserResponseCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class UnreportUserResponseCreator : Parcelable.Creator<UnreportUserResponse?> {
        override fun createFromParcel(source: Parcel): UnreportUserResponse? {
            val ret = source.readInt()

            // Any nonzero marker yields a new instance, and a 0 marker reads back as null.
            if (ret != 0) {
                return UnreportUserResponse()
            }

            return null
        }

        override fun newArray(size: Int): Array<UnreportUserResponse?> {
            return arrayOfNulls(size)
        }
    }
}
