/*
 * Holds five playback buffer durations in milliseconds as an immutable value that can travel
 * through a Parcel. writeToParcel writes the ints in declaration order and CREATOR reads them back
 * in that same order, so the two lists must change together.
 */
package com.naver.ads.video.player

import android.os.Parcel
import android.os.Parcelable

public data class BufferDurationsMs(
    val backBufferDurationMillis: Int = 0,
    val minBufferMs: Int = 2000,
    val maxBufferMs: Int = 50000,
    val bufferForPlaybackMs: Int = 1000,
    val bufferForPlaybackAfterRebufferMs: Int = 2000,
) : Parcelable {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BufferDurationsMs> = object : Parcelable.Creator<BufferDurationsMs> {
            // Reading order must match writeToParcel exactly; a Parcel stores no field names, so
            // swapping two reads silently assigns values to the wrong durations.
            override fun createFromParcel(parcel: Parcel): BufferDurationsMs = BufferDurationsMs(
                backBufferDurationMillis = parcel.readInt(),
                minBufferMs = parcel.readInt(),
                maxBufferMs = parcel.readInt(),
                bufferForPlaybackMs = parcel.readInt(),
                bufferForPlaybackAfterRebufferMs = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<BufferDurationsMs?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(backBufferDurationMillis)
        parcel.writeInt(minBufferMs)
        parcel.writeInt(maxBufferMs)
        parcel.writeInt(bufferForPlaybackMs)
        parcel.writeInt(bufferForPlaybackAfterRebufferMs)
    }
}
