/*
 * Holds the nullable string from a JSON response's "deleted" key and lets it travel through an
 * Android Parcel. writeToParcel stores only that string, the nested creator reads it back, and
 * CREATOR exposes the creator under the field name the Parcelable framework looks up.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConversationDeletedResponse(
    @SerialName("deleted")
    var deleted: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deleted)
    }

    class ConversationDeletedResponseCreator : Parcelable.Creator<ConversationDeletedResponse> {
        override fun createFromParcel(source: Parcel): ConversationDeletedResponse? {
            // Reads the one string writeToParcel wrote, so a null value comes back as null.
            val deleted = source.readString()
            return ConversationDeletedResponse(deleted)
        }

        override fun newArray(size: Int): Array<ConversationDeletedResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationDeletedResponse> = ConversationDeletedResponseCreator()
    }
}
