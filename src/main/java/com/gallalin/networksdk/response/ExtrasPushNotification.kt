/*
 * Carries the username, user id and extra text of a push notification, decoded from JSON by
 * kotlinx.serialization (key "user_id" fills userId) and passed between Android components as a
 * Parcelable, with every field nullable.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtrasPushNotification(
    var username: String?,
    @SerialName("user_id")
    var userId: String?,
    var extra: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(userId)
        parcel.writeString(extra)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtrasPushNotification> = object : Parcelable.Creator<ExtrasPushNotification> {
            override fun createFromParcel(parcel: Parcel): ExtrasPushNotification {
                return ExtrasPushNotification(parcel)
            }

            override fun newArray(size: Int): Array<ExtrasPushNotification?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads back the three strings in the order writeToParcel wrote them, because a Parcel is read
     * by position; adding or reordering a field means changing both places.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
}
