/*
 * Carries the phone number and country from an OTP request response and moves them through a
 * Parcel. Since number may be null, an Int presence flag is written before it, and the creator
 * reads the Long only when that flag is non-zero.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class RequestOtpResponse(
    var number: Long?,
    var country: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable number
        if(number != null) {
            parcel.writeInt(1)
            parcel.writeLong(number!!)
        } else parcel.writeInt(0)
        // writeString accepts null and readString gives it back, so country needs no flag of its
        // own.
        parcel.writeString(country)
    }

    class RequestOtpParcelCreator: Parcelable.Creator<RequestOtpResponse> {
        override fun createFromParcel(parcel: Parcel): RequestOtpResponse {
            // Left-to-right evaluation reads the flag, then the Long if the flag is set, then the
            // String, which matches the write order.
            return RequestOtpResponse(if(parcel.readInt() != 0) parcel.readLong() else null, parcel.readString())
        }

        override fun newArray(size: Int): Array<RequestOtpResponse?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR: RequestOtpParcelCreator = RequestOtpParcelCreator()
    }

}
