/*
 * Marks, with no data of its own, that a conversation's messages were unblocked, and carries that
 * marker through an Android Parcel.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class ConversationMessagesUnblockedResponse : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only a presence flag, which the creator below turns into a new instance.
        dest.writeInt(1)
    }

    class ConversationMessagesUnblockedResponseCreator : Parcelable.Creator<ConversationMessagesUnblockedResponse> {
        override fun createFromParcel(source: Parcel): ConversationMessagesUnblockedResponse? {
            // Any nonzero int yields an instance and 0 yields null, so a parcel written by this
            // class always reads back as an instance.
            return if (source.readInt() != 0)
                ConversationMessagesUnblockedResponse()
            else
                null
        }

        override fun newArray(size: Int): Array<ConversationMessagesUnblockedResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationMessagesUnblockedResponse> = ConversationMessagesUnblockedResponseCreator()
    }

}
