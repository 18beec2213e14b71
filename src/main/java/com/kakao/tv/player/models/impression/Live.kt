/*
 * Describes a live broadcast record that Gson fills from JSON, with "needPassword" mapped to
 * isNeedPassword, and that can be passed between components as a Parcel. Enum fields are written
 * as their ordinal, with -1 marking null, and read back through getOrNull so an out-of-range index
 * yields null instead of throwing. The Parcel constructor must read fields in the exact order
 * writeToParcel writes them; lists use the string-list and typed-list helpers, with LiveProfile
 * supplying the creator.
 */
package com.kakao.tv.player.models.impression

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.kakao.tv.common.model.AgeType
import com.kakao.tv.player.models.enums.LiveStatus

@Keep
class Live(
        val id: Long = 0,
        val channelId: Long = 0,
        val liveType: LiveType? = null,
        val description: String = "",
        var status: LiveStatus? = null,
        val ageLimit: AgeType? = null,
        var ccuCount: String? = null,
        val playCount: Long = 0,
        val startTime: String = "",
        val thumbnailUrl: String? = null,
        val coverThumbnailUrl: String? = null,
        @field:SerializedName("needPassword")
        val isNeedPassword: Boolean = false,
        val tagList: List<String>? = null,
        val liveProfileList: List<LiveProfile>? = null,
        val liveAdditionalData: LiveAdditionalData? = null
) : Parcelable {
    /**
     * The nullable reads of description and startTime fall back to "", so these two non-null
     * properties cannot come back as null from a parcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            LiveType.values().getOrNull(parcel.readInt()),
            parcel.readString() ?: "",
            LiveStatus.values().getOrNull(parcel.readInt()),
            AgeType.values().getOrNull(parcel.readInt()),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.createStringArrayList(),
            parcel.createTypedArrayList(LiveProfile),
            parcel.readParcelable(LiveAdditionalData::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(channelId)
        // A null liveType is written as -1, and LiveType.values().getOrNull(-1) in the constructor
        // turns it back into null, while ordinal 0 decodes to the first constant.
        parcel.writeInt(liveType?.ordinal ?: -1)
        parcel.writeString(description)
        parcel.writeInt(status?.ordinal ?: -1)
        parcel.writeInt(ageLimit?.ordinal ?: -1)
        parcel.writeString(ccuCount)
        parcel.writeLong(playCount)
        parcel.writeString(startTime)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(coverThumbnailUrl)
        // The reader treats any nonzero byte as true, so 1 decodes to true and 0 to false.
        parcel.writeByte(if (isNeedPassword) 1 else 0)
        parcel.writeStringList(tagList)
        // A null list is written as a -1 size and read back as null; otherwise each LiveProfile is
        // written in turn and rebuilt through the LiveProfile creator.
        parcel.writeTypedList(liveProfileList)
        parcel.writeParcelable(liveAdditionalData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Live> {
        override fun createFromParcel(parcel: Parcel): Live {
            return Live(parcel)
        }

        override fun newArray(size: Int): Array<Live?> {
            return arrayOfNulls(size)
        }
    }
}
