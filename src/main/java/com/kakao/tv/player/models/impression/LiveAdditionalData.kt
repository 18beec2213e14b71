/*
 * Parcelable wrapper around a single optional chatting group id, written as one string and read
 * back by the Parcel constructor, so a null id survives the round trip as null.
 */
package com.kakao.tv.player.models.impression

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LiveAdditionalData(
        val chattingGroupId: String? = null
) : Parcelable {
    /**
     * Called from CREATOR.createFromParcel; it reads the one string that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chattingGroupId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveAdditionalData> {
        override fun createFromParcel(parcel: Parcel): LiveAdditionalData {
            return LiveAdditionalData(parcel)
        }

        override fun newArray(size: Int): Array<LiveAdditionalData?> {
            return arrayOfNulls(size)
        }
    }
}
