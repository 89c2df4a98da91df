/*
 * A two-string value type that kotlinx.serialization can decode and that Android can carry in a
 * Parcel. Equality and hashing cover both fields. The parcel form is the two strings in
 * constructor order, and CelebVideoCreator reads them back in that same order.
 */
package com.gallalin.networksdk.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class CelebVideo(
    private val deliverable: String,
    private val id: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is CelebVideo -> false
        else -> deliverable == other.deliverable && id == other.id
    }

    override fun hashCode(): Int {
        var result = deliverable.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String = "CelebVideo(deliverable=$deliverable, id=$id)"

    /**
     * Write order must match the reads in createFromParcel: deliverable first, then id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliverable)
        parcel.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CelebVideo> = CelebVideoCreator()
    }

    class CelebVideoCreator : Parcelable.Creator<CelebVideo> {
        /**
         * Both fields are non-null, so the strings written are never null. The !! throws if the
         * parcel holds null at either position.
         */
        override fun createFromParcel(source: Parcel): CelebVideo? = CelebVideo(
            deliverable = source.readString()!!,
            id = source.readString()!!
        )

        override fun newArray(size: Int): Array<CelebVideo?> = arrayOfNulls(size)
    }
}
