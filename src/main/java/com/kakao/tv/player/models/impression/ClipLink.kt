/*
 * Holds a clip link record that Gson fills from JSON by field name, with the "vimpUrl" key mapped
 * onto viewableImpressionUrl, and lets it move between Android components as a Parcel.
 * writeToParcel writes the nine properties in declaration order, and the Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order, so the two must
 * always change together. Channel, Clip and CommonFeedbackData values travel as nested
 * parcelables, and any of them may be null.
 */
package com.kakao.tv.player.models.impression

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.kakao.tv.player.models.toros.FeedbackData

@Keep
data class ClipLink(
    val id: Long = 0,
    val channelId: Long = 0,
    val clipId: Long = 0,
    val displayTitle: String? = null,
    val channel: Channel? = null,
    val clip: Clip? = null,
    val fbId: String? = null,
    val feedbackData: CommonFeedbackData? = null,
    @field:SerializedName("vimpUrl")
    var viewableImpressionUrl: String? = null
) : Parcelable {
    /**
     * Reads must follow the exact order of writeToParcel, since a Parcel has no field names;
     * swapping the first two readLong calls, for example, would put channelId into id and shift
     * nothing else only because both are longs.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readParcelable(Channel::class.java.classLoader),
            parcel.readParcelable(Clip::class.java.classLoader),
            parcel.readString(),
            parcel.readParcelable(FeedbackData::class.java.classLoader),
            parcel.readString())

    /**
     * Null strings and null nested parcelables are written as null markers, so a missing
     * displayTitle or clip comes back as null rather than a default value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(channelId)
        parcel.writeLong(clipId)
        parcel.writeString(displayTitle)
        parcel.writeParcelable(channel, flags)
        parcel.writeParcelable(clip, flags)
        parcel.writeString(fbId)
        parcel.writeParcelable(feedbackData, flags)
        parcel.writeString(viewableImpressionUrl)
    }

    /**
     * Zero reports that the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Wraps one optional FeedbackData event so it can travel as its own parcelable; a null event
     * is written and read back as null.
     */
    @Keep
    class CommonFeedbackData(
            val event: FeedbackData?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readParcelable<FeedbackData>(FeedbackData::class.java.classLoader))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(event, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CommonFeedbackData> {
            override fun createFromParcel(parcel: Parcel): CommonFeedbackData {
                return CommonFeedbackData(parcel)
            }

            override fun newArray(size: Int): Array<CommonFeedbackData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Android finds this static CREATOR field by name to rebuild ClipLink instances and arrays
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ClipLink> {
        override fun createFromParcel(parcel: Parcel): ClipLink {
            return ClipLink(parcel)
        }

        override fun newArray(size: Int): Array<ClipLink?> {
            return arrayOfNulls(size)
        }
    }
}
