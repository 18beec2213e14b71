/*
 * Parcelable record of where an ad sits in a pod; the defaults describe a lone ad, position 1 of
 * 1, starting at offset zero milliseconds.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.ResolvedAdPodInfo

data class ResolvedAdPodInfoImpl(
    override val adPosition: Int = 1,
    override val totalAds: Int = 1,
    override val timeOffsetMillis: Long = 0L
) : ResolvedAdPodInfo {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes adPosition, totalAds and timeOffsetMillis in that order, and createFromParcel reads
     * them back by position, so changing one order without the other swaps the two Int fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adPosition)
        parcel.writeInt(totalAds)
        parcel.writeLong(timeOffsetMillis)
    }

    companion object CREATOR : Parcelable.Creator<ResolvedAdPodInfoImpl> {
        override fun createFromParcel(parcel: Parcel) = ResolvedAdPodInfoImpl(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<ResolvedAdPodInfoImpl>(size)
    }
}
