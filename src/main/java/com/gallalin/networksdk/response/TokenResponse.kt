/*
 * Serializable token reply that maps snake_case JSON keys to nullable fields. Status is the only
 * field that isn't nullable, and it defaults to zero. It is also Parcelable. writeToParcel writes
 * the fields in declaration order, and ParcelCreator reads them back in that same order, so the
 * two methods must change together.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokenResponse(
  @SerialName("error")
  var error: String? = null,
  @SerialName("error_description")
  var error_description: String? = null,
  @SerialName("access_token")
  var access_token: String? = null,
  @SerialName("token_type")
  var token_type: String? = null,
  @SerialName("expires_in")
  var expires_in: Int? = null,
  @SerialName("refresh_token")
  var refresh_token: String? = null,
  @SerialName("status")
  val status: Int = 0,
  @SerialName("scope")
  var scope: String? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(error)
    dest.writeString(error_description)
    dest.writeString(access_token)
    dest.writeString(token_type)
    // A presence flag precedes the optional expiry value
    if (expires_in != null) {
      dest.writeInt(1)
      dest.writeInt(expires_in!!)
    } else {
      dest.writeInt(0)
    }
    dest.writeString(refresh_token)
    dest.writeInt(status)
    dest.writeString(scope)
  }

  class ParcelCreator : Parcelable.Creator<TokenResponse> {
    /**
     * Arguments follow the write order exactly. The first int read after token_type is the
     * presence flag, and only when it is non-zero is a second int read as the expiry.
     */
    override fun createFromParcel(source: Parcel): TokenResponse =
      TokenResponse(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() != 0) source.readInt() else null,
        source.readString(),
        source.readInt(),
        source.readString(),
      )

    /**
     * Returns an array of nulls for the framework to fill.
     */
    override fun newArray(size: Int): Array<TokenResponse?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TokenResponse> = ParcelCreator()
  }
}
