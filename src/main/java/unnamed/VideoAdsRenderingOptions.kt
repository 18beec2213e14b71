package unnamed

import com.naver.ads.video.VideoAdMimeType
import com.naver.ads.video.player.ResolvedCompanionAdViewGroup

/**
 * Contains settings for the rendering of video ads.
 * @see [AdRenderingOptions]
 */
data class VideoAdsRenderingOptions(

    /**
     * Defines the maximum bitrate for rendering video ads.
     */
    override val maxBitrateKbps: Int = DEFAULT_BITRATE_KBPS,

    /**
     * Defines the MIME types of the ad media files.
     */
    override val mimeTypes: List<VideoAdMimeType> = DEFAULT_MIME_TYPES,

    /**
     * Defines whether the prefetching of ad materials is enabled.
     */
    val enablePreloading: Boolean = true,

    /**
     * Specifies the maximum duration for loading video ads.
     */
    val loadVideoTimeout: Long = DEFAULT_LOAD_VIDEO_TIMEOUT,

    /**
     * Manages the creation of UI layers over the video ad player.
     */
    val adOverlayViewFactory: UiElementFactory = AdElementView.Factory(),

    /**
     * Creates the ViewGroup
     * where the companion ad content
     * will be displayed.
     */
    val companionAdViewFactory: ResolvedCompanionAdViewGroup.a = com.naver.ads.video.player.b.a(),

    /**
     * Manages the creation of ad web view controllers.
     */
    val adWebViewControllerFactory: AdWebViewControllerFactory = DefaultAdWebViewControllerFactory.Factory(),

    /**
     * Defines the [ClickHandler] for ad clicks.
     */
    val clickHandler: ClickHandler = DefaultClickHandler(),

    /**
     * Defines whether to automatically prepare the next ad.
     */
    val autoPrepareNextAd: Boolean = true,
) : AdRenderingOptions {

    /**
     * Returns a builder seeded with every value of this instance, so callers change only the
     * fields they set.
     */
    fun buildUpon(): Builder {
        return Builder(this)
    }

    /**
     * Mutable copy of the options; every field starts from the given instance, and build always
     * produces a new immutable instance.
     */
    class Builder(options: VideoAdsRenderingOptions) {

        private var maxBitrateKbps: Int = options.maxBitrateKbps
        private var mimeTypes: List<VideoAdMimeType> = options.mimeTypes
        private var enablePreloading: Boolean = options.enablePreloading
        private var loadVideoTimeout: Long = options.loadVideoTimeout
        private var adOverlayViewFactory: UiElementFactory = options.adOverlayViewFactory
        private var adWebViewControllerFactory: AdWebViewControllerFactory = options.adWebViewControllerFactory
        private var companionAdViewFactory: ResolvedCompanionAdViewGroup.a = options.companionAdViewFactory
        private var clickHandler: ClickHandler = options.clickHandler
        private var autoPrepareNextAd: Boolean = options.autoPrepareNextAd

        /**
         * Starts from the data class defaults: bitrate -1, an 8000 ms load timeout, every MIME
         * type, with preloading and auto-preparing of the next ad both on.
         */
        constructor() : this(VideoAdsRenderingOptions())

        /**
         * Defines the maximum bitrate for rendering video ads.
         */
        fun maxBitrateKbps(maxBitrateKbps: Int): Builder {
            this.maxBitrateKbps = maxBitrateKbps
            return this
        }

        /**
         * Defines the MIME types of the ad media files.
         */
        fun mimeTypes(mimeTypes: List<VideoAdMimeType>): Builder {
            this.mimeTypes = mimeTypes
            return this
        }

        /**
         * Defines whether the prefetching of ad materials is enabled.
         */
        fun enablePreloading(enable: Boolean): Builder {
            this.enablePreloading = enable
            return this
        }

        /**
         * Specifies the maximum duration for loading video ads.
         */
        fun loadVideoTimeout(timeoutMillis: Long): Builder {
            // Taken in milliseconds; passing 5_000 gives a five-second limit instead of the
            // default eight.
            this.loadVideoTimeout = timeoutMillis
            return this
        }

        /**
         * Manages the creation of UI layers over the video ad player.
         */
        fun adOverlayViewFactory(adOverlayViewFactory: UiElementFactory): Builder {
            this.adOverlayViewFactory = adOverlayViewFactory
            return this
        }

        /**
         * Manages the creation of ad web view controllers.
         */
        fun adWebViewControllerFactory(adWebViewControllerFactory: AdWebViewControllerFactory): Builder {
            this.adWebViewControllerFactory = adWebViewControllerFactory
            return this
        }

        /**
         * Creates the ViewGroup
         * where the companion ad content
         * will be displayed.
         */
        fun companionAdViewFactory(companionAdViewFactory: ResolvedCompanionAdViewGroup.a): Builder {
            // The field order here differs from the constructor, so build passes arguments by name
            // to keep each value on its own field.
            this.companionAdViewFactory = companionAdViewFactory
            return this
        }

        /**
         * Defines the [ClickHandler] for ad clicks.
         */
        fun clickHandler(clickHandler: ClickHandler): Builder {
            this.clickHandler = clickHandler
            return this
        }

        /**
         * Defines whether to automatically prepare the next ad.
         */
        fun autoPrepareNextAd(autoPrepareNextAd: Boolean): Builder {
            this.autoPrepareNextAd = autoPrepareNextAd
            return this
        }

        fun build(): VideoAdsRenderingOptions {
            // Named arguments keep each builder field matched to its constructor parameter even
            // though their order differs.
            return VideoAdsRenderingOptions(
                maxBitrateKbps = maxBitrateKbps,
                mimeTypes = mimeTypes,
                enablePreloading = enablePreloading,
                loadVideoTimeout = loadVideoTimeout,
                adOverlayViewFactory = adOverlayViewFactory,
                companionAdViewFactory = companionAdViewFactory,
                adWebViewControllerFactory = adWebViewControllerFactory,
                clickHandler = clickHandler,
                autoPrepareNextAd = autoPrepareNextAd,
            )
        }
    }

    companion object {
        /**
         * A negative bitrate is the default for maxBitrateKbps; the builder accepts any Int
         * without checking its range.
         */
        internal const val DEFAULT_BITRATE_KBPS: Int = -1
        /**
         * Milliseconds, matching the loadVideoTimeout builder parameter.
         */
        internal const val DEFAULT_LOAD_VIDEO_TIMEOUT: Long = 8_000L
        /**
         * Every constant of VideoAdMimeType, in declaration order, so a constant added to the enum
         * is accepted by default too.
         */
        internal val DEFAULT_MIME_TYPES: List<VideoAdMimeType> = VideoAdMimeType.values().toList()
    }
}
