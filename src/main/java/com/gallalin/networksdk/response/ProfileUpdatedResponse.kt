/*
 * Holds the change flags from a profile update response, decoded by kotlinx.serialization and
 * passed between Android components as a Parcel. writeToParcel stores each Boolean as an Int, 1 or
 * 0, in the order the properties are declared. ProfileUpdatedParcelCreator reads the Ints back in
 * the same order as positional constructor arguments, so the write order and the read order must
 * stay in step.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Each flag defaults to false, so a JSON body that leaves out a field still decodes, with that
 * field false.
 */
@Serializable
data class ProfileUpdatedResponse (
    var name_changed: Boolean = false,
    var fcm_changed: Boolean = false,
    var profile_pic_changed: Boolean = false,
    var email_changed: Boolean = false,
    var about_changed: Boolean = false,
    var phone_changed: Boolean = false,
    var gender_changed: Boolean = false,
    var username_changed: Boolean = false,
    var dob_changed: Boolean = false,
    var interests_changed: Boolean = false,
    val device_details_updated: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is a positional contract with createFromParcel: a new property needs a write
        // here and a read there at the same position.
        parcel.writeInt(if(name_changed) 1 else 0)
        parcel.writeInt(if(fcm_changed) 1 else 0)
        parcel.writeInt(if(profile_pic_changed) 1 else 0)
        parcel.writeInt(if(email_changed) 1 else 0)
        parcel.writeInt(if(about_changed) 1 else 0)
        parcel.writeInt(if(phone_changed) 1 else 0)
        parcel.writeInt(if(gender_changed) 1 else 0)
        parcel.writeInt(if(username_changed) 1 else 0)
        parcel.writeInt(if(dob_changed) 1 else 0)
        parcel.writeInt(if(interests_changed) 1 else 0)
        parcel.writeInt(if(device_details_updated) 1 else 0)
    }
    class ProfileUpdatedParcelCreator: Parcelable.Creator<ProfileUpdatedResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileUpdatedResponse {
            // Arguments are evaluated left to right, so the nth readInt fills the nth parameter;
            // any non-zero value becomes true.
            return ProfileUpdatedResponse(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProfileUpdatedResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = ProfileUpdatedParcelCreator()
    }
}
