/*
 * Parcelable model of one ad banner: a type, nullable text fields and two nullable lists of
 * tracking URLs. Instances come either from Builder, whose setters chain and whose build() copies
 * every field, or from CREATOR, which rebuilds one from a Parcel. The Parcel path reads fields in
 * exactly the order writeToParcel writes them, with the type last as its enum ordinal. toString
 * shows the five text fields but leaves out the type and both lists.
 */
package com.kakao.tv.ad.model

import android.os.Parcel
import android.os.Parcelable

class ADBanner : Parcelable {

    var type: Type = Type.OTHER_BANNER
    var title: String? = null
    var bannerUrl: String? = null
    var clickThroughUrl: String? = null
    var duration: String? = null
    var displayPer: String? = null
    var impressionTrackingUrls: List<String>? = null
    var clickTrackingUrls: List<String>? = null

    /**
     * Reads in the same order writeToParcel writes; if one order changes without the other, every
     * later value lands in the wrong field.
     */
    private constructor(parcel: Parcel) {
        title = parcel.readString()
        bannerUrl = parcel.readString()
        clickThroughUrl = parcel.readString()
        duration = parcel.readString()
        displayPer = parcel.readString()
        impressionTrackingUrls = parcel.createStringArrayList()
        clickTrackingUrls = parcel.createStringArrayList()
        // The ordinal indexes Type.values(), so reordering enum constants changes what a stored
        // ordinal means: ordinal 3 is OTHER_BANNER only while that constant stays fourth.
        type = Type.values()[parcel.readInt()]
    }

    enum class Type {
        TEXT_BANNER,
        MID_TEXT_BANNER,
        REMIND_BANNER,
        OTHER_BANNER
    }

    /**
     * Copies each builder field by reference, so the tracking lists are the same List objects the
     * builder held.
     */
    @Suppress("unused")
    constructor(builder: Builder) {
        this.title = builder.title
        this.bannerUrl = builder.bannerUrl
        this.clickThroughUrl = builder.clickThroughUrl
        this.duration = builder.duration
        this.displayPer = builder.displayPer
        this.impressionTrackingUrls = builder.impressionTrackingUrls
        this.clickTrackingUrls = builder.clickTrackingUrls
        this.type = builder.type
    }

    /**
     * Returns 0 because the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(bannerUrl)
        dest.writeString(clickThroughUrl)
        dest.writeString(duration)
        dest.writeString(displayPer)
        // writeStringList accepts null lists, and createStringArrayList reads them back as null,
        // so null survives the round trip.
        dest.writeStringList(impressionTrackingUrls)
        dest.writeStringList(clickTrackingUrls)
        dest.writeInt(type.ordinal)
    }

    override fun toString(): String {
        return "ADBanner [title=$title, bannerUrl=$bannerUrl, clickThroughUrl=$clickThroughUrl, duration=$duration, displayPer=$displayPer]"
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmField
        val CREATOR: Parcelable.Creator<ADBanner> = object : Parcelable.Creator<ADBanner> {

            override fun createFromParcel(source: Parcel): ADBanner {
                return ADBanner(source)
            }

            override fun newArray(size: Int): Array<ADBanner?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Builder {
        var title: String? = null
        var bannerUrl: String? = null
        var clickThroughUrl: String? = null
        var duration: String? = null
        var displayPer: String? = null
        var impressionTrackingUrls: List<String>? = null
        var clickTrackingUrls: List<String>? = null
        /**
         * Defaults to OTHER_BANNER, the same default as the model's own type field.
         */
        var type: Type = Type.OTHER_BANNER

        fun title(value: String?): Builder {
            this.title = value
            return this
        }

        fun bannerUrl(value: String?): Builder {
            this.bannerUrl = value
            return this
        }

        fun clickThroughUrl(value: String?): Builder {
            this.clickThroughUrl = value
            return this
        }

        fun duration(value: String?): Builder {
            this.duration = value
            return this
        }

        fun displayPer(value: String?): Builder {
            this.displayPer = value
            return this
        }

        fun impressionTrackingUrls(value: List<String>?): Builder {
            this.impressionTrackingUrls = value
            return this
        }

        fun clickTrackingUrls(value: List<String>?): Builder {
            this.clickTrackingUrls = value
            return this
        }

        fun type(value: Type): Builder {
            this.type = value
            return this
        }

        fun build(): ADBanner = ADBanner(this)

    }

}
