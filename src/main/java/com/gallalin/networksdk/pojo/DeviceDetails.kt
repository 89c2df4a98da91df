/*
 * Writes nothing to a Parcel and rebuilds a fresh instance without reading one, so a field added
 * later must be written and read in the same order in both; @JvmField gives CREATOR the static
 * field Android looks up.
 */
package com.gallalin.networksdk.pojo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Device details of a profile update; no caller fills any yet, so it carries no fields.
 */
@Serializable
class DeviceDetails : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceDetails> = object : Parcelable.Creator<DeviceDetails> {
            override fun createFromParcel(parcel: Parcel): DeviceDetails = DeviceDetails()
            override fun newArray(size: Int): Array<DeviceDetails?> = arrayOfNulls(size)
        }
    }
}
