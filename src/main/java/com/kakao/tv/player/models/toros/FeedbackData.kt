/*
 * Carries a string-to-string map of custom properties, which Gson reads from "custom_props", and
 * lets Android pass it between components as a Parcelable. The writer stores the entry count and
 * then each key and value in turn. The companion creator reads them back in that same order.
 */
package com.kakao.tv.player.models.toros

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FeedbackData(
    @SerializedName("custom_props")val customProps: Map<String, String>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        CREATOR.buildTheMap(parcel)
    )

    /**
     * The count must be written first because buildTheMap reads it to know how many key and value
     * pairs follow.
     */
    private fun writeToMap(parcel: Parcel) {
        parcel.writeInt(customProps.size)
        customProps.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeToMap(parcel)
    }

    companion object CREATOR : Parcelable.Creator<FeedbackData> {
        override fun createFromParcel(parcel: Parcel): FeedbackData {
            return FeedbackData(parcel)
        }

        private fun buildTheMap(parcel: Parcel) : Map<String,String> {
            val size = parcel.readInt()
            val map = HashMap<String,String>(size)
            // Each pass reads a key and then its value, so with size 2 the reads go key, value,
            // key, value. With size 0 the range is empty and an empty map is returned.
            for (i in 1..size) map[parcel.readString()!!] = parcel.readString()!!
            return map
        }

        override fun newArray(size: Int): Array<FeedbackData?> {
            return arrayOfNulls(size)
        }
    }
}
