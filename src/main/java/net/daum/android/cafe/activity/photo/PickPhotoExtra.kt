/*
 * Parcelable holder for a picked photo's URL; it writes only url, and CREATOR reads it back,
 * throwing if the string read is null.
 */
package net.daum.android.cafe.activity.photo

import android.os.Parcel
import android.os.Parcelable

open class PickPhotoExtra(open val url: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<PickPhotoExtra> {
        override fun createFromParcel(parcel: Parcel) = PickPhotoExtra(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<PickPhotoExtra>(size)
    }
}
