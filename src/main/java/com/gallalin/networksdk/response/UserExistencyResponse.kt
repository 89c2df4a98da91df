/*
 * Holds an optional username and a boolean that kotlinx.serialization maps to the key "m". Both
 * take their defaults when missing from the input, and the class can also be written to an Android
 * Parcel.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserExistencyResponse(
    val username: String? = null,
    @SerialName("m") val isM: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = UserExistencyResponseCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(username)
        dest.writeInt(if (isM) 1 else 0)
    }

    class UserExistencyResponseCreator : Parcelable.Creator<UserExistencyResponse> {
        override fun createFromParcel(source: Parcel): UserExistencyResponse {
            // Fields are read in write order: username may come back null, and the flag is true
            // for any nonzero int.
            return UserExistencyResponse(source.readString(), source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UserExistencyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
