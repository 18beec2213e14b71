package com.naver.ads.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ContentProgressProvider
import unnamed.VastRequestOptions

/**
 * The VideoAdsRequest class is a data class that defines the options and request source for handling video ad requests.
 *
 * @property source Defines the type of the request source.
 * @property adWillAutoPlay Defines whether the video ad will be played automatically. The default value is `true`.
 * @property adWillPlayMuted Defines whether the ad will be played muted. The default value is `false`.
 * @property allowMultipleAds Defines whether the ad will be retrieved containing multiple videos. The default value is `false`.
 * @property maxRedirects Determines the maximum allowed redirects for ad tag requests.
 * @property vastLoadTimeout Determines the loading timeout for ad requests. The default value is `5000`.
 * @property vastMacros Specifies the VAST macro.
 * @property alteredPrivacyUrl The privacy URL taken from `extra` under [KEY_ALTERNATIVE_PRIVACY_URL].
 * @property inStreamAd Defines whether the ad is an in-stream. The default value is `true`.
 * @property contentProgressProvider Defines the progress provider of the content.
 * @property contentDuration Defines the duration of the content.
 * @property contentUrl Defines the URL to the content.
 * @property useVideoClicksTag Defines whether to use clickable video. The default value is `true`.
 * @property extra Defines additional settings.
 * @property companionAdWillDisplayWithOutSkip Defines whether the companion ad will be displayed without skip.
 */
@Keep
public data class VideoAdsRequest internal constructor(
    val source: VideoAdsRequestSource,
    val adWillAutoPlay: Boolean = true,
    val adWillPlayMuted: Boolean = false,
    override val allowMultipleAds: Boolean = false,
    override val maxRedirects: Int = DEFAULT_MAX_REDIRECTS,
    override val vastLoadTimeout: Long = DEFAULT_VAST_LOAD_TIMEOUT,
    override val vastMacros: Map<String, String?> = emptyMap(),
    val inStreamAd: Boolean = true,
    val contentProgressProvider: ContentProgressProvider? = null,
    val contentDuration: Float? = -1.0F,
    val contentUrl: String? = null,
    val useVideoClicksTag: Boolean = true,
    val extra: Bundle? = null,
    val companionAdWillDisplayWithOutSkip: Boolean = true,
) : VastRequestOptions, Parcelable {

    /**
     * Computed once at construction from extra. A later change to the same Bundle does not update
     * this value, and a copy() that keeps extra recomputes it.
     */
    public override val alteredPrivacyUrl: String? = extra?.getString(KEY_ALTERNATIVE_PRIVACY_URL)

    public companion object CREATOR : Parcelable.Creator<VideoAdsRequest> {

        // These constants are the constructor defaults that Builder(source) starts from.
        public const val DEFAULT_MAX_REDIRECTS: Int = 5
        public const val DEFAULT_VAST_LOAD_TIMEOUT: Long = 5000L
        public const val DEFAULT_ALLOW_MULTIPLE_ADS: Boolean = false

        public const val KEY_ALTERNATIVE_PRIVACY_URL: String = "alternative_privacy_url"

        // The reads below must follow writeToParcel field for field, in the same order and with
        // the same types. One mismatch shifts every later read.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): VideoAdsRequest? {
            // The source must be non-null in the parcel, otherwise the !! throws.
            return VideoAdsRequest(
                parcel.readParcelable<VideoAdsRequestSource>(VideoAdsRequest::class.java.classLoader)!!,
                adWillAutoPlay = parcel.readInt() != 0,
                adWillPlayMuted = parcel.readInt() != 0,
                allowMultipleAds = parcel.readInt() != 0,
                maxRedirects = parcel.readInt(),
                vastLoadTimeout = parcel.readLong(),
                vastMacros = parcel.readInt().let { count ->
                    LinkedHashMap<String?, String?>(count)
                        .apply {
                            // The map is rebuilt from the written count. LinkedHashMap keeps the
                            // order in which entries were written.
                            repeat(count) {
                                // Keys are read as nullable strings and cast to Map<String,
                                // String?> without any check, so a null key would only surface
                                // later when the map is used.
                                put(parcel.readString(), parcel.readString())
                            }
                        }
                } as Map<String, String?>,
                inStreamAd = parcel.readInt() != 0,
                contentProgressProvider = parcel.readValue(VideoAdsRequest::class.java.classLoader)
                    as ContentProgressProvider?,
                contentDuration = if (parcel.readInt() != 0) {
                    // This read happens only when the preceding flag is 1, which mirrors the
                    // flag-then-value encoding in writeToParcel.
                    parcel.readFloat()
                } else {
                    // A flag of 0 gives null, not the -1.0F constructor default, so null survives
                    // a round trip through the parcel.
                    null
                },
                contentUrl = parcel.readString(),
                useVideoClicksTag = parcel.readInt() != 0,
                extra = parcel.readBundle(VideoAdsRequest::class.java.classLoader),
                companionAdWillDisplayWithOutSkip = parcel.readInt() != 0
            )
        }

        // The array starts with every slot null; the Parcelable framework fills it.
        override fun newArray(size: Int): Array<VideoAdsRequest?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * The Builder is a class that helps create a VideoAdsRequest by setting various options.
     *
     * @constructor Creates a new instance of the Builder class using the options of the given {@link VideoAdsRequest}.
     */
    public class Builder(request: VideoAdsRequest) {

        /**
         * The source is fixed for the builder's lifetime. No setter changes it, so buildUpon
         * always keeps the original source.
         */
        private val source: VideoAdsRequestSource = request.source
        private var adWillAutoPlay: Boolean = request.adWillAutoPlay
        private var adWillPlayMuted: Boolean = request.adWillPlayMuted
        private var allowMultipleAds: Boolean = request.allowMultipleAds
        private var maxRedirects: Int = request.maxRedirects
        private var vastLoadTimeout: Long = request.vastLoadTimeout
        /**
         * This holds the caller's map itself, not a copy, so changes made through that same map
         * are seen by the built request.
         */
        private var vastMacros: Map<String, String?> = request.vastMacros
        private var inStreamAd: Boolean = request.inStreamAd
        /**
         * Copied from the request but never passed to build(), which uses null instead.
         */
        private var contentProgressProvider: ContentProgressProvider? = request.contentProgressProvider
        private var contentDuration: Float? = request.contentDuration
        private var contentUrl: String? = request.contentUrl
        private var useVideoClicksTag: Boolean = request.useVideoClicksTag
        /**
         * The Bundle reference is shared with the original request, not cloned.
         */
        private var extra: Bundle? = request.extra
        private var companionAdWillDisplayWithOutSkip: Boolean = request.companionAdWillDisplayWithOutSkip

        /**
         * Creates a new instance of the Builder class with default options using the given {@link VideoAdsRequestSource} value.
         */
        public constructor(source: VideoAdsRequestSource) : this(VideoAdsRequest(source))

        /**
         * Configure the ad to automatically play back the ad without user interaction.
         *
         * The default value is `true`.
         *
         * @param adWillAutoPlay true to play automatically, false to manual play.
         * @return This {@link Builder} object to allow the chaining of calls to set methods.
         */
        public fun adWillAutoPlay(adWillAutoPlay: Boolean): Builder {
            this.adWillAutoPlay = adWillAutoPlay
            return this
        }

        /**
         * Configure the ad to mute the ad on the start of playback.
         *
         * The default value is `false`.
         *
         * @param adWillPlayMuted true to play muted, false with no muting.
         * @return This {@link Builder} object to allow the chaining of calls to set methods.
         */
        public fun adWillPlayMuted(adWillPlayMuted: Boolean): Builder {
            this.adWillPlayMuted = adWillPlayMuted
            return this
        }

        /**
         * Configure if multiple video ads collected into a single VAST ad response will be requested.
         *
         * The default value is `false`.
         *
         * @param allowMultipleAds true to request multiple video ads, false with no requesting.
         * @return This {@link Builder} object to allow the chaining of calls to set methods.
         */
        public fun allowMultipleAds(allowMultipleAds: Boolean): Builder {
            this.allowMultipleAds = allowMultipleAds
            return this
        }

        /**
         * Configure the maximum allowed redirects for ad tag requests.
         *
         * The default value is `5`.
         *
         * @param maxRedirects The maximum allowed redirects.
         * @return This {@link Builder} object to allow the chaining of calls to set methods.
         */
        public fun maxRedirects(maxRedirects: Int): Builder {
            this.maxRedirects = maxRedirects
            return this
        }

        /**
         * Configure the loading timeout for ad requests.
         *
         * The default value is `5000`.
         *
         * @param vastLoadTimeout The loading timeout for ad requests.
         * @return This {@link Builder} object to allow the chaining of calls to set methods.
         */
        public fun vastLoadTimeout(vastLoadTimeout: Long): Builder {
            this.vastLoadTimeout = vastLoadTimeout
            return this
        }

        /**
         * Configure the VAST macro.
         *
         * @param vastMacros Represents a map for the VAST macro.
         * @return This {@link Builder} object to allow the chaining of calls to set methods.
         */
        public fun vastMacros(vastMacros: Map<String, String?>): Builder {
            this.vastMacros = vastMacros
            return this
        }

        /**
         * Configure the ad as in-stream ad.
         *
         * @param inStreamAd true if the ad is an in-stream ad. The default value is `true`.
         * @return This {@link Builder} object to allow the chaining of calls to set methods.
         */
        public fun inStreamAd(inStreamAd: Boolean): Builder {
            this.inStreamAd = inStreamAd
            return this
        }

        /**
         * Accepts a contentProgressProvider; the value is not applied to the built request.
         *
         * @param contentProgressProvider The provider that enables tracking the current progress of the content video.
         * @return This {@link Builder} object to allow the chaining of calls to set methods.
         */
        public fun contentProgressProvider(contentProgressProvider: ContentProgressProvider): Builder {
            // The argument is discarded and the stored provider is left unchanged.
            return this
        }

        /**
         * Configure contentDuration.
         *
         * @param contentDuration The content duration.
         * @return This {@link Builder} object to allow the chaining of calls to set methods.
         */
        public fun contentDuration(contentDuration: Float): Builder {
            // Any float is accepted, including negatives such as the -1.0F default. No range check
            // is made here.
            this.contentDuration = contentDuration
            return this
        }

        /**
         * Configure contentUrl.
         *
         * @param contentUrl The URL of the content.
         * @return This {@link Builder} object to allow the chaining of calls to set methods.
         */
        public fun contentUrl(contentUrl: String): Builder {
            this.contentUrl = contentUrl
            return this
        }

        /**
         * Configure whether to use the VideoClicks tag.
         *
         * @param useVideoClicksTag `true` to use the VideoClicks tag, `false` otherwise.
         * @return This {@link Builder} object to allow the chaining of calls to set methods.
         */
        public fun useVideoClicksTag(useVideoClicksTag: Boolean): VideoAdsRequest.Builder {
            this.useVideoClicksTag = useVideoClicksTag
            return this
        }

        /**
         * Configure additional settings.
         *
         * @param extra Additional settings. Refer to KEY_ALTERNATIVE_PRIVACY_URL.
         * @return This {@link Builder} object to allow the chaining of calls to set methods.
         */
        public fun extra(extra: Bundle): VideoAdsRequest.Builder {
            this.extra = extra
            return this
        }

        /**
         * Configure whether the companion ad will be displayed without skip.
         *
         * The default value is `true`.
         *
         * @param companionAdWillDisplayWithOutSkip true to display, false to do not.
         * @return This {@link Builder} object to allow the chaining of calls to set methods.
         */
        public fun companionAdWillDisplayWithOutSkip(
            companionAdWillDisplayWithOutSkip: Boolean
        ): VideoAdsRequest.Builder {
            this.companionAdWillDisplayWithOutSkip = companionAdWillDisplayWithOutSkip
            return this
        }

        /**
         * Class that builds a VideoAdRequest with the options set.
         *
         * @return Created {@link VideoAdsRequest} instance.
         */
        public fun build(): VideoAdsRequest {
            // The arguments are positional, so their order must match the constructor. The ninth
            // argument, contentProgressProvider, is always null.
            return VideoAdsRequest(
                source,
                adWillAutoPlay,
                adWillPlayMuted,
                allowMultipleAds,
                maxRedirects,
                vastLoadTimeout,
                vastMacros,
                inStreamAd,
                null,
                contentDuration,
                contentUrl,
                useVideoClicksTag,
                extra,
                companionAdWillDisplayWithOutSkip
            )
        }

    }

    /**
     * Starts from every current value except contentProgressProvider, which build() sets to null.
     */
    public fun buildUpon(): Builder {
        return Builder(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    @SuppressLint("ParcelClassLoader")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order is the wire format that createFromParcel expects. Keep the two in step.
        parcel.writeParcelable(source, flags)
        // Booleans are stored as ints, 1 or 0. The reader treats any non-zero value as true.
        parcel.writeInt(if (adWillAutoPlay) 1 else 0)
        parcel.writeInt(if (adWillPlayMuted) 1 else 0)
        parcel.writeInt(if (allowMultipleAds) 1 else 0)
        parcel.writeInt(maxRedirects)
        parcel.writeLong(vastLoadTimeout)
        // The count is written first so the reader knows how many key/value pairs follow. With an
        // empty map it writes just 0.
        parcel.writeInt(vastMacros.size)
        vastMacros.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        parcel.writeInt(if (inStreamAd) 1 else 0)
        // The content progress provider is never written to the parcel.
        parcel.writeValue(null)
        // A 1/0 presence flag comes before the float, so that null can be told apart from any real
        // value. For example, 30.5 is written as 1 then 30.5, and null is written as 0 alone.
        if (contentDuration != null) {
            parcel.writeInt(1)
            parcel.writeFloat(contentDuration)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null, and readString returns it as null.
        parcel.writeString(contentUrl)
        parcel.writeInt(if (useVideoClicksTag) 1 else 0)
        // A null extra is written as a null bundle. readBundle then returns null, so
        // alteredPrivacyUrl is null after the round trip.
        parcel.writeBundle(extra)
        parcel.writeInt(if (companionAdWillDisplayWithOutSkip) 1 else 0)
    }

}
