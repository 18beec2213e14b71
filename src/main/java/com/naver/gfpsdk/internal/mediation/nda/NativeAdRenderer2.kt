/*
 * Renders a native ad into the container's media view through the supplied media renderer, and
 * places the mute/ad-choices view in the additional container. It can also overlay an AI badge on
 * the media. resolveLoadTiming decides whether the badge is added right after rendering, after the
 * first lazy-load success, or not at all. The renderGeneration counter goes up on every render and
 * release. Lazy-load success callbacks compare it with the value they captured, so a late callback
 * from an older render or a released renderer cannot add a badge. When slotIndex is set,
 * slot-specific lazy-loading options are used and clicks also emit a slot click event.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.naver.gfpsdk.GfpMediaType
import unnamed.GfpThemeSpec
import com.naver.gfpsdk.internal.LazyLoadLogger
import com.naver.gfpsdk.internal.LazyLoadLogger.LazyLoadContext
import com.naver.gfpsdk.internal.NativeData
import unnamed.RequestCallback
import com.naver.gfpsdk.internal.ResolvedAd2
import unnamed.dpToPixels
import com.naver.gfpsdk.internal.mediation.nda.MediaRenderingOptions.MediaBackgroundType
import com.naver.gfpsdk.internal.mediation.nda.MediaRenderingOptions.MediaScope
import com.naver.gfpsdk.mediation.nda.R
import com.naver.gfpsdk.internal.AdEventType

class NativeAdRenderer2(
    resolvedAd: ResolvedAd2,
    adChoicesData: AdChoicesData?,
    theme: GfpThemeSpec,
    mediaRenderer: AutoPlayMediaRenderer?,
    mediaExtensionRenderer: MediaExtensionAdRenderer<ImageSlotHolder>?,
    private val slotIndex: Int? = null,
    private val aiInfo: NativeData.AiInfo? = null
) : AdRenderer<NativeNormalAdRenderingOptions>(
    resolvedAd, adChoicesData, theme, mediaRenderer, mediaExtensionRenderer
) {

    /**
     * Badge size and margin are given in dp and converted to pixels with the current context when
     * the badge is built.
     */
    companion object {
        private const val AI_BADGE_WIDTH_DP = 40f
        private const val AI_BADGE_HEIGHT_DP = 18f
        private const val AI_BADGE_MARGIN_DP = 6f
        private const val AI_BADGE_DESCRIPTION = "AI \ud65c\uc6a9"

        private fun handleAiBadgeClick(
            aiInfo: NativeData.AiInfo,
            renderingOptions: NativeNormalAdRenderingOptions,
            context: Context,
            view: View
        ) {
            // A blank curlRef makes the badge click a no-op; otherwise the click handler from the
            // rendering options receives it.
            aiInfo.curlRef.takeIf { it.isNotBlank() }?.let { curlRef ->
                renderingOptions.clickHandler.handleClick(context, curlRef)
            }
        }

        /**
         * Gives "VIDEO" when the renderer is a NoControlOutStreamAd or reports GfpMediaType.VIDEO,
         * and "IMAGE" for everything else; render passes the result into the lazy-load logging
         * context.
         */
        fun getMediaTypeName(mediaRenderer: AutoPlayMediaRenderer): String {
            return if (mediaRenderer !is NoControlOutStreamAd && mediaRenderer.mediaType != GfpMediaType.VIDEO) {
                "IMAGE"
            } else {
                "VIDEO"
            }
        }
    }

    /**
     * Badge currently attached to the media container for the latest render; null means none has
     * been added since render last cleared the container.
     */
    private var aiBadgeView: ImageView? = null
    /**
     * Bumped by render and release; AiInfoLazyLoadCallbackWrapper compares its captured value
     * against this to reject stale callbacks.
     */
    private var renderGeneration: Int = 0

    /**
     * When the AI badge should be added relative to media loading; chosen once per render by
     * resolveLoadTiming.
     */
    private enum class LoadTiming {
        NONE,
        IMMEDIATE,
        ON_LAZY_SUCCESS
    }

    /**
     * AI 뱃지 추가
     */
    private fun addAiBadge(
        context: Context,
        renderingOptions: NativeNormalAdRenderingOptions,
        mediaRenderer: AutoPlayMediaRenderer
    ) {
        // Returns without a badge when aiInfo is null or isAnyGenerated is false.
        val info = aiInfo?.takeIf { it.isAnyGenerated } ?: return
        // The non-null check keeps to one badge per render, since render resets aiBadgeView to
        // null when it clears the container.
        if (aiBadgeView != null || !mediaRenderer.isSupportedMediaRenderer()) return

        val mediaViewContainer = renderingOptions.adViewContainer.mediaView ?: return

        aiBadgeView = ImageView(context).apply {
            setImageResource(R.drawable.gfp__ad__badge_ai)
            contentDescription = AI_BADGE_DESCRIPTION

            val marginPx = dpToPixels(context, AI_BADGE_MARGIN_DP)
            // Top-start gravity with equal top and start margins puts the badge in the top-left
            // corner in LTR layouts and the top-right corner in RTL.
            layoutParams = FrameLayout.LayoutParams(
                dpToPixels(context, AI_BADGE_WIDTH_DP),
                dpToPixels(context, AI_BADGE_HEIGHT_DP)
            ).apply {
                gravity = Gravity.TOP or Gravity.START
                topMargin = marginPx
                marginStart = marginPx
            }
            setOnClickListener { view ->
                handleAiBadgeClick(info, renderingOptions, context, view)
            }
            // Added after the renderer's media view, so with default child drawing order the badge
            // draws on top of the media.
            mediaViewContainer.addView(this)
        }
    }

    /**
     * Forwards every callback to the wrapped one, and additionally runs onLazyLoadingSuccess at
     * most once, only while the render that created it is still current.
     */
    private class AiInfoLazyLoadCallbackWrapper(
        private val wrappedCallback: RequestCallback?,
        private val generationId: Int,
        private val currentGeneration: () -> Int,
        private val onLazyLoadingSuccess: () -> Unit
    ) : RequestCallback {
        /**
         * Guards against onSuccess firing more than once, for example if media reloads, so the
         * badge callback runs a single time per wrapper.
         */
        private var hasReportedLazyLoadingSuccess: Boolean = false

        override fun onStart() {
            wrappedCallback?.onStart()
        }

        override fun onSuccess() {
            // The wrapped callback is notified before the staleness check, so listeners still see
            // success from an outdated render.
            wrappedCallback?.onSuccess()
            // generationId was captured at render time. If render or release has run since,
            // currentGeneration() returns a larger number and the badge is skipped.
            if (hasReportedLazyLoadingSuccess || generationId != currentGeneration()) {
                return
            }
            hasReportedLazyLoadingSuccess = true
            onLazyLoadingSuccess()
        }

        override fun onFailure(errorMessage: String) {
            wrappedCallback?.onFailure(errorMessage)
        }
    }

    /**
     * Example: aiInfo with isAnyGenerated true, an ImageRenderer and non-null lazy options gives
     * ON_LAZY_SUCCESS. The same case with null options gives IMMEDIATE. Any renderer other than
     * ImageRenderer or NoControlOutStreamAd gives NONE.
     */
    private fun resolveLoadTiming(
        lazyLoadingOptions: LazyLoadingOptions?,
        mediaRenderer: AutoPlayMediaRenderer
    ): LoadTiming {
        return when {
            aiInfo?.isAnyGenerated != true || !mediaRenderer.isSupportedMediaRenderer() -> LoadTiming.NONE
            lazyLoadingOptions != null && mediaRenderer.isLazyLoadingSupported() -> LoadTiming.ON_LAZY_SUCCESS
            else -> LoadTiming.IMMEDIATE
        }
    }

    private fun AutoPlayMediaRenderer.isSupportedMediaRenderer(): Boolean {
        return this is ImageRenderer || this is NoControlOutStreamAd
    }

    private fun AutoPlayMediaRenderer.isLazyLoadingSupported(): Boolean {
        // A NoControlOutStreamAd counts as lazy-loadable only for VAST requests; every other
        // renderer type counts as lazy-loadable.
        return this !is NoControlOutStreamAd || isVastAdRequest
    }

    override fun getAssetsView(renderingOptions: NativeNormalAdRenderingOptions): View {
        return renderingOptions.adViewContainer.assetsContainer
    }

    override fun bindAdChoices(
        adMuteView: AdMuteView,
        renderingOptions: NativeNormalAdRenderingOptions,
        adChoicesData: AdChoicesData
    ) {
        // Throws IllegalArgumentException with this message when the container has no ad choices
        // view.
        val adChoicesView = requireNotNull(renderingOptions.adViewContainer.adChoicesView) {
            "AdChoicesView is required."
        }
        // Both containers are emptied before binding, so binding again replaces the previous views
        // instead of stacking them.
        adChoicesView.removeAllViews()

        adMuteView.bindOptions(
            AdMuteView.AdChoicesOptions.NativeAdOptions(
                adChoicesData,
                resolvedAd.resolvedTheme,
                adChoicesView,
                renderingOptions.isSingleIconEnabled
            )
        )

        val additionalContainerView = renderingOptions.adViewContainer.additionalContainer
        additionalContainerView.removeAllViews()
        additionalContainerView.addView(adMuteView)
    }

    override fun render(
        context: Context,
        renderingOptions: NativeNormalAdRenderingOptions,
        adMuteView: AdMuteView?,
        renderCallback: RenderCallback
    ) {
        // Without a media renderer the method returns before touching any view or the render
        // callback.
        val currentMediaRenderer = mediaRenderer ?: return
        val mediaViewContainer = renderingOptions.adViewContainer.mediaView
        // Called even when the container's media view is null, before that case is checked.
        setMediaView(mediaViewContainer) 
        if(mediaViewContainer!=null){
            // Incremented before the new media view exists, so any pending lazy success from the
            // previous render already fails the generation check.
            val currentRenderGeneration = ++renderGeneration
            val rendererMediaView = currentMediaRenderer.createMediaView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    gravity = Gravity.CENTER
                }
                mediaViewContainer.removeAllViews()
                // removeAllViews just detached any old badge; clearing the reference lets
                // addAiBadge create a fresh one for this render.
                aiBadgeView = null
                mediaViewContainer.addView(this)
            }
            val nativeAdOptionsValue = renderingOptions.nativeAdOptionsValue
            val mediaBackgroundType = if (nativeAdOptionsValue.isMediaBackgroundBlurEnabled()) {
                MediaBackgroundType.BLUR
            } else {
                MediaBackgroundType.NONE
            }
            // A set avoids duplicates. The additional container, which holds the mute view, is
            // always clickable even when no clickable views were supplied.
            val clickableViews = hashSetOf<View>()
            renderingOptions.clickableViews?.let {
                clickableViews.addAll(it)
            }
            clickableViews.add(renderingOptions.adViewContainer.additionalContainer)

            val lazyLoadOptions: LazyLoadingOptions?
            val lazyLoadCallback: RequestCallback?
            when (slotIndex) {
                null -> {
                    lazyLoadOptions = nativeAdOptionsValue.mediaViewLazyLoadingOption
                    lazyLoadCallback = nativeAdOptionsValue.lazyLoadingListener
                }
                else -> {
                    lazyLoadOptions = nativeAdOptionsValue.getSlotMediaViewLazyLoading()
                    lazyLoadCallback = null
                }
            }
            val isLazyLoadingEnabled = lazyLoadOptions != null
            val mediaScope = if (slotIndex != null) {
                MediaScope.SLOT_MEDIA
            } else {
                MediaScope.TOP_LEVEL_MEDIA
            }
            // With a call id the callback is wrapped for logging; without one the raw callback,
            // possibly null, is passed on.
            val contextualLazyAdLoadingListener: RequestCallback? =
                renderingOptions.callIdValue?.let { callId ->
                    LazyLoadLogger.wrapWithLogging(
                        LazyLoadContext(
                            placementId = callId,
                            creativeIndex = null,
                            mediaType = getMediaTypeName(currentMediaRenderer),
                            lazyLoadingEnabled = isLazyLoadingEnabled,
                            developerListenerExists = lazyLoadOptions != null,
                            mediaScope = if (slotIndex != null) mediaScope.label else null,
                            slotIndex = slotIndex
                        ),
                        lazyLoadCallback
                    )
                } ?: lazyLoadCallback
            val loadTiming = resolveLoadTiming(lazyLoadOptions, currentMediaRenderer)
            // The wrapper is used only for ON_LAZY_SUCCESS; for NONE and IMMEDIATE the contextual
            // listener goes to the renderer unchanged.
            val wrappedLazyAdLoadingListener = AiInfoLazyLoadCallbackWrapper(
                wrappedCallback = contextualLazyAdLoadingListener,
                generationId = currentRenderGeneration,
                currentGeneration = { renderGeneration },
                onLazyLoadingSuccess = {
                    addAiBadge(context, renderingOptions, currentMediaRenderer)
                }
            ).takeIf { loadTiming == LoadTiming.ON_LAZY_SUCCESS }
                ?: contextualLazyAdLoadingListener
            currentMediaRenderer.render(
                context, MediaRenderingOptions(
                    onClickListener = renderingOptions.clickHandler,
                    mediaView = rendererMediaView,
                    mediaExtensionLayoutParams = MediaExtensionRenderingOptions(
                        theme = resolvedAd.resolvedTheme,
                        index = 0
                    ),
                    mediaBackgroundType = mediaBackgroundType,
                    enableMediaOverlayDim = nativeAdOptionsValue.enableMediaOverlayDim,
                    theme = resolvedAd.resolvedTheme,
                    adMuteView = adMuteView,
                    lazyLoadingOptions = lazyLoadOptions,
                    mediaViewLazyAdLoadingListener = wrappedLazyAdLoadingListener,
                    mediaScope = mediaScope,
                    callId = renderingOptions.callIdValue,
                    slotIndex = slotIndex,
                    clickableViews = clickableViews
                ), renderCallback
            )
            // Added after the renderer has filled the media view, so the badge is placed above the
            // media content.
            if (loadTiming == LoadTiming.IMMEDIATE) {
                addAiBadge(context, renderingOptions, currentMediaRenderer)
            }
        }

    }

    override fun hasAdChoices(renderingOptions: NativeNormalAdRenderingOptions): Boolean {
        return renderingOptions.nativeAdOptionsValue.activateObservingOnBackground
    }

    override fun onAttached() {
        mediaRenderer?.apply { onAttached() }
    }

    /**
     * Base click handling runs first, then the slot event (slot renders only), then the media
     * renderer is notified if it implements AdRenderable.
     */
    override fun onAdClicked() {
        super.onAdClicked()
        if (slotIndex != null) {
            sendSlotClickEvent()

        }
        (mediaRenderer as? AdRenderable)?.onAdClicked()
    }

    private fun sendSlotClickEvent() {
        // Sends nothing when no ad event listener is set; the slot index is passed as a string
        // parameter.
        adEventListener?.onAdEvent(
            createAdEvent(
                AdEventType.AD_SLOT_CLICKED,
                mapOf("slotIndex" to "$slotIndex")
            )
        )
    }

    override fun release() {
        // Invalidates any pending lazy success from the last render before tearing down, so no
        // badge is re-added after release.
        renderGeneration++
        super.release()
        // Drops the click listener and detaches the badge from whatever parent it has before
        // forgetting it.
        aiBadgeView?.setOnClickListener(null)
        (aiBadgeView?.parent as? ViewGroup)?.removeView(aiBadgeView)
        aiBadgeView = null
    }
}
