/*
 * Carries a user's registration details and moves them between Android components through a
 * Parcel; the class is also marked for kotlinx serialization. writeToParcel writes the fields in a
 * fixed order, and ParcelCreator.createFromParcel reads them back in that same order, so the two
 * must always change together. Nullable strings go straight through writeString/readString, while
 * the numbers and the Birthday each get a flag int first.
 */
package com.gallalin.networksdk.requests

import android.os.Parcel
import android.os.Parcelable
import com.gallalin.networksdk.pojo.Birthday
import kotlinx.serialization.Serializable

@Serializable
@Suppress("unused")
data class RegisterUserRequest(
    var username: String?,
    var phone_number: String?,
    var name: String?,
    var access_token: String?,
    var uid: String?,
    var latitude: Double?,
    var longitude: Double?,
    var profile_pic: String?,
    var email: String?,
    var gender: Int?,
    var bday: Birthday?,
    var password: String?,
    var registrar: String?
) : Parcelable {
    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag: 1 when set, 0 when null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(username)
        dest.writeString(phone_number)
        dest.writeString(name)
        dest.writeString(access_token)
        dest.writeString(uid)
        // Copying the mutable property into a local lets the null check smart-cast, so the value
        // written is the one that was checked.
        val latitude = this.latitude
        if (latitude != null) {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        } else {
            dest.writeInt(0)
        }
        val longitude = this.longitude
        if (longitude != null) {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(profile_pic)
        dest.writeString(email)
        val gender = this.gender
        if (gender != null) {
            dest.writeInt(1)
            dest.writeInt(gender)
        } else {
            dest.writeInt(0)
        }

        val bday = this.bday
        if (bday != null) {
            dest.writeInt(1)
            // The Birthday writes its own fields inline right after the flag, and is read back at
            // the same spot through Birthday.CREATOR.
            bday.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(password)
        dest.writeString(registrar)
    }

    class ParcelCreator : Parcelable.Creator<RegisterUserRequest> {
        override fun createFromParcel(parcel: Parcel): RegisterUserRequest {
            // Named arguments are evaluated in the order written, which keeps the reads in step
            // with the writes: latitude null and longitude 2.5 give 0, 1, 2.5, which read back as
            // null, then 2.5.
            return RegisterUserRequest(
                username = parcel.readString(),
                phone_number = parcel.readString(),
                name = parcel.readString(),
                access_token = parcel.readString(),
                uid = parcel.readString(),
                latitude = if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else {
                    null
                },
                longitude = if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else {
                    null
                },
                profile_pic = parcel.readString(),
                email = parcel.readString(),
                gender = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                bday = if (parcel.readInt() != 0) {
                    Birthday.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                password = parcel.readString(),
                registrar = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegisterUserRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = ParcelCreator()
    }
}
