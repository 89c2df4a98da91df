/*
 * Holds a notification record, decoded by kotlinx.serialization with every field optional, and
 * passes it between Android components as a Parcelable. writeToParcel writes the eleven fields in
 * declaration order, and CREATOR reads them back in that same order. Any added, removed or
 * reordered field must therefore change both sides together. Each nullable primitive and the
 * nested ExtrasPushNotification is written after an int presence flag.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class NotificationsResponse(
    val updatedAt: String? = null,
    val createdAt: Long? = null,
    val sentTo: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val type: Int? = null,
    val extra: ExtrasPushNotification? = null,

    val notif_title: String? = null,
    val notif_body: String? = null,
    val notif_url: String? = null,
    val id: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updatedAt)
        // Writes 1 and then the value when present, or only 0 when null. For example, createdAt =
        // 42 becomes int 1 followed by long 42.
        if (createdAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(createdAt)
        } else parcel.writeInt(0)
        parcel.writeString(sentTo)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type)
        } else parcel.writeInt(0)
        // The nested object writes its own fields directly after the flag, so its layout must
        // match what ExtrasPushNotification.CREATOR reads.
        if (extra != null) {
            parcel.writeInt(1)
            extra.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(notif_title)
        parcel.writeString(notif_body)
        parcel.writeString(notif_url)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationsResponse> = object : Parcelable.Creator<NotificationsResponse> {
            override fun createFromParcel(parcel: Parcel): NotificationsResponse {
                // Each flag decides whether the next value is read. A 0 yields null and consumes
                // nothing more, so a flag that disagrees with writeToParcel would shift every
                // later field.
                return NotificationsResponse(
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else ExtrasPushNotification.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<NotificationsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
