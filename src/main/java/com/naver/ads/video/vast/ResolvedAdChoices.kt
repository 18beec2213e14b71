/*
 * Holds an AdChoices click-through target and its click-tracking URLs, and parcels them as a
 * string followed by a string list.
 */
package com.naver.ads.video.vast

import android.os.Parcel
import android.os.Parcelable

data class ResolvedAdChoices(
    val clickThrough: String,
    val clickTrackings: List<String> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clickThrough)
        dest.writeStringList(clickTrackings)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ResolvedAdChoices> {

            override fun newArray(size: Int): Array<ResolvedAdChoices?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): ResolvedAdChoices {
                // Reads the values in the same order that writeToParcel writes them, so changing
                // the order in one method without the other breaks the round trip.
                return ResolvedAdChoices(source.readString()!!, source.createStringArrayList()!!)
            }
        }
    }
}
