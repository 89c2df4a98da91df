/*
 * Holds the user record returned by a registration call, read from serialized data by
 * kotlinx.serialization and passed between Android components as a Parcelable. writeToParcel
 * writes every field to a Parcel in a fixed sequence, and Creator.createFromParcel reads them back
 * in exactly that sequence, so the two methods must change together. The nested Name writes and
 * reads itself inline at its slot. Nullable booleans and the optional map each carry a leading
 * presence int before their value.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import com.gallalin.networksdk.pojo.Name
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from the input and take the default; name has no
 * default, so decoding fails without it.
 */
@Serializable
data class RegisterUserResponse(
    val _id: String = "5f60295dc81fad0011f655c6",
    val id: String? = null,
    val name: Name,
    val updatedAt: String? = null,
    val createdAt: String? = null,
    val username: String? = null,
    val wVerified: Boolean? = null,
    val mVerified: Boolean? = null,
    val everified: Boolean? = null,
    val score: Long = 0,
    val profile_pic: String? = null,
    val fb_extra: Map<String, String>? = null,
    val timezone: String = "",
    val country: String = "",
    val keyboard_language: String = "",
    val selected_language: String = "",
    val friends_count: Int = 0,
    @SerialName("private") val private_: Boolean = false,
    val weekScore: Int = 0,
    val eVerified: Boolean = false,
    val tmVerifyToken: String = "-1",
    val tmVerifyTokenRequestedAt: Int = -1,
    val tmVerifyTokenFor: Int = -1,
    val tmVerifyTokenLastSuccess: Int = 0,
    val hVerified: Boolean = false,
    val badge: Int = 0,
    val about: String = "",
    val user_type: Int = 0,
    val gender: Int = -1,
    val lastUsed: String = "2020-09-01T16:20:23.570Z",
    val totalConversations: Int = 0,
    val gummy_bears: Int = 0
) : Parcelable {
    /**
     * Returns 0 because no special contents such as file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * The sequence of writes here is the parcel layout; any insertion, removal or reordering must
     * be mirrored in createFromParcel, or later fields are read from the wrong positions.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id)
        dest.writeString(id)
        // Flags 0 are passed to Name regardless of the flags received here.
        name.writeToParcel(dest, 0)
        dest.writeString(updatedAt)
        dest.writeString(createdAt)
        dest.writeString(username)
        // A nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, false
        // writes 1 then 0.
        if (wVerified != null) {
            dest.writeInt(1)
            dest.writeInt(if (wVerified) 1 else 0)
        } else dest.writeInt(0)
        if (mVerified != null) {
            dest.writeInt(1)
            dest.writeInt(if (mVerified) 1 else 0)
        } else dest.writeInt(0)
        if (everified != null) {
            dest.writeInt(1)
            dest.writeInt(if (everified) 1 else 0)
        } else dest.writeInt(0)
        dest.writeLong(score)
        dest.writeString(profile_pic)
        // The map is written as a presence flag, its size, then key and value strings in iteration
        // order; {"a":"b"} becomes 1, 1, "a", "b", and null becomes a single 0.
        if (fb_extra != null) {
            dest.writeInt(1)
            dest.writeInt(fb_extra.size)
            fb_extra.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        } else dest.writeInt(0)
        dest.writeString(timezone)
        dest.writeString(country)
        dest.writeString(keyboard_language)
        dest.writeString(selected_language)
        dest.writeInt(friends_count)
        // Non-null booleans take a single int, 1 for true and 0 for false.
        dest.writeInt(if (private_) 1 else 0)
        dest.writeInt(weekScore)
        dest.writeInt(if (eVerified) 1 else 0)
        dest.writeString(tmVerifyToken)
        dest.writeInt(tmVerifyTokenRequestedAt)
        dest.writeInt(tmVerifyTokenFor)
        dest.writeInt(tmVerifyTokenLastSuccess)
        dest.writeInt(if (hVerified) 1 else 0)
        dest.writeInt(badge)
        dest.writeString(about)
        dest.writeInt(user_type)
        dest.writeInt(gender)
        dest.writeString(lastUsed)
        dest.writeInt(totalConversations)
        dest.writeInt(gummy_bears)
    }

    class Creator : Parcelable.Creator<RegisterUserResponse> {
        override fun createFromParcel(source: Parcel): RegisterUserResponse {
            // The !! throws if the parcel holds a null string here; the writer sends non-null
            // properties at these positions.
            val _id = source.readString()!!
            val id = source.readString()
            val name = Name.CREATOR.createFromParcel(source)!!
            val updatedAt = source.readString()
            val createdAt = source.readString()
            val username = source.readString()
            // The first readInt is the presence flag, and the value int is read only when that
            // flag is nonzero, matching the writer's one-int or two-int form.
            val wVerified: Boolean? = if (source.readInt() != 0) source.readInt() != 0 else null
            val mVerified: Boolean? = if (source.readInt() != 0) source.readInt() != 0 else null
            val everified: Boolean? = if (source.readInt() != 0) source.readInt() != 0 else null
            val score = source.readLong()
            val profile_pic = source.readString()
            val fb_extra: Map<String, String>? = if (source.readInt() != 0) {
                val size = source.readInt()
                // LinkedHashMap keeps entries in read order, so iteration matches the order they
                // were written; the key string is read before the value string.
                val map = LinkedHashMap<String?, String?>(size)
                repeat(size) {
                    map[source.readString()] = source.readString()
                }
                // Entries are taken as written, without null checks
                @Suppress("UNCHECKED_CAST")
                map as Map<String, String>
            } else null
            val timezone = source.readString()!!
            val country = source.readString()!!
            val keyboard_language = source.readString()!!
            val selected_language = source.readString()!!
            val friends_count = source.readInt()
            // Any nonzero int reads back as true.
            val private_ = source.readInt() != 0
            val weekScore = source.readInt()
            val eVerified = source.readInt() != 0
            val tmVerifyToken = source.readString()!!
            val tmVerifyTokenRequestedAt = source.readInt()
            val tmVerifyTokenFor = source.readInt()
            val tmVerifyTokenLastSuccess = source.readInt()
            val hVerified = source.readInt() != 0
            val badge = source.readInt()
            val about = source.readString()!!
            val user_type = source.readInt()
            val gender = source.readInt()
            val lastUsed = source.readString()!!
            val totalConversations = source.readInt()
            val gummy_bears = source.readInt()
            // Arguments are positional and must follow the constructor's parameter order, not the
            // parcel order, though here the two match.
            return RegisterUserResponse(
                _id, id, name, updatedAt, createdAt, username, wVerified, mVerified,
                everified, score, profile_pic, fb_extra, timezone, country,
                keyboard_language, selected_language, friends_count, private_, weekScore, eVerified,
                tmVerifyToken, tmVerifyTokenRequestedAt, tmVerifyTokenFor, tmVerifyTokenLastSuccess,
                hVerified, badge, about, user_type, gender, lastUsed, totalConversations, gummy_bears
            )
        }

        /**
         * Every slot starts null until filled by the caller.
         */
        override fun newArray(size: Int): Array<RegisterUserResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterUserResponse> = Creator()
    }
}
