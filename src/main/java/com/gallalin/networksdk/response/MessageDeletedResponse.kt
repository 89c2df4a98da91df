/*
 * Carries the single nullable blocked string returned after a message is deleted. The class can be
 * decoded by kotlinx.serialization and can also be sent as a Parcelable.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Response for message deletion.
 * Uses @Serializable for kotlinx.serialization.
 */
@Serializable
data class MessageDeletedResponse(
    var blocked: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString already encodes null, so no presence flag is needed, and readString in
        // CREATOR returns null in that case.
        dest.writeString(blocked)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageDeletedResponse> {
            override fun createFromParcel(parcel: Parcel) = MessageDeletedResponse(
                blocked = parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<MessageDeletedResponse>(size)
        }
    }
}
