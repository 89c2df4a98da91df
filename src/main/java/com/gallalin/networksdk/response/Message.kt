/*
 * Holds one chat message. kotlinx.serialization decodes it, with the JSON keys "_id" and "message"
 * mapped to id and messageDetail, and it can be passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order. The
 * nullable Long and the nested objects carry a 1/0 presence flag, while strings and string lists
 * use Parcel's own null encoding.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Message data class with Parcelable support.
 * Uses @Serializable for kotlinx.serialization and @SerialName for field mapping.
 */
@Serializable
data class Message(
    var createdAt: Long? = null,
    @SerialName("_id") var id: String? = null,
    var type: Int = 0,
    var name: String? = null,
    var senderId: String? = null,
    var sentToId: String? = null,
    @SerialName("message") var messageDetail: MessageDetail? = null,
    var likedBy: List<String>? = null,
    var readBy: List<String>? = null,
    var receivedBy: List<String>? = null,
    var replyTo: Message? = null
) : Parcelable {
    override fun describeContents() = 0

    // Nullable values are preceded by a 1/0 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The local copy of the mutable property lets the compiler smart-cast it to non-null for
        // writeLong.
        val createdAt = createdAt
        if (createdAt != null) {
            dest.writeInt(1)
            dest.writeLong(createdAt)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(id)
        dest.writeInt(type)
        dest.writeString(name)
        dest.writeString(senderId)
        dest.writeString(sentToId)
        val messageDetail = messageDetail
        if (messageDetail != null) {
            dest.writeInt(1)
            // The detail's fields are written inline, with no class name, so the reader must call
            // MessageDetail.CREATOR directly after seeing the flag.
            messageDetail.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // The lists are read back with createStringArrayList, so a null list stays null and a
        // non-null list comes back as an ArrayList.
        dest.writeStringList(likedBy)
        dest.writeStringList(readBy)
        dest.writeStringList(receivedBy)
        val replyTo = replyTo
        if (replyTo != null) {
            dest.writeInt(1)
            // Replies nest recursively: a reply to a reply writes three flagged Message bodies,
            // one after another.
            replyTo.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = object : Parcelable.Creator<Message> {
            // Named arguments are evaluated in the order they are written, so this order has to
            // mirror writeToParcel field for field.
            override fun createFromParcel(parcel: Parcel): Message = Message(
                createdAt = if (parcel.readInt() != 0) parcel.readLong() else null,
                id = parcel.readString(),
                type = parcel.readInt(),
                name = parcel.readString(),
                senderId = parcel.readString(),
                sentToId = parcel.readString(),
                messageDetail = if (parcel.readInt() != 0) MessageDetail.CREATOR.createFromParcel(parcel) else null,
                likedBy = parcel.createStringArrayList(),
                readBy = parcel.createStringArrayList(),
                receivedBy = parcel.createStringArrayList(),
                replyTo = if (parcel.readInt() != 0) Message.CREATOR.createFromParcel(parcel) else null
            )
            override fun newArray(size: Int) = arrayOfNulls<Message>(size)
        }
    }
}
