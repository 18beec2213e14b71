/*
 * Wraps a single profile image URL that Gson fills from JSON and that can be passed between
 * Android components as a Parcelable.
 */
package com.kakao.tv.player.models.impression

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PlusFriendProfileImage(
    @field:SerializedName("small_url")
    val profileImageUrl: String? = null

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlusFriendProfileImage> {
        override fun createFromParcel(parcel: Parcel): PlusFriendProfileImage {
            return PlusFriendProfileImage(parcel)
        }

        override fun newArray(size: Int): Array<PlusFriendProfileImage?> {
            return arrayOfNulls(size)
        }
    }
}
