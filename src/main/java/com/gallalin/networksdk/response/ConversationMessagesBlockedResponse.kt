/*
 * Holds the nullable string under the JSON key "deleted" for this blocked-messages response and
 * carries it through an Android Parcel. The parcel holds that string alone; the nested creator
 * reads it back from the same position, and CREATOR is the static field the Parcelable framework
 * reads.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConversationMessagesBlockedResponse(
    @SerialName("deleted")
    var deleted: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deleted)
    }

    class ConversationMessagesBlockedResponseCreator : Parcelable.Creator<ConversationMessagesBlockedResponse> {
        override fun createFromParcel(source: Parcel): ConversationMessagesBlockedResponse? {
            // Mirrors writeToParcel by reading one string, with null preserved.
            val deleted = source.readString()
            return ConversationMessagesBlockedResponse(deleted)
        }

        override fun newArray(size: Int): Array<ConversationMessagesBlockedResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationMessagesBlockedResponse> = ConversationMessagesBlockedResponseCreator()
    }

}
