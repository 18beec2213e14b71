/*
 * Pairs a resolved ad with the linear creative and media file chosen for playback. It copies the
 * media file's bitrate and size into the selected-ad properties and also packs them, with the
 * bitrate cap, into a ResolvedAdMediaInfo. Non-linear sizes are always 0. The creative tracker is
 * built at construction. writeToParcel and createFromParcel must handle the same fields in the
 * same order.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.raw.MediaFile
import unnamed.ResolvedAdMediaInfo
import unnamed.Validate

internal class LinearSelectedAd(
    ad: ResolvedAd,
    givenMacros: Map<String, String>,
    suggestedCreative: ResolvedLinear,
    mediaFile: MediaFile,
    val maxBitrateKbps: Int
) : GenericSelectedAd<ResolvedLinear>(ad, givenMacros) {

    override val isLinear: Boolean = true
    val resolvedAd: ResolvedAd = ad
    val macros: Map<String, String> = givenMacros
    /**
     * The getter reads linearCreative each time it is called, so it does not depend on the order
     * in which the properties are initialized.
     */
    override val creative: ResolvedLinear
        get() = linearCreative
    val linearCreative: ResolvedLinear = suggestedCreative
    override val creativeTracker: CreativeTracker2
    val mediaFile: MediaFile = mediaFile
    override val linearBitrate: Int = mediaFile.bitrate
    override val linearWidth: Int = mediaFile.width
    override val linearHeight: Int = mediaFile.height
    override val nonLinearWidth: Int = 0
    override val nonLinearHeight: Int = 0
    val duration: Long = linearCreative.duration
    val skipOffset: Long = linearCreative.skipOffset

    val mediaFileDescriptor = ResolvedAdMediaInfo(
        url = mediaFile.uri,
        bitrate = mediaFile.bitrate,
        width = mediaFile.width,
        height = mediaFile.height,
        mimeType = mediaFile.type,
        delivery = mediaFile.delivery,
        maxBitrateKbps = maxBitrateKbps
    )

    /**
     * This init block runs after linearCreative has been assigned, because it comes later in the
     * class body; if no tracker can be created, construction fails.
     */
    init {
        creativeTracker =
            Validate.checkNotNull(createTracker(linearCreative), "Tracker of Linear creative is required.")
    }

    override fun describeContents(): Int = 0

    /**
     * Write order: ad, macro count, key/value pairs, creative, media file, bitrate cap.
     * createFromParcel reads them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(resolvedAd, flags)
        // The count is written first so the reader knows how many key/value pairs follow.
        dest.writeInt(macros.size)
        macros.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        dest.writeParcelable(linearCreative, flags)
        dest.writeParcelable(mediaFile, flags)
        dest.writeInt(maxBitrateKbps)
    }

    companion object CREATOR : Parcelable.Creator<LinearSelectedAd> {
        override fun createFromParcel(parcel: Parcel): LinearSelectedAd {
            return LinearSelectedAd(
                ad = parcel.readParcelable<ResolvedAd>(LinearSelectedAd::class.java.classLoader)!!,
                givenMacros = run {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps the pairs in the order they were written; a null key or
                    // value makes construction fail at !!.
                    LinkedHashMap<String, String>(size).apply {
                        repeat(size) {
                            put(parcel.readString()!!, parcel.readString()!!)
                        }
                    }
                },
                suggestedCreative = parcel.readParcelable<ResolvedLinear>(LinearSelectedAd::class.java.classLoader)!!,
                mediaFile = parcel.readParcelable<MediaFile>(LinearSelectedAd::class.java.classLoader)!!,
                maxBitrateKbps = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LinearSelectedAd?> {
            return arrayOfNulls(size)
        }
    }
}
