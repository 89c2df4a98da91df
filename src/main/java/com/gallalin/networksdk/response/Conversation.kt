/*
 * A chat conversation record that kotlinx.serialization decodes from JSON, where @SerialName maps
 * keys such as _id and usersInfo onto the fields, and that Android components can pass around as a
 * Parcelable. writeToParcel and ConversationCreator.createFromParcel share one fixed field order
 * and one null-flag scheme, so a change to any field must be made in both. equals and hashCode
 * both cover all eleven fields, which keeps them consistent with each other.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so a JSON object without a given key decodes that
 * field to null, false or 0.
 */
@Serializable
class Conversation(
    @SerialName("_id") private var id : String? = null,
    private var lastMessage : Message? = null,
    private var type : Int? = null,
    @SerialName("usersInfo") private var users : UserData? = null,
    private var unread : Int? = null,
    private var dialogPhoto : String? = null,
    private var dialogName : String? = null,
    private var respondTo : String? = null,
    @SerialName("blocked") private var isBlocked: Boolean = false,
    private var isPremium: Boolean = false,
    @SerialName("free_messages_Left") private var freeMessagesLeft: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is Conversation -> false
        else -> id == other.id &&
                lastMessage == other.lastMessage &&
                type == other.type &&
                users == other.users &&
                unread == other.unread &&
                dialogPhoto == other.dialogPhoto &&
                dialogName == other.dialogName &&
                respondTo == other.respondTo &&
                isBlocked == other.isBlocked &&
                isPremium == other.isPremium &&
                freeMessagesLeft == other.freeMessagesLeft
    }

    override fun hashCode(): Int {
        // id is nullable, and Kotlin's hashCode on a null reference gives 0. This matches the ?: 0
        // used for the other nullable fields.
        var result = id.hashCode()
        result = 31 * result + (lastMessage?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (users?.hashCode() ?: 0)
        result = 31 * result + (unread?.hashCode() ?: 0)
        result = 31 * result + (dialogPhoto?.hashCode() ?: 0)
        result = 31 * result + (dialogName?.hashCode() ?: 0)
        result = 31 * result + (respondTo?.hashCode() ?: 0)
        result = 31 * result + (if (isBlocked) 1 else 0)
        result = 31 * result + (if (isPremium) 1 else 0)
        result = 31 * result + freeMessagesLeft
        return result
    }

    override fun toString(): String =
        "Conversation(id=$id, lastMessage=$lastMessage, type=$type, users=$users, unread=$unread, dialogPhoto=$dialogPhoto, dialogName=$dialogName, respondTo=$respondTo, isBlocked=$isBlocked, isPremium=$isPremium, freeMessagesLeft=$freeMessagesLeft)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Nullable objects and Ints are preceded by a presence flag: 1 followed by the value, or 0
        // on its own. For example, type = 3 writes 1 then 3, while type = null writes only 0.
        if (lastMessage != null) {
            parcel.writeInt(1)
            // Message writes itself into the same parcel. Its write and Message.CREATOR must
            // consume matching data, or every read after it shifts.
            lastMessage!!.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        } else parcel.writeInt(0)
        if (users != null) {
            parcel.writeInt(1)
            users!!.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if (unread != null) {
            parcel.writeInt(1)
            parcel.writeInt(unread!!)
        } else parcel.writeInt(0)
        // writeString records null itself, so strings need no flag.
        parcel.writeString(dialogPhoto)
        parcel.writeString(dialogName)
        parcel.writeString(respondTo)
        // Booleans travel as Ints: 1 for true and 0 for false. The reader treats any nonzero value
        // as true.
        parcel.writeInt(if(isBlocked) 1 else 0)
        parcel.writeInt(if(isPremium) 1 else 0)
        parcel.writeInt(freeMessagesLeft)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Conversation> = ConversationCreator()
    }

    class ConversationCreator : Parcelable.Creator<Conversation> {

        /**
         * Reads must mirror writeToParcel step for step. Each flag is read first, and a zero flag
         * yields null without consuming a value, so the next read begins at the following field.
         */
        override fun createFromParcel(source: Parcel): Conversation? = Conversation(
                id = source.readString(),
                lastMessage = if (source.readInt() != 0) Message.CREATOR.createFromParcel(source) else null,
                type = if (source.readInt() != 0) source.readInt() else null,
                users = if (source.readInt() != 0) UserData.CREATOR.createFromParcel(source) else null,
                unread = if(source.readInt() != 0) source.readInt() else null,
                dialogPhoto = source.readString(),
                dialogName = source.readString(),
                respondTo = source.readString(),
                isBlocked = source.readInt() != 0,
                isPremium = source.readInt() != 0,
                freeMessagesLeft = source.readInt()
        )

        override fun newArray(size: Int): Array<Conversation?> = arrayOfNulls(size)
    }
}
