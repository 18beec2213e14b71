/*
 * Carries a live-broadcast link (three numeric ids, an editable display title, optional nested
 * channel and live objects and an fbId) between Android components as a Parcelable. CREATOR
 * rebuilds it through the Parcel constructor, which reads the fields in the order writeToParcel
 * writes them.
 */
package com.kakao.tv.player.models.impression

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LiveLink(
    val id: Long = 0,
    val channelId: Long = 0,
    val liveId: Long = 0,
    var displayTitle: String? = null,
    val channel: Channel? = null,
    val live: Live? = null,
    val fbId: String? = null
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly; swapping two calls would shift each later
     * value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readParcelable(Channel::class.java.classLoader),
        parcel.readParcelable(Live::class.java.classLoader),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(channelId)
        parcel.writeLong(liveId)
        parcel.writeString(displayTitle)
        parcel.writeParcelable(channel, flags)
        parcel.writeParcelable(live, flags)
        parcel.writeString(fbId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveLink> {
        override fun createFromParcel(parcel: Parcel): LiveLink {
            return LiveLink(parcel)
        }

        override fun newArray(size: Int): Array<LiveLink?> {
            return arrayOfNulls(size)
        }
    }
}
