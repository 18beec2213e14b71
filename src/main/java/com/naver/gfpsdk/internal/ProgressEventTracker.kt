/*
 * Holds a tracking URI with a playback offset, a one-time flag, a fired state and a path suffix,
 * and is Parcelable. The SharedLinkBase overrides map the base-class methods onto these fields:
 * setEnabled and isVisible write and read fired, isActive returns oneTime, and setText and
 * getTitle hold postfixPath.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.SharedLinkBase

@Keep
internal data class ProgressEventTracker @JvmOverloads constructor(
    @get:JvmName("trackerUri") val uri: String,
    val oneTime: Boolean,
    val offset: Long,
    var fired: Boolean = false,
    var postfixPath: String = "",
) : SharedLinkBase(), Parcelable {

    override fun getUri(): String = uri

    override fun setEnabled(enabled: Boolean) {
        this.fired = enabled
    }

    override fun setText(params: String) {
        this.postfixPath = params
    }

    override fun isVisible(): Boolean {
        return fired
    }

    override fun isActive(): Boolean {
        return oneTime
    }

    override fun getTitle(): String {
        return postfixPath
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uri)
        // Booleans are written as 1 or 0 and read back as nonzero-is-true; the write order here
        // must match the read order in createFromParcel.
        parcel.writeInt(if (oneTime) 1 else 0)
        parcel.writeLong(offset)
        parcel.writeInt(if (fired) 1 else 0)
        parcel.writeString(postfixPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgressEventTracker> {
        override fun createFromParcel(parcel: Parcel): ProgressEventTracker {
            return ProgressEventTracker(
                uri = parcel.readString()!!,
                oneTime = (parcel.readInt() != 0),
                offset = parcel.readLong(),
                fired = (parcel.readInt() != 0),
                postfixPath = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProgressEventTracker?> {
            return arrayOfNulls(size)
        }
    }
}
