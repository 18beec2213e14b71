/*
 * Describes one output's width, height, optional label and optional VideoProfile, and can be
 * written to a Parcel.
 */
package com.kakao.tv.player.models

import android.os.Parcel
import android.os.Parcelable
import com.kakao.tv.common.model.VideoProfile

data class Output(
        val width: Long = 0,
        val height: Long = 0,
        val label: String? = null,
        val profile : VideoProfile? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(width)
            writeLong(height)
            writeString(label)
            // A null profile is written as -1, which getOrNull in the Parcel constructor maps back
            // to null.
            writeInt(profile?.ordinal ?: -1)
        }
    }

    /**
     * Reads in the same order writeToParcel writes; changing either order misreads the fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            VideoProfile.values().getOrNull(parcel.readInt())
    )

    companion object CREATOR : Parcelable.Creator<Output> {
        override fun createFromParcel(parcel: Parcel) = Output(parcel)
        override fun newArray(size: Int): Array<Output?> = arrayOfNulls(size)
    }
}
