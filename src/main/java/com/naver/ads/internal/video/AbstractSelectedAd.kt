/*
 * Builds the selected-ad objects for a resolved VAST ad, and defines how the suggested variant is
 * written to and read from a Parcel. createAd walks the ad's creatives and reorders each linear
 * creative's media files through optimizeLinear. It then picks the first linear or non-linear
 * creative to play and wraps the ad, with the rebuilt creative list, into a linear or non-linear
 * selected ad. createSuggestedAd instead leaves the ad as it is and only records a preferred
 * creative and its tracker. All variants share the property values taken from the ResolvedAd when
 * AbstractSelectedAd is constructed.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.VideoAdMimeType
import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.ResolvedAdChoices
import com.naver.ads.video.vast.ResolvedAdPodInfo
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.ResolvedNonLinear
import com.naver.ads.video.vast.SelectedAd
import com.naver.ads.video.vast.raw.AdSystem
import com.naver.ads.video.vast.raw.AdType
import com.naver.ads.video.vast.raw.Advertiser
import com.naver.ads.video.vast.raw.Category
import com.naver.ads.video.vast.raw.Delivery
import com.naver.ads.video.vast.raw.Extension
import com.naver.ads.video.vast.raw.MediaFile
import com.naver.ads.video.vast.raw.Pricing
import com.naver.ads.video.vast.raw.Verification
import com.naver.ads.video.vast.raw.ViewableImpression
import java.util.LinkedHashMap
import unnamed.AdRenderingOptions
import unnamed.BitrateSorter
import unnamed.ModeDispatcher
import unnamed.Validate

/**
 * Sealed root of the selected-ad types; every property below is read once from the given
 * ResolvedAd while the object is constructed.
 */
internal sealed class AbstractSelectedAd(
    ad: ResolvedAd,
    givenMacros: Map<String, String>,
) : CreativeTracker(ad, givenMacros), SelectedAd {

    override val impressionUrlTemplates: List<String> = ad.impressionUrlTemplates
    override val id: String = ad.id
    override val sequence: Int? = ad.sequence
    override val adPodInfo: ResolvedAdPodInfo? = ad.adPodInfo
    override val adType: AdType? = ad.adType
    override val adServingId: String? = ad.adServingId
    override val categories: List<Category>? = ad.categories
    override val expires: Int? = ad.expires
    override val viewableImpression: ViewableImpression? = ad.viewableImpression
    override val adSystem: AdSystem? = ad.adSystem
    override val adTitle: String? = ad.adTitle
    override val description: String? = ad.description
    override val advertiser: Advertiser? = ad.advertiser
    override val pricing: Pricing? = ad.pricing
    override val survey: String? = ad.survey
    override val errorUrlTemplates: List<String>? = ad.errorUrlTemplates
    /**
     * Copied into a new ArrayList, so this list is separate from ad.creatives; the other
     * list-valued properties keep the references the ad returns.
     */
    override val creatives: List<ResolvedCreative> = ArrayList(ad.creatives)
    override val extensions: List<Extension>? = ad.extensions
    override val adVerifications: List<Verification>? = ad.adVerifications
    override val blockedAdCategories: List<String>? = ad.blockedAdCategories
    override val followAdditionalWrappers: Boolean = ad.followAdditionalWrappers
    override val allowMultipleAds: Boolean = ad.allowMultipleAds
    override val fallbackOnNoAd: Boolean? = ad.fallbackOnNoAd
    override val adChoices: ResolvedAdChoices? = ad.adChoices

    /**
     * Variant built by createSuggestedAd: it carries the whole ad with a preferred creative and
     * that creative's tracker instead of a chosen rendition, so the linear and non-linear size
     * properties below are fixed at false and zero.
     */
    internal class SuggestedSelectedAd(
        val ad: ResolvedAd,
        val givenMacros: Map<String, String>,
        val suggestedCreative: ResolvedCreative?,
        val suggestedCreativeTracker: CreativeTracker2?,
    ) : AbstractSelectedAd(ad, givenMacros) {

        override val isLinear: Boolean = false
        override val linearWidth: Int = 0
        override val linearHeight: Int = 0
        override val linearBitrate: Int = 0
        override val nonLinearWidth: Int = 0
        override val nonLinearHeight: Int = 0

        override fun describeContents(): Int = 0

        /**
         * Parcel layout, which createFromParcel reads back in exactly this order: the ad, the
         * macro count, each key followed by its value, the suggested creative (possibly null),
         * then an int flag of 0 for no tracker or 1 followed by the tracker's own data.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(ad, flags)
            dest.writeInt(givenMacros.size)
            for ((key, value) in givenMacros) {
                dest.writeString(key)
                dest.writeString(value)
            }
            dest.writeParcelable(suggestedCreative, flags)
            if (suggestedCreativeTracker == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                suggestedCreativeTracker.writeToParcel(dest, flags)
            }
        }

        internal class SuggestedSelectedAdCreator : Parcelable.Creator<SuggestedSelectedAd> {
            override fun createFromParcel(parcel: Parcel): SuggestedSelectedAd {
                // Reads must follow the write order; the ad and every macro key and value are
                // asserted non-null with !!, so a parcel holding a null there fails with a
                // NullPointerException.
                val ad: ResolvedAd = parcel.readParcelable(SuggestedSelectedAd::class.java.classLoader)!!
                val macroSize = parcel.readInt()
                // A LinkedHashMap keeps the macros in the order they were written.
                val givenMacros = LinkedHashMap<String, String>(macroSize)
                for (i in 0 until macroSize) {
                    givenMacros[parcel.readString()!!] = parcel.readString()!!
                }
                val suggestedCreative: ResolvedCreative? = parcel.readParcelable(SuggestedSelectedAd::class.java.classLoader)
                // The flag written before the tracker decides whether one is read; 0 means none
                // was present.
                val creativeTracker: CreativeTracker2? = if (parcel.readInt() == 0) null
                else CreativeTracker2.CREATOR.createFromParcel(parcel)
                return SuggestedSelectedAd(ad, givenMacros, suggestedCreative, creativeTracker)
            }

            override fun newArray(size: Int): Array<SuggestedSelectedAd?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<SuggestedSelectedAd> = SuggestedSelectedAdCreator()
        }
    }

    /**
     * Selected ad committed to a single creative of type T together with its tracker; createAd
     * returns one of these or null.
     */
    sealed class GenericSelectedAd<T : ResolvedCreative>(
        ad: ResolvedAd,
        givenMacros: Map<String, String>,
    ) : AbstractSelectedAd(ad, givenMacros) {

        abstract val creative: T
        abstract val creativeTracker: CreativeTracker2

    }

    /**
     * Recomputed on each access by filtering creatives, so companions keep the order they have in
     * that list.
     */
    val companions: List<ResolvedCompanion>
        get() = creatives.filterIsInstance<ResolvedCompanion>()

    companion object FACTORY {
        @JvmStatic
        internal fun createAd(
            ad: ResolvedAd,
            givenMacros: Map<String, String>,
            optimizationOptions: AdRenderingOptions,
        ): GenericSelectedAd<*>? {
            // Only the first playable creative is remembered, because each branch sets its slot
            // only while both slots are empty. For creatives ordered NonLinear, Linear, the
            // NonLinear wins and firstLinear stays null.
            var firstLinear: ResolvedLinear? = null
            var firstNonLinear: ResolvedNonLinear? = null
            // The rebuilt list starts with all companions. Linear creatives (already reordered)
            // and non-linear ones are then appended in their original order, and any other
            // creative type is left out.
            val otherCreatives = ArrayList<ResolvedCreative>(ad.creatives.filterIsInstance<ResolvedCompanion>())
            for (creative in ad.creatives) {
                when (creative) {
                    is ResolvedLinear -> {
                        val optimizedLinear = optimizeLinear(creative, optimizationOptions)
                        otherCreatives.add(optimizedLinear)
                        if (firstLinear == null && firstNonLinear == null) {
                            firstLinear = optimizedLinear
                        }
                    }
                    is ResolvedNonLinear -> {
                        otherCreatives.add(creative)
                        if (firstNonLinear == null && firstLinear == null) {
                            firstNonLinear = creative
                        }
                    }
                    else -> {
                        // Skip unsupported creative
                    }
                }
            }

            // The ad is wrapped with the rebuilt list so the selected ad exposes the reordered
            // media files rather than the originals.
            val parseResult = ResolvedAdWrapper.WithCreatives(ad, otherCreatives)
            return when {
                firstLinear != null -> {
                    // The first media file left by optimizeLinear becomes the one to play. If
                    // filtering left none, getOrNull(0) yields null, and that null goes to
                    // Validate.checkNotNull with the required-file message.
                    LinearSelectedAd(
                        parseResult,
                        givenMacros,
                        firstLinear,
                        Validate.checkNotNull(firstLinear.mediaFiles.getOrNull(0), "MediaFile is required."),
                        optimizationOptions.maxBitrateKbps,
                    )
                }
                firstNonLinear != null -> {
                    NonLinearCreativeData(parseResult, givenMacros, firstNonLinear)
                }
                else -> {
                    // Neither a linear nor a non-linear creative was found; null is returned only
                    // if the dispatcher call returns normally.
                    ModeDispatcher.throwIllegalState("Required at least on of the following creatives: Linear, NonLinear.")
                    null
                }
            }
        }

        // Returns a linear creative whose media files are limited to supported MIME types with a
        // non-blank URI. Streaming files come first in their original order, then the remaining
        // files sorted by BitrateSorter against the rendering options.
        internal fun optimizeLinear(
            linear: ResolvedLinear,
            optimizationOptions: AdRenderingOptions,
        ): ResolvedLinear {
            // toMutableList makes a new list, so the original creative's media file list is not
            // modified.
            val mediaFiles = linear.mediaFiles.toMutableList()
            val supportedMimeTypes = optimizationOptions.mimeTypes
            val notStreaming = ArrayList<MediaFile>()
            val streaming = ArrayList<MediaFile>()
            val supportedMediafiles = mediaFiles.filter { mediaFile ->
                // Filter unsupported media files using MIME type
                supportedMimeTypes.map { videoAdMimeType -> videoAdMimeType.mimeType }.contains(mediaFile.type) &&
                    !mediaFile.uri.isNullOrBlank()
            }
            for (mediaFile in supportedMediafiles) {
                val videoAdMimeType = VideoAdMimeType.fromMimeType(mediaFile.type)
                // A file counts as streaming if its own delivery says so or if its MIME type's
                // default delivery is streaming. When fromMimeType returns null, only the file's
                // own delivery decides.
                if (mediaFile.delivery == Delivery.STREAMING || videoAdMimeType?.delivery == Delivery.STREAMING) {
                    streaming.add(mediaFile)
                } else {
                    notStreaming.add(mediaFile)
                }
            }

            notStreaming.sortWith(BitrateSorter.bestBelowMaxBitrateFirst(optimizationOptions))
            mediaFiles.clear()
            // Files that failed the MIME or URI filter are not added back, so the result can be
            // empty.
            mediaFiles.addAll(streaming + notStreaming)
            return ResolvedLinearImpl(linear, mediaFiles)
        }

        @JvmStatic
        internal fun createSuggestedAd(
            ad: ResolvedAd,
            givenMacros: Map<String, String>,
        ): SuggestedSelectedAd {
            // Unlike createAd, any linear creative is preferred over every non-linear one
            // regardless of order, and media files are neither filtered nor reordered. The result
            // is null when the ad has neither kind.
            val suggestedCreative: ResolvedCreative? =
                ad.creatives.filterIsInstance<ResolvedLinear>().firstOrNull()
                    ?: ad.creatives.filterIsInstance<ResolvedNonLinear>().firstOrNull()
            val creativeTracker = CreativeTracker(ad, givenMacros)
            // The tracker comes from a CreativeTracker built over the same ad and macros, and
            // stays null when there is no suggested creative.
            val suggestedCreativeTracker = suggestedCreative?.let { creativeTracker.getTracker(it) }
            return SuggestedSelectedAd(ad, givenMacros, suggestedCreative, suggestedCreativeTracker)
        }
    }
}
