/*
 * Models a friendship between two users as seen by the current user, and passes it between Android
 * components through Parcel. The constructor picks the other user and computes the state flags and
 * display fields once. The nested creator rebuilds an instance by reading fields in the same order
 * that writeToParcel writes them, which runs that computation again.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class FriendShip(
    var state: Int,
    var friender: UserData?,
    var friended: UserData?,
    var currentUserId: String = ""
) : Parcelable {
    // The user on the other side of this friendship, as seen from the current user
    var otherUser: UserData? =
        if (currentUserId.equals(friended?.id, ignoreCase = true)) friender else friended
    /**
     * Not written to the parcel, so an instance rebuilt by the creator starts with false.
     */
    var isLoading: Boolean = false
        set

    /**
     * These flags are fixed at construction from state, so assigning state later does not update
     * them.
     */
    val isMyProfile: Boolean = state == TYPE_MY_ACCOUNT
    val isFriendRequestReceived: Boolean = state == TYPE_FRIEND_REQUEST_RECEIVED
    val isFriendRequestSent: Boolean = state == TYPE_FRIEND_REQUEST_SENT
    val isNotKnown: Boolean = state == TYPE_NOT_FRIENDS
    val isFriendProfile: Boolean = state == TYPE_FRIENDS
    /**
     * The display fields require otherUser to be non-null when the object is built; only
     * availability tolerates a missing user. For example, with currentUserId "u7" and friended.id
     * "U7", the case-insensitive match makes otherUser the friender, so title is the friender's
     * fullName.
     */
    val title: String? = otherUser!!.fullName
    val subtitle: String? = otherUser!!.username
    val imageUrl: String? = otherUser!!.encodedId
    val identifier: String? = otherUser!!.id
    val availability: Int? = otherUser?.availability

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(state)
        // Each user is preceded by a 1 or 0 marker so the reader knows whether a UserData follows.
        if (friender != null) {
            dest.writeInt(1)
            friender!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (friended != null) {
            dest.writeInt(1)
            friended!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(this.currentUserId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads state, then the marker and user for friender, then for friended, then currentUserId,
     * in lockstep with writeToParcel.
     */
    class FriendShipParcelCreator : Parcelable.Creator<FriendShip> {
        override fun createFromParcel(`in`: Parcel): FriendShip {
            return FriendShip(
                `in`.readInt(),
                if (`in`.readInt() != 0) {
                    UserData.CREATOR.createFromParcel(`in`)
                } else {
                    null
                },
                if (`in`.readInt() != 0) {
                    UserData.CREATOR.createFromParcel(`in`)
                } else {
                    null
                },
                `in`.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FriendShip?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * These are the state codes the flags compare against; for example, state 3 makes only
         * isFriendRequestReceived true.
         */
        const val TYPE_FRIEND_REQUEST_RECEIVED: Int = 3
        const val TYPE_FRIEND_REQUEST_SENT: Int = 2
        const val TYPE_MY_ACCOUNT: Int = 0
        const val TYPE_NOT_FRIENDS: Int = 4
        const val TYPE_FRIENDS: Int = 1

        @JvmField
        val CREATOR: Parcelable.Creator<FriendShip> = FriendShipParcelCreator()
    }
}
