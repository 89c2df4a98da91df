/*
 * Carries a user's profile changes in a form that kotlinx.serialization can encode and that can
 * also cross an Android Parcel. writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Strings are written directly, while
 * the nullable gender, dob and device_details each get a 1/0 presence marker first. Adding,
 * removing or reordering a field must be done identically in both methods, or every later read
 * shifts.
 */
package com.gallalin.networksdk.requests

import android.os.Parcel
import android.os.Parcelable
import com.gallalin.networksdk.pojo.Birthday
import com.gallalin.networksdk.pojo.DeviceDetails
import kotlinx.serialization.Serializable

@Serializable
data class ProfileUpdateRequest (
    private var name: String?,
    private var fcm: String?,
    private var profile_pic: String?,
    private var email: String?,
    private var phone: String?,
    private var about: String?,
    private var username: String?,
    private var language: String?,
    private var gender: Int?,
    private var dob: Birthday?,
    private var google_advertiser_id: String?,
    private var interests: String?,
    private var device_details: DeviceDetails?,
    private var data_opt_in: Boolean = false
): Parcelable {
    /**
     * Zero means the written contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(fcm)
        parcel.writeString(profile_pic)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(about)
        parcel.writeString(username)
        parcel.writeString(language)

        // Copying the var into a local lets the null check smart-cast it; for example, gender 2
        // writes 1 then 2, while null writes only 0.
        val gender = this.gender
        if (gender != null) {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        } else {
            parcel.writeInt(0)
        }

        val dob = this.dob
        if (dob != null) {
            parcel.writeInt(1)
            // The nested object appends its own fields right after the marker, so its reader must
            // consume exactly what it writes here.
            dob.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(google_advertiser_id)
        parcel.writeString(interests)

        val device_details = this.device_details
        if (device_details != null) {
            parcel.writeInt(1)
            device_details.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // The boolean goes out as 1 or 0 and is read back as true for any nonzero value.
        parcel.writeInt(if (data_opt_in) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileUpdateRequest> = object : Parcelable.Creator<ProfileUpdateRequest> {
            override fun createFromParcel(parcel: Parcel): ProfileUpdateRequest {
                // Named arguments are evaluated in the order written, which keeps each marker read
                // just before its value and the reads in step with writeToParcel.
                return ProfileUpdateRequest(
                    name = parcel.readString(),
                    fcm = parcel.readString(),
                    profile_pic = parcel.readString(),
                    email = parcel.readString(),
                    phone = parcel.readString(),
                    about = parcel.readString(),
                    username = parcel.readString(),
                    language = parcel.readString(),
                    gender = if (parcel.readInt() != 0) parcel.readInt() else null,
                    dob = if (parcel.readInt() != 0) Birthday.CREATOR.createFromParcel(parcel) else null,
                    google_advertiser_id = parcel.readString(),
                    interests = parcel.readString(),
                    device_details = if (parcel.readInt() != 0) DeviceDetails.CREATOR.createFromParcel(parcel) else null,
                    data_opt_in = parcel.readInt() != 0
                )
            }

            // The framework fills this null array when it unparcels arrays of requests.
            override fun newArray(size: Int): Array<ProfileUpdateRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
