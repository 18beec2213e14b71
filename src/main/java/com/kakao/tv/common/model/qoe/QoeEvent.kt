/*
 * Carries one quality-of-experience event through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same field order: name, a presence flag for time, time
 * when present, then type.
 */
package com.kakao.tv.common.model.qoe

import android.os.Parcel
import android.os.Parcelable

data class QoeEvent(
    val name: String?,
    val time: Int?,
    val type: String?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // presence flag followed by the value
        time?.apply {
            // Writing the flag before the value lets the reader tell null apart. For time = 5 the
            // parcel holds 1 then 5, while a null time writes a single 0.
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        parcel.writeString(type)
    }

    class Creator : Parcelable.Creator<QoeEvent> {
        override fun createFromParcel(`in`: Parcel): QoeEvent =
            QoeEvent(
                `in`.readString(),
                if (`in`.readInt() != 0) `in`.readInt() else null,
                `in`.readString()
            )

        override fun newArray(size: Int): Array<QoeEvent?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<QoeEvent> = Creator()
    }
}
