/*
 * Stores a width and height, both 0 by default, and parcels them as two ints in that order so the
 * Parcel constructor can read them back.
 */
package com.kakao.tv.player.models.impression

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LiveProfile(
    val width: Int = 0,
    val height: Int = 0
) : Parcelable {
    /**
     * Swapping these two reads would silently transpose the dimensions, since both values are
     * plain ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveProfile> {
        override fun createFromParcel(parcel: Parcel): LiveProfile {
            return LiveProfile(parcel)
        }

        override fun newArray(size: Int): Array<LiveProfile?> {
            return arrayOfNulls(size)
        }
    }
}
