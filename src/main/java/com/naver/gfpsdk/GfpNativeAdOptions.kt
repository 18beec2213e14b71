/*
 * Holds the settings for showing a native ad as an immutable value that implements
 * NativeAdOptionsSpec, together with a fluent Builder that assembles it. A Builder starts either
 * from the same defaults as the constructor or from an existing instance through buildUpon(). Each
 * setter returns the same Builder for chaining, and build() passes the Builder's fields back into
 * the constructor.
 */
package com.naver.gfpsdk

import android.graphics.Rect
import com.naver.gfpsdk.internal.VideoOptions
import unnamed.GfpThemeSpec
import unnamed.LazyLoadingOption
import unnamed.NativeAdOptionsSpec
import unnamed.RequestCallback

/** The options for the native ad. */
class GfpNativeAdOptions(
    override val theme: GfpThemeSpec? = null,
    override val adChoicesPlacement: Int = ADCHOICES_PLACEMENT_TOP_RIGHT,
    override val richMediaPaddingInDp: Rect = Rect(0, 0, 0, 0),
    override val activateObservingOnBackground: Boolean = false,
    override val hasMediaView: Boolean = true,
    override val isMediaBackgroundBlurEnabled: Boolean = false,
    override val isAutoPlayEnabled: Boolean = false,
    override val isMediaViewRequired: Boolean = false,
    override val enableImageAssetsPreload: Boolean = true,
    override val mediaViewLazyLoading: LazyLoadingOption? = null,
    override val mediaViewLazyLoadingOption: RequestCallback? = null,
    override val slotMediaViewLazyLoading: LazyLoadingOption = LazyLoadingOption(),
    override val videoOptions: VideoOptions = VideoOptions()
) : NativeAdOptionsSpec {

    /**
     * Derived rather than stored: true whenever a LazyLoadingOption was given, whether or not a
     * RequestCallback came with it.
     */
    override val isMediaViewLazyLoading: Boolean
        get() = mediaViewLazyLoading != null

    /**
     * Returns a Builder seeded from this instance, so one setting can be changed while the others
     * are kept.
     */
    fun buildUpon() = Builder(this)

    /** Builder for [GfpNativeAdOptions]. */
    class Builder {
        constructor()
        // The property initializers below run before this body, so each assignment here overrides
        // its default.
        constructor(options: GfpNativeAdOptions) {
            theme = options.theme
            adChoicesPlacement = options.adChoicesPlacement
            // The Rect is assigned by reference, so the source options, this Builder and the
            // options it builds all share one mutable object.
            richMediaPaddingInDp = options.richMediaPaddingInDp
            activateObservingOnBackground = options.activateObservingOnBackground
            hasMediaView = options.hasMediaView
            isMediaBackgroundBlurEnabled = options.isMediaBackgroundBlurEnabled
            mediaViewLazyLoading = options.mediaViewLazyLoading
            mediaViewLazyLoadingOption = options.mediaViewLazyLoadingOption
            slotMediaViewLazyLoading = options.slotMediaViewLazyLoading
            enableImageAssetsPreload = options.enableImageAssetsPreload
            videoOptions = options.videoOptions
        }

        // These defaults match the constructor's, so Builder().build() gives the same settings as
        // GfpNativeAdOptions().
        private var theme: GfpThemeSpec? = null
        private var adChoicesPlacement: Int = ADCHOICES_PLACEMENT_TOP_RIGHT
        private var richMediaPaddingInDp: Rect = Rect(0, 0, 0, 0)
        private var activateObservingOnBackground: Boolean = false
        private var hasMediaView: Boolean = true

        private var isMediaBackgroundBlurEnabled: Boolean = false

        // A non-null value here is what turns isMediaViewLazyLoading on after build().
        private var mediaViewLazyLoading: LazyLoadingOption? = null

        private var mediaViewLazyLoadingOption: RequestCallback? = null

        private var slotMediaViewLazyLoading: LazyLoadingOption = LazyLoadingOption()

        private var enableImageAssetsPreload: Boolean = true

        private var videoOptions = VideoOptions()

        fun setTheme(theme: GfpThemeSpec): Builder {
            this.theme = theme
            return this
        }

        fun setRichMediaPaddingInDp(richMediaPaddingInDp: Rect): Builder {
            this.richMediaPaddingInDp = richMediaPaddingInDp
            return this
        }

        // Stores any Int unchanged; the companion constants 0 to 3 are the placements they
        // describe.
        fun setAdChoicesPlacement(adChoicesPlacement: Int): Builder {
            this.adChoicesPlacement = adChoicesPlacement
            return this
        }

        fun setActivateObservingOnBackground(
            activateObservingOnBackground: Boolean
        ): Builder {
            this.activateObservingOnBackground = activateObservingOnBackground
            return this
        }

        fun setHasMediaView(hasMediaView: Boolean): Builder {
            this.hasMediaView = hasMediaView
            return this
        }

        fun setEnableMediaBackgroundBlur(enable: Boolean): Builder {
            this.isMediaBackgroundBlurEnabled = enable
            return this
        }

        fun setEnableImageAssetsPreload(enable: Boolean): Builder {
            this.enableImageAssetsPreload = enable
            return this
        }

        // Both fields are overwritten together, so calling this again without a callback resets a
        // callback set earlier to null.
        fun setMediaViewLazyLoading(
            lazyLoadingOption: LazyLoadingOption,
            requestCallback: RequestCallback? = null
        ): Builder {
            mediaViewLazyLoading = lazyLoadingOption
            mediaViewLazyLoadingOption = requestCallback
            return this
        }

        // Unlike setMediaViewLazyLoading, this takes no callback, and its field is never null
        // because it defaults to a plain LazyLoadingOption().
        fun setSlotMediaViewLazyLoading(
            lazyLoadingOption: LazyLoadingOption
        ): Builder {
            slotMediaViewLazyLoading = lazyLoadingOption
            return this
        }

        // Replaces the whole VideoOptions object; without this call, a default VideoOptions() is
        // used.
        fun setVideoOptions(videoOptions: VideoOptions): Builder {
            this.videoOptions = videoOptions
            return this
        }

        fun build(): GfpNativeAdOptions {
            // The first six arguments are positional and must follow the constructor's parameter
            // order. Several neighbouring parameters are Boolean, so reordering them there would
            // swap values without any compile error.
            return GfpNativeAdOptions(
                theme,
                adChoicesPlacement,
                richMediaPaddingInDp,
                activateObservingOnBackground,
                hasMediaView,
                isMediaBackgroundBlurEnabled,
                mediaViewLazyLoading = mediaViewLazyLoading,
                mediaViewLazyLoadingOption = mediaViewLazyLoadingOption,
                slotMediaViewLazyLoading = slotMediaViewLazyLoading,
                enableImageAssetsPreload = enableImageAssetsPreload,
                videoOptions = videoOptions
            )
        }
    }

    companion object {
        /** The position for the [NativeAdChoicesView] in the top left of the view: `0` */
        const val ADCHOICES_PLACEMENT_TOP_LEFT = 0

        /** The position for the [NativeAdChoicesView] in the top right of the view: `1` */
        const val ADCHOICES_PLACEMENT_TOP_RIGHT = 1

        /** The position for the [NativeAdChoicesView] in the bottom right of the view: `2` */
        const val ADCHOICES_PLACEMENT_BOTTOM_RIGHT = 2

        /** The position for the [NativeAdChoicesView] in the bottom left of the view: `3` */
        const val ADCHOICES_PLACEMENT_BOTTOM_LEFT = 3
    }
}
