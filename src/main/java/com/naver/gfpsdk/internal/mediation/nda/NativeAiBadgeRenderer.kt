/*
 * Renders a simple native ad whose media can carry image badges and an AI-usage badge, laid over a
 * background styled by BottomBackgroundResolver. render prepares the ad view's background
 * container from the resolver, delegates to the base renderer, then adds or drops a bottom
 * gradient overlay and pads the media view and badge container. renderAdMuteView places the media
 * view, renders media with the badge images, and rebuilds the overlay container: the gradient
 * first, then a full-size badge container, plus an AI badge when the media is an image. The fields
 * backgroundOverlay, extraViewsContainer and aiBadgeView carry views between these calls, and
 * release detaches them and resets the resolver.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.ImageView
import com.naver.ads.NasLogger
import com.naver.gfpsdk.internal.NativeComponent.NativeMediaExt.NativeMediaBadgeKey
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.mediation.nda.R
import unnamed.AdChoicesData
import unnamed.GfpNativeSimpleAdView
import unnamed.GfpThemeSpec
import unnamed.MinHeightProvider
import unnamed.dpToPixels
import unnamed.parseRGBAColor

/**
 * AI 활용 배지를 렌더링하는 네이티브 광고 렌더러 입니다.
 */
internal class NativeAiBadgeRenderer(
    resolvedAd: NativeAdAssets,
    adChoicesData: AdChoicesData,
    theme: GfpThemeSpec,
    mediaRenderer: AutoPlayMediaRenderer,
    mediaExtensionRenderer: MediaExtensionAdRenderer<out ImageSlotHolder>?,
    private val backgroundOption: BottomBackgroundResolver,
    private val aiInfo: NativeData.AiInfo? = null,
) : NativeAdRenderer<NativeSimpleAdRenderingOptions>(
    resolvedAd,
    adChoicesData,
    theme,
    mediaRenderer,
    mediaExtensionRenderer
) {

    /**
     * Kept so hasMediaExtension can tell whether an extension renderer was supplied; the style
     * record and background colour depend on that answer.
     */
    private val mediaExtensionRenderer2 = mediaExtensionRenderer
    /**
     * Reused across render calls; it is created lazily, and removeBackgroundOverlay detaches it
     * and clears it so the next render builds a fresh one.
     */
    private var backgroundOverlay: BottomGradientView? = null
    /**
     * Holds the badge views; it is created anew in each renderAdMuteView, readable outside the
     * class, and null before that call and after release.
     */
    internal var extraViewsContainer: FrameLayout? = null
        private set
    /**
     * Set only by addAiBadge, and only when aiInfo has generated content and the media renderer is
     * an ImageRenderer.
     */
    private var aiBadgeView: ImageView? = null

    override fun createRenderedView(renderingOptions: NativeSimpleAdRenderingOptions): View {
        return getAdView()
    }

    override fun render(
        context: Context,
        renderingOptions: NativeSimpleAdRenderingOptions,
        callback: AdRenderer.RenderCallback,
    ) {
        // The style and padding are read and the background container is initialised before
        // super.render runs. The padding depends on whether the rich media extension is ready.
        val styleRecord = backgroundOption.getStyleRecord(context, hasMediaExtension())
        val bottomPaddingPx = backgroundOption.getBottomPaddingPx(context, isRichMediaExtensionReady())
        val hasGradient = backgroundOption.hasBottomGradient(context)
        val gradientHeight = backgroundOption.getGradientHeightPx(context)
        val additionalMargin = backgroundOption.getAdditionalMarginPx(context)
        val colorTheme = getAdChoicesTheme().resolvedTheme
        renderingOptions.adView.initializeBackgroundContainer(
            styleRecord = styleRecord,
            bottomPaddingPx = bottomPaddingPx,
            colorTheme = colorTheme,
        )
        super.render(context, renderingOptions, callback)
        // The gradient is shown only when the resolver enables it and the height is positive. A
        // reused view is updated with the new height and theme, and added only when it has no
        // parent, because Android's addView throws for a view that is already attached.
        if (hasGradient && gradientHeight > 0) {
            val gradientView =
                backgroundOverlay ?: BottomGradientView(context).also { backgroundOverlay = it }
            gradientView.update(gradientHeight, getAdChoicesTheme().resolvedTheme)
            if (gradientView.parent == null) {
                renderingOptions.adView.overlayContainer.addView(
                    /* child = */ gradientView,
                    /* index = */ 0,
                    /* params = */ LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
            }
        } else {
            // Without a gradient, any earlier overlay is detached, so a stale one never stays on
            // screen.
            removeBackgroundOverlay()
        }
        // For example, 24 px of bottom padding plus an 8 px margin pads the media and badge
        // container by 32 px at the bottom.
        val totalBottom = bottomPaddingPx + additionalMargin
        applyBottomPadding(renderingOptions.adView, totalBottom)
    }

    /**
     * The other three paddings are kept. The badge container is skipped while renderAdMuteView has
     * not yet created it.
     */
    private fun applyBottomPadding(adView: GfpNativeSimpleAdView, bottomPadding: Int) {
        val mv = adView.mediaView
        mv.setPadding(mv.paddingLeft, mv.paddingTop, mv.paddingRight, bottomPadding)
        extraViewsContainer?.setPadding(
            /* left = */ extraViewsContainer!!.paddingLeft,
            /* top = */ extraViewsContainer!!.paddingTop,
            /* right = */ extraViewsContainer!!.paddingRight,
            /* bottom = */ bottomPadding
        )
    }

    /**
     * The overlay is removed before the base release and the resolver is reset after it. The
     * badge's click listener is cleared and the badge detached, so the view no longer holds
     * renderingOptions or the context.
     */
    override fun release() {
        removeBackgroundOverlay()
        super.release()
        backgroundOption.reset()

        aiBadgeView?.apply {
            setOnClickListener(null)
            (parent as? ViewGroup)?.removeView(this)
        }
        aiBadgeView = null
        extraViewsContainer = null
    }

    override fun bindAdMuteView(
        adMuteView: AdMuteView,
        renderingOptions: NativeSimpleAdRenderingOptions,
        adChoicesData: AdChoicesData,
    ) {
        val adChoicesTheme = getAdChoicesTheme()
        val placement = renderingOptions.options.adChoicesPlacement
        val insideAdView = renderingOptions.options.isPlaceAdChoicesInAdViewCorner
        val bottomOption = backgroundOption
        // The AdChoices padding always passes false for extension readiness, unlike render, which
        // asks isRichMediaExtensionReady.
        val bottomPaddingPx = bottomOption.getBottomPaddingPx(
            context = adMuteView.getContext(),
            isMediaExtensionReady = false,
        )

        adMuteView.bindOptions(
            options = AdMuteView.AdChoicesOptions.NativeSimpleAdOptions(
                data = adChoicesData,
                colorTheme = adChoicesTheme.resolvedTheme,
                placement = placement,
                insideAdView = insideAdView,
                bottomPaddingPx = bottomPaddingPx,
            ),
        )
        // The container is cleared so the mute view is its only child; adjustBadgeMargin relies on
        // finding it at index 0.
        val container = renderingOptions.adView.additionalContainer
        container.removeAllViews()
        container.addView(adMuteView)
    }

    override fun renderAdMuteView(
        context: Context,
        renderingOptions: NativeSimpleAdRenderingOptions,
        adMuteView: AdMuteView,
        callback: AdRenderer.RenderCallback,
    ) {
        val adView = renderingOptions.adView
        // Both the media renderer and the media view must be present; the !! operators throw
        // NullPointerException otherwise.
        val mediaRenderer = getMediaRenderer()!!
        val mediaContainer = adView.mediaView!!
        setMediaView(mediaContainer)

        // The media view is centred at its own size and replaces any earlier children of the media
        // container.
        val mediaView = mediaRenderer.createMediaView(context)
        mediaView.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER,
        )
        mediaContainer.removeAllViews()
        mediaContainer.addView(mediaView)
        val options = renderingOptions.options
        val backgroundRenderer = createBackgroundStyle(adView, context, options.minHeightProvider)
        // The gradient keys are added only when the resolver enables the gradient. Map plus lets
        // these entries override equal keys from localExtrasMap.
        val preloadExtras = renderingOptions.localExtrasMap + buildMap<String, Any> {
            if (backgroundOption.hasBottomGradient(context)) {
                put("useBottomGradient", true)
                put("specialDAGradientHeight", backgroundOption.getGradientHeightPx(context))
            }
        }
        val mediaExtRenderingOptions = MediaExtensionRenderingOptions(
            colorTheme = getAdChoicesTheme().resolvedTheme,
            backgroundStyle = backgroundRenderer,
            maxHeightProvider = options.maxHeightProvider,
            spacing = run {
                // The spacing is the same sum that render applies as bottom padding, so extension
                // views line up with the padded media.
                val gradientPadding = backgroundOption.getBottomPaddingPx(
                    context = context,
                    isMediaExtensionReady = isRichMediaExtensionReady(),
                )
                val margin = backgroundOption.getAdditionalMarginPx(context)
                gradientPadding + margin
            },
            callback = { adSize, adExtView -> adView.extraAdViews[adSize] = adExtView },
            preloadLocalExtras = preloadExtras,
        )

        // 배지 뷰 생성
        val badgeViews = createBadgeViews(context, renderingOptions = renderingOptions)
        mediaRenderer.render(
            context = context,
            renderingOptions = MediaRenderingOptions(
                renderingOptions.clickHandler,
                mediaView,
                mediaExtRenderingOptions,
                MediaRenderingOptions.MediaBackgroundType.NONE,
                false,
                getAdChoicesTheme().resolvedTheme,
                adMuteView,
                null,
                null,
                overlayImageViews = badgeViews,
            ),
            callback = callback,
        )

        // Clearing drops the gradient view, which render added at index 0, so it is attached again
        // here at index 0, behind the badge container.
        adView.overlayContainer.removeAllViews()
        backgroundOverlay?.takeIf { it.parent == null }?.let {
            adView.overlayContainer.addView(
                it,
                0,
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        // A new container is created on every call and replaces the stored reference. Badge views
        // are added in the order of the NativeMediaBadgeKey values.
        val extraView =
            FrameLayout(context).apply { layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }.also {
                extraViewsContainer = it
            }

        badgeViews.onEach { extraView.addView(it.value) }

        adView.overlayContainer.addView(extraView)
        // Only image media gets the AI badge.
        if (mediaRenderer is ImageRenderer) {
            addAiBadge(context, renderingOptions, adView)
        }
    }

    private fun addAiBadge(
        context: Context,
        renderingOptions: NativeSimpleAdRenderingOptions,
        adView: GfpNativeSimpleAdView,
    ) {
        // AI 정보가 없거나 생성된 항목이 없으면 배지를 표시하지 않음
        val currentAiInfo = aiInfo ?: return
        // A badge needs AI info that reports at least one generated item.
        if (!currentAiInfo.isAnyGenerated()) return

        val adChoicesPlacement = renderingOptions.options.adChoicesPlacement
        // Placement 0 is treated as AdChoices on the left, so the badge is pushed right to clear
        // it. For example, a 12 px margin and a 20 dp offset at density 2 give 12×2+40 = 64 px; on
        // the right side the start margin stays 12 px.
        val isAdChoiceLeftSide = adChoicesPlacement == 0
        val margin = context.resources.getDimensionPixelSize(R.dimen.gfp__ad__ad_choice_right_margin)
        val topMargin = context.resources.getDimensionPixelSize(R.dimen.gfp__ad__ad_choice_top_margin)
        aiBadgeView = ImageView(context).apply {
            setImageResource(R.drawable.gfp__ad__badge_ai)
            contentDescription = BADGE_CONTENT_DESCRIPTION

            layoutParams = LayoutParams(
                dpToPixels(context, BADGE_WIDTH_DP),
                dpToPixels(context, BADGE_HEIGHT_DP)
            ).apply {
                gravity = Gravity.START or Gravity.TOP
                marginStart = if (isAdChoiceLeftSide) margin * 2 + dpToPixels(
                    context,
                    BADGE_MARGIN_OFFSET_DP
                ) else margin
                this.topMargin = topMargin
            }

            setOnClickListener { view ->
                onAiBadgeClick(currentAiInfo, renderingOptions, context, view)
            }
        }

        // When the badge container is missing, the overlay container is used instead.
        extraViewsContainer?.addView(aiBadgeView) ?: adView.overlayContainer.addView(aiBadgeView)

        // post defers the adjustment until after layout, when the AdChoices view has a measured
        // width.
        if (isAdChoiceLeftSide) {
            val badgeView = aiBadgeView!!
            badgeView.post { adjustBadgeMargin(adView, margin, badgeView) }
        }
    }

    /**
     * Each badge key is looked up as an image asset. Missing assets are skipped, and a badge whose
     * creation throws is logged and left out, so one bad badge does not stop the others. The
     * result is keyed by badge key.
     */
    private fun createBadgeViews(
        context: Context,
        renderingOptions: NativeSimpleAdRenderingOptions,
    ): Map<String, ImageView> =
        NativeMediaBadgeKey.values().mapNotNull { badge ->
            resolvedAd.getResourceAsset(badge.key)?.let { resource ->
                runCatching {
                    createImageBadge(context, resource, renderingOptions)
                }.onFailure {
                    NasLogger.d("NativeSimpleAdRenderer", "Failed to render badge(key: $badge error: ${it.message})")
                }.getOrNull()
            }?.let { image -> badge.key to image }
        }.toMap()

    private fun createImageBadge(
        context: Context,
        resource: AdImageAsset,
        renderingOptions: NativeSimpleAdRenderingOptions,
    ): ImageView =
        ImageView(context).apply {
            val image = resource.imageResource
            setImageDrawable(image.drawable)
            layoutParams =
                LayoutParams(
                    dpToPixels(context, image.requiredWidth),
                    dpToPixels(context, image.requiredHeight),
                ).also {
                    // Without a default style, the badge keeps only its size, with no gravity or
                    // margins.
                    val defaultStyle = resource.resolvedStyle?.getDefaultStyleValue() ?: return@also
                    it.gravity = defaultStyle.combineGravityFlags()
                    it.topMargin = dpToPixels(context, defaultStyle.getTopMargin())
                    it.leftMargin = dpToPixels(context, defaultStyle.getLeftMargin())
                    it.rightMargin = dpToPixels(context, defaultStyle.getRightMargin())
                    it.bottomMargin = dpToPixels(context, defaultStyle.getBottomMargin())
                }
            // Alt text that is null or blank falls back to the generic image description string.
            contentDescription =
                resource.altTextValue?.takeIf { !it.isBlank() }
                    ?: context.resources.getString(R.string.gfp__ad__native_image_ad_desc)
            // The badge becomes clickable only when its link has a non-blank curlRef.
            resource.link?.curlRef?.takeIf { it.isNotBlank() }?.let { setOnClickListener { view -> onAssetClick(renderingOptions, context, it, view) } }
        }

    private fun createBackgroundStyle(
        adView: GfpNativeSimpleAdView,
        context: Context,
        minHeightProvider: MinHeightProvider,
    ): RichMediaRenderingOptions {
        val styleRecord = backgroundOption.getStyleRecord(context, hasMediaExtension())
        // The colour string is parsed as RGBA first; if it is absent or fails to parse, the
        // integer colour is used. Alpha defaults to 0. Background alpha changes are also applied
        // to the gradient overlay, when one exists.
        return RichMediaRenderingOptions(
            setMargins = adView::updateBackgroundMargins,
            setAlpha = { bgAlpha, alpha -> adView.updateBackgroundAlpha(bgAlpha, alpha) },
            setShadowRadius = { adView.updateBackgroundShadowRadius(it) },
            bgColor = runCatching {
                styleRecord?.getBgColor()?.parseRGBAColor()
            }.getOrNull() ?: styleRecord?.getBgColorInt(),
            alpha = styleRecord?.getAlpha() ?: 0f,
            minHeightProvider = minHeightProvider,
            onAlphaChanged = { backgroundOverlay?.alpha = it },
        )
    }

    private fun hasMediaExtension() = mediaExtensionRenderer2 != null
    private fun removeBackgroundOverlay() {
        backgroundOverlay?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
        backgroundOverlay = null
    }

    companion object {

        // AI 배지 상수들
        private const val BADGE_WIDTH_DP = 40f
        private const val BADGE_HEIGHT_DP = 18f
        private const val BADGE_MARGIN_OFFSET_DP = 20f
        private const val BADGE_CONTENT_DESCRIPTION = "AI 활용"

        private fun onAiBadgeClick(
            aiInfo: NativeData.AiInfo,
            renderingOptions: NativeSimpleAdRenderingOptions,
            context: Context,
            view: View
        ) {
            // A blank curlRef produces no click.
            val curlRef = aiInfo.curlRef.takeUnless { it.isBlank() }
            curlRef?.let { renderingOptions.clickHandler.handleClick(context, curlRef) }
        }

        private fun adjustBadgeMargin(adView: GfpNativeSimpleAdView, margin: Int, badgeView: ImageView) {
            val adMuteView = adView.additionalContainer.getChildAt(0) as? AdMuteView
            val adChoicesView = adMuteView?.getAdChoicesContainer()?.getChildAt(0)

            // The adjustment runs only once the AdChoices view has a positive width; otherwise the
            // margin set in addAiBadge stays.
            if (adChoicesView?.width != null && adChoicesView.width > 0) {
                val adChoicesParams = adChoicesView.layoutParams as? LayoutParams
                // For example, an AdChoices start margin of 12, a width of 40 and a margin of 12
                // place the badge at 12+40+12 = 64 px. A missing start margin falls back to
                // margin.
                val adChoicesMargin = (adChoicesParams?.marginStart ?: margin) + adChoicesView.width + margin

                (badgeView.layoutParams as? LayoutParams)?.apply {
                    marginStart = adChoicesMargin
                    badgeView.layoutParams = this
                }
            }
        }

        private fun onAssetClick(
            nativeOptions: NativeSimpleAdRenderingOptions,
            context: Context,
            curlRef: String,
            view: View
        ) {
            // The click is forwarded to the ad's click handler with the badge's curlRef.
            nativeOptions.clickHandler.handleClick(context, curlRef)
        }

    }
}
