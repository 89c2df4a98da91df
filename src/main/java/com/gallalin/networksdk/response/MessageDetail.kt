/*
 * A data holder with two optional strings that kotlinx.serialization can decode and that Android
 * can pass between components as a Parcelable. writeToParcel and CREATOR must handle the fields in
 * the same order.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class MessageDetail(
    val text: String? = null,
    val extra: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flag is needed because writeString and readString both carry null.
        parcel.writeString(text)
        parcel.writeString(extra)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageDetail> = object : Parcelable.Creator<MessageDetail> {
            override fun createFromParcel(parcel: Parcel): MessageDetail {
                // Reads text and then extra, matching the write order. Swapping either side would
                // put each value into the other field.
                return MessageDetail(
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<MessageDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

}
