/*
 * Holds one user's profile data and lets it cross an Android Parcel. The parcel stores values
 * without names, so writeToParcel and UserDataCreator must keep exactly the same field order. The
 * nullable friendship is preceded by a 1 or 0 marker, which tells the reader whether to delegate
 * to FriendShip.CREATOR.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.IdEncoder

@Serializable
data class UserData(
    val friends_count: String,
    val gummy_bears: String,
    val friendship: FriendShip?,
    val username: String,
    val id: String,
    val fullName: String,
    val availability: Int,
    val app_version: String,
    val location: String,
    val loading: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = UserDataCreator()
    }

    /**
     * Computed from id through IdEncoder on each access, so it is neither stored nor parcelled.
     */
    val encodedId: String
        get() = IdEncoder.encode(id)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(friends_count)
        dest.writeString(gummy_bears)

        if (friendship != null) {
            dest.writeInt(1)
            friendship.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(username)
        dest.writeString(id)
        dest.writeString(fullName)
        dest.writeInt(availability)
        dest.writeString(app_version)
        dest.writeString(location)
        // loading is written as 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(if (loading) 1 else 0)
    }

    class UserDataCreator : Parcelable.Creator<UserData> {
        override fun createFromParcel(source: Parcel): UserData {
            // If a string read from the parcel is null, the as String cast throws, so every string
            // field must have been written non-null.
            return UserData(
                source.readString() as String,
                source.readString() as String,
                if (source.readInt() != 0) FriendShip.CREATOR.createFromParcel(source) else null,
                source.readString() as String,
                source.readString() as String,
                source.readString() as String,
                source.readInt(),
                source.readString() as String,
                source.readString() as String,
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }
    }
}
