/*
 * Holds a conversation's message list and its user list, the latter read from the JSON key
 * "usersInfo", and carries both through an Android Parcel. Each list is written as a presence
 * flag, then a count, then each element's own parcel form; the creator reads the same sequence, so
 * writeToParcel and createFromParcel must change together.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConversationResponse(
    @SerialName("messages")
    var messages: MutableList<Message>? = null,
    @SerialName("usersInfo")
    var userData: MutableList<UserData>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 1 with count 0 stands for an empty list and flag 0 for null, so the two stay
        // distinct after a round trip; two messages and null userData give 1, 2, message, message,
        // 0.
        if (messages != null) {
            dest.writeInt(1)
            dest.writeInt(messages!!.size)
            messages!!.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        if (userData != null) {
            dest.writeInt(1)
            dest.writeInt(userData!!.size)
            userData!!.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

    }

    class ConversationResponseCreator : Parcelable.Creator<ConversationResponse> {
        override fun createFromParcel(source: Parcel): ConversationResponse? {
            val messageList =
                    if (source.readInt() != 0) {
                        // Reads exactly the count that was written, counting down to zero; a count
                        // of 0 yields an empty list.
                        var currentEntries = source.readInt()
                        val tempMessageList = mutableListOf<Message>()

                        while (currentEntries != 0) {
                            tempMessageList.add(Message.CREATOR.createFromParcel(source))
                            currentEntries = currentEntries.dec()
                        }
                        tempMessageList
                    } else {
                        null
                    }

            // Must run after all messages are read, because the user flag follows the last message
            // in the parcel.
            val userDataList =
                    if (source.readInt() != 0) {
                        var currentEntries = source.readInt()
                        val tempUserDataList = mutableListOf<UserData>()

                        while (currentEntries != 0) {
                            tempUserDataList.add(UserData.CREATOR.createFromParcel(source))
                            currentEntries = currentEntries.dec()
                        }
                        tempUserDataList
                    } else {
                        null
                    }

            return ConversationResponse(messageList, userDataList)
        }

        override fun newArray(size: Int): Array<ConversationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationResponse> = ConversationResponseCreator()
    }
}
