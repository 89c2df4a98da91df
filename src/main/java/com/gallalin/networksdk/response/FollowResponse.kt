/*
 * Models a follow record decoded from JSON by kotlinx.serialization, where the key "following"
 * fills followee and any missing key leaves its field null. It is also a Parcelable: writeToParcel
 * writes five strings and CREATOR reads them back by position.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FollowResponse(
    val updatedAt: String? = null,
    val createdAt: String? = null,
    val follower: String? = null,
    @SerialName("following")
    val followee: String? = null,
    val _id: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updatedAt)
        parcel.writeString(createdAt)
        parcel.writeString(follower)
        parcel.writeString(followee)
        parcel.writeString(_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowResponse> = object : Parcelable.Creator<FollowResponse> {
            // Arguments follow the constructor order updatedAt, createdAt, follower, followee,
            // _id, which is also the write order above. Since all five are strings, swapping two
            // of them would silently mix up the values rather than fail.
            override fun createFromParcel(parcel: Parcel): FollowResponse {
                return FollowResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<FollowResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
