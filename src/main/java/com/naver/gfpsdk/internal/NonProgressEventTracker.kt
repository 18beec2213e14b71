/*
 * Represents one tracking URI with a one-time flag, a fired flag and a postfix path. The record is
 * exposed through `SharedLinkBase`'s generic members and through `Parcelable`. `setEnabled` and
 * `isVisible` write and read `fired`. `setText` and `getTitle` do the same for `postfixPath`.
 * `isActive` reports `oneTime`, not whether the tracker has fired.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import unnamed.SharedLinkBase

data class NonProgressEventTracker @JvmOverloads constructor(
    @get:JvmName("trackerUri") val uri: String,
    val oneTime: Boolean,
    var fired: Boolean = false,
    var postfixPath: String = ""
) : SharedLinkBase(), Parcelable {

    /** As in ProgressEventTracker: the base's flag and text members map onto fired and postfixPath. */
    override fun getUri(): String = uri

    override fun setEnabled(enabled: Boolean) {
        this.fired = enabled
    }

    override fun setText(params: String) {
        this.postfixPath = params
    }

    override fun isVisible(): Boolean = fired

    override fun isActive(): Boolean = oneTime

    override fun getTitle(): String = postfixPath

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0, and the four fields go in the order uri, oneTime, fired,
     * postfixPath, which `createFromParcel` reads back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(uri)
            writeInt(if (oneTime) 1 else 0)
            writeInt(if (fired) 1 else 0)
            writeString(postfixPath)
        }
    }

    companion object CREATOR : Parcelable.Creator<com.naver.gfpsdk.internal.NonProgressEventTracker> {
        /**
         * Any nonzero int reads as true, so the 1/0 written by `writeToParcel` round-trips.
         */
        override fun createFromParcel(parcel: Parcel): com.naver.gfpsdk.internal.NonProgressEventTracker =
            com.naver.gfpsdk.internal.NonProgressEventTracker(
                uri = parcel.readString()!!,
                oneTime = parcel.readInt() != 0,
                fired = parcel.readInt() != 0,
                postfixPath = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<com.naver.gfpsdk.internal.NonProgressEventTracker?> {
            return arrayOfNulls(size)
        }
    }
}
