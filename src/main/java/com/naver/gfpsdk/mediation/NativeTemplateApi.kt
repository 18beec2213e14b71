/*
 * Adapts a normal native ad to the simple-ad path. Each callback event and asset getter is
 * forwarded to normalApi. trackView picks a template factory by visual key, builds the template
 * inside a new GfpNativeAdView, binds it and places it in the simple ad view's media view before
 * tracking starts on normalApi. untrackView undoes this. An exception during rendering is reported
 * as NATIVE_RENDERING_ERROR and tracking is skipped.
 */
package com.naver.gfpsdk.mediation

import com.naver.gfpsdk.R
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.NativeSimpleAdOptions
import com.naver.gfpsdk.mediation.nativetemplate.SplashNativeTemplateAdView
import unnamed.ExtraTextOption
import unnamed.GfpNativeSimpleAdView
import unnamed.NativeImage
import unnamed.SdkState
import unnamed.ThemeUtils
import unnamed.Validate

internal class NativeTemplateApi(
    nativeSimpleAdOptions: NativeSimpleAdOptions,
    private val normalApi: NativeNormalApi,
) : NativeSimpleApi(
    nativeSimpleAdOptions,
    object : NativeSimpleApi.Callback {
        override fun onPrepared(nativeApi: NativeSimpleApi) {
            // Passes normalApi rather than this api, so listeners of the normal api see it as the
            // one that was prepared.
            normalApi.callback.onPrepared(normalApi)
        }

        override fun onApiError(error: GfpError) {
            normalApi.callback.onApiError(error)
        }

        override fun onStartTrackingView() {
            normalApi.callback.onStartTrackingView()
        }

        override fun onTrackViewSuccess(adView: View) {
            normalApi.callback.onTrackViewSuccess(adView)
        }

        override fun onUntrackView() {
            normalApi.callback.onUntrackView()
        }
    },
) {
    override val tracker = NativeTemplateAdTracker(nativeSimpleAdOptions)
    // This api never exposes a tracked simple ad view, because tracking runs on the inner
    // GfpNativeAdView.
    override val trackedAdView: GfpNativeSimpleAdView? = null
    override val visualKey get() = normalApi.visualKey
    override val mediaAltText get() = normalApi.mediaAltText
    override val mediaData get() = normalApi.mediaData
    override val image get() = normalApi.image
    override val adStyleOption get() = normalApi.adStyleOption
    override val isAdInvalidated get() = normalApi.isAdInvalidated
    override fun getExtraText(key: String): String? = normalApi.getExtraText(key)
    override fun getExtraImage(key: String): NativeImage? = normalApi.getExtraImage(key)
    override fun getExtraTextWithOption(key: String): ExtraTextOption? = normalApi.getExtraTextWithOption(key)

    override fun registerFriendlyObstructionView(view: View) {
        normalApi.registerFriendlyObstructionView(view)
    }

    // Set by trackView and released and cleared by untrackView.
    private var interestObserver: NativeTemplateInterestObserver? = null

    override fun trackView(adView: GfpNativeSimpleAdView) {
        val context = adView.context
        val gfpNativeAdView = GfpNativeAdView(context)
        try {
            val visualKey = normalApi.visualKey
            val options = Validate.checkNotNull(
                nativeSimpleAdOptions.nativeTemplateOptions,
                "NativeTemplateOptions is required.",
            )
            // Lookup order is the factory registered for the exact visual key, then the
            // "default_visual_key" entry, then a built-in factory. For example, an unregistered
            // "NORMAL_VIDEO_CUSTOM" key falls through to the splash template.
            val nativeTemplateAdViewFactory = options.nativeTemplateAdViewFactories[visualKey] ?: options
                .nativeTemplateAdViewFactories["default_visual_key"]
            ?: getBuiltinNativeTemplateAdViewFactory(visualKey, options.nativeAdOptions)
            val nativeTemplateAdView = nativeTemplateAdViewFactory.create(context)
            // The template is later added as a child and may become the assets container, so it
            // must be a ViewGroup. The throw lands in the catch below.
            if (nativeTemplateAdView !is ViewGroup) {
                throw IllegalStateException("NativeTemplateAdView must be View.")
            }
            val renderingOptions = NativeTemplateAdView.RenderingOptions(
                visualKey = visualKey,
                mediaData = mediaData,
                isDarkMode = resolveDarkMode(context),
            )
            // The observer is created before bind, so it watches the same template instance that
            // bind fills.
            interestObserver = NativeTemplateInterestObserver(nativeTemplateAdView, normalApi, renderingOptions)
            nativeTemplateAdView.bind(gfpNativeAdView, normalApi, renderingOptions)
            // Keeps any container that bind chose and falls back to the whole template view.
            if (gfpNativeAdView.assetsContainer == null) {
                gfpNativeAdView.assetsContainer = nativeTemplateAdView
            }
            val iconAltText = normalApi.iconAltText
                ?: context.getString(R.string.gfp__ad__native_image_ad_desc)
            gfpNativeAdView.iconView?.contentDescription = iconAltText

            // Removing first means the template ends up as a child exactly once, even if bind
            // already attached it; adding a view that already has a parent would throw.
            gfpNativeAdView.removeView(nativeTemplateAdView)
            gfpNativeAdView.addView(nativeTemplateAdView)

            with(adView) {
                // The media view fills its parent while it hosts the template, and untrackView
                // sets it back to wrap content.
                mediaView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                mediaView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                mediaView.removeAllViews()
                mediaView.addView(gfpNativeAdView)
            }
        } catch (e: Exception) {
            // Goes through the forwarding callback, so the error reaches normalApi's callback.
            callback.onApiError(
                GfpError.invoke(
                    GfpErrorType.NATIVE_RENDERING_ERROR,
                    "GFP_FAILED_TO_RENDER_NATIVE_AD",
                    e.message,
                ),
            )
            return
        }

        // Outside the try, so it runs only after rendering succeeded, and its own failures are not
        // reported as rendering errors.
        normalApi.trackView(gfpNativeAdView, gfpNativeAdView.clickableViews)
    }

    override fun untrackView(adView: GfpNativeSimpleAdView) {
        // Stops interest callbacks before the template view is removed.
        interestObserver?.release()
        interestObserver = null

        val mediaView = adView.mediaView
        // Looked up before removeAllViews, since after that the child is gone.
        val gfpNativeAdView = findNativeAdView(mediaView)
        with(adView) {
            additionalContainer.removeAllViews()
        }
        with(mediaView) {
            removeAllViews()
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        if (gfpNativeAdView != null) {
            // Skipped when no GfpNativeAdView child was found, for example if trackView failed
            // before adding one.
            normalApi.untrackView(gfpNativeAdView, true)
        }
    }

    // Returns the first direct child that is a GfpNativeAdView, or null if there is none.
    private fun findNativeAdView(mediaView: GfpMediaView): GfpNativeAdView? {
        for (i in 0 until mediaView.childCount) {
            val child = mediaView.getChildAt(i)
            if (child is GfpNativeAdView) {
                return child
            }
        }
        return null
    }

    private fun resolveDarkMode(context: Context): Boolean {
        // Precedence is the simple-ad theme, then the template's native-ad theme, then the
        // SDK-wide theme.
        val theme =
            nativeSimpleAdOptions.theme ?: nativeSimpleAdOptions.nativeTemplateOptions?.nativeAdOptions?.theme
                ?: SdkState.sdkProperties.theme
        return ThemeUtils.isDarkMode(theme.resolvedTheme, context)
    }

    companion object {
        private const val NORMAL_IMAGE_CUSTOM_KEY = "NORMAL_IMAGE_CUSTOM"
        private const val NORMAL_VIDEO_CUSTOM_KEY = "NORMAL_VIDEO_CUSTOM"

        @JvmStatic
        fun getBuiltinNativeTemplateAdViewFactory(
            visualKey: String?,
            nativeAdOptions: GfpNativeAdOptions,
        ): NativeTemplateAdView.Factory {
            return when {
                // Both custom keys use the splash template whatever hasMediaView says. Any other
                // key picks the media template when hasMediaView is set, otherwise the banner
                // template.
                visualKey == NORMAL_IMAGE_CUSTOM_KEY || visualKey == NORMAL_VIDEO_CUSTOM_KEY -> {
                    SplashNativeTemplateAdView.Factory()
                }

                nativeAdOptions.hasMediaView -> DefaultNativeTemplateAdView.Factory()
                else -> DefaultNativeBannerTemplateAdView.Factory()
            }
        }
    }
}
