/*
 * Parcelable view data for one banner: type, title and image URL. The type is written first as its
 * ordinal. Null strings read back as empty strings, so title and imageUrl always end up non-null.
 */
package com.kakao.tv.ad.model

import android.os.Parcel
import android.os.Parcelable

data class AdBannerViewData(val type: ADBanner.Type, val title: String, val imageUrl: String) : Parcelable{

    constructor(parcel: Parcel) : this(
            ADBanner.Type.values()[parcel.readInt()],
            parcel.readString() ?: "",
            parcel.readString() ?: "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type.ordinal)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
    }

    /**
     * Naming the companion CREATOR produces the static field that Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<AdBannerViewData> {
        override fun createFromParcel(parcel: Parcel): AdBannerViewData {
            return AdBannerViewData(parcel)
        }

        override fun newArray(size: Int): Array<AdBannerViewData?> {
            return arrayOfNulls(size)
        }
    }
}
