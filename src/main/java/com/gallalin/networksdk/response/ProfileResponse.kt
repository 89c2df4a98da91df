/*
 * A profile model that can be decoded by kotlinx.serialization and also passed between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * ProfileResponseCreator reads them back in exactly that order, so any field change must be made
 * in both places. Nested videos are written inline by CelebVideo's own writeToParcel and read back
 * through CelebVideo.CREATOR.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ProfileResponse(
    val name: String,
    val username: String,
    val uVerified: Boolean?,
    val userType: Int,
    val id: String,
    val location: String?,
    val birthday: Long?,
    val about: String,
    val price: Int? = 0,
    val responseTime : String,
    val videos: List<CelebVideo>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (1/0) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(username)
        if (uVerified != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (uVerified) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(userType)
        parcel.writeString(id)
        // No presence flag here: writeString accepts null, and the matching readString returns it.
        parcel.writeString(location)
        if(birthday != null) {
            parcel.writeInt(1)
            parcel.writeLong(birthday)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(about)

        if(price != null ) {
            parcel.writeInt(1)
            parcel.writeInt(price)
        } else {
            parcel.writeInt(0)

        }

        parcel.writeString(responseTime)

        // Layout is flag, then count, then each video's own parcel data in list order.
        if(videos!=null){
            parcel.writeInt(1)
            parcel.writeInt(videos.size)
            for(v in videos){
                v.writeToParcel(parcel,0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class ProfileResponseCreator : Parcelable.Creator<ProfileResponse> {
        override fun createFromParcel(source: Parcel): ProfileResponse {
            // The !! reads throw if a non-null string field comes back null, which happens when
            // the read order drifts from the write order.
            val name = source.readString()!!
            val username = source.readString()!!
            var uVerified: Boolean? = null;
            if (source.readInt() != 0) {
                uVerified = source.readInt() != 0
            }
            val userType = source.readInt()
            val id = source.readString()!!
            val location = source.readString()
            var birthday : Long? = null
            if(source.readInt()!=0){
                birthday = source.readLong()
            }
            val about = source.readString()!!
            var price : Int? = null
            // Passing null through keeps price null; the constructor's default of 0 applies only
            // when the argument is omitted.
            if(source.readInt()!=0){
                price = source.readInt()
            }
            val responseTime = source.readString()!!
            var videos : ArrayList<CelebVideo>? = null
            if(source.readInt()!=0){
                val videosLength = source.readInt()
                videos = ArrayList(videosLength)
                // Runs videosLength times; a count of 0 yields an empty list rather than null.
                for(i in 1..videosLength){
                    videos.add(CelebVideo.CREATOR.createFromParcel(source))
                }
            }
            return  ProfileResponse(name, username, uVerified, userType, id, location, birthday, about,price,responseTime,videos)

        }

        override fun newArray(size: Int): Array<ProfileResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileResponse> = ProfileResponseCreator()
    }

}
