/*
 * Renders one slot item as a title view holding title and body joined into one string, a
 * horizontally centered media container, and a call-to-action container directly under the media.
 * Sizes come from the layout spec that create builds: measureAllChildrenWithRatio measures
 * children from it, and onLayout puts the title at the top inset and the media and CTA against the
 * bottom. render binds the views to the native ad view, fills both CTA buttons and colors, and
 * registers a visibility observer. That observer fades out the non-highlighted CTA when the item
 * intersects and restores it when it leaves. The observer is created in render, observed again on
 * attach, unobserved on detach and dropped in reset.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.navertoday

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.naver.ads.visibility.ViewObserver
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nda.TemplateSlotView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.SlotNativeTemplateView
import com.naver.gfpsdk.mediation.nda.R
import java.lang.ref.WeakReference
import unnamed.Interpolators
import unnamed.measureExactly

@SuppressLint("ViewConstructor")
internal class NaverTodayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlotNativeTemplateView<NaverTodayLayoutSpec>(context, attrs, defStyleAttr) {

    /**
     * applyTo only sets the non-highlighted button's style; render resolves textColor itself.
     */
    private sealed interface Style {
        val textColor: Int
        val ctaStyle: NaverTodayCtaButton.ButtonStyle
        val descColor: Int
        fun applyTo(target: NaverTodayView) {
            target.notHighlightedCta.style = ctaStyle
        }

        object LightStyle : Style {
            override val textColor = R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light
            override val ctaStyle = NaverTodayCtaButton.ButtonStyle.LIGHT
            override val descColor: Int = R.color.gfp__ad__naver_today_desc_quote_color_light
        }

        object DarkStyle : Style {
            override val textColor = R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark
            override val ctaStyle = NaverTodayCtaButton.ButtonStyle.DARK
            override val descColor: Int = R.color.gfp__ad__naver_today_desc_quote_color_dark
        }
    }

    /**
     * 스펙
     * 1. 타이틀과 바디 텍스트는 연속된 1개의 String으로 간주한다 (Resolver)
     * 2. 타이틀과 바디 텍스트 최대 노출 영역은 (미디어 영역 제외)최대 두줄이다 (LayoutSpec에서 계산됨)
     * 3. 미디어 영역의 너비와 높이는 텍스트 라인의 수와 무관하게 광고 서빙 아이템별로 일정 하게 고정된다. (LayoutSpec에서 계산됨)
     */
    companion object {
        private const val INTEREST_DURATION_MILLIS = 0L

        @JvmStatic
        fun create(parent: ViewGroup, resolvedAd: TemplateSlotView): NaverTodayLayoutSpec {
            val title = joinTitleAndBody(resolvedAd)
            return NaverTodayLayoutSpec.create(parent, title)
        }

        /**
         * Reads the title and body labels in that order, drops missing ones and joins the rest
         * with one space; with neither present the result is empty, and with only a body it is
         * just the body text.
         */
        fun joinTitleAndBody(resolvedAd: TemplateSlotView): String = listOf(
            "title",
            "body"
        )
            .mapNotNull { resolvedAd.getLabelResource(it)?.getTextValue() }
            .joinToString(" ")

    }

    /**
     * Replaced on every render; the previous observer is disconnected first, so only one observer
     * drives the fade.
     */
    private var visibilityObserver: ViewObserver? = null

    /**
     * These lookups run lazily, after init has inflated the layout into this view.
     */
    private val mediaContainer: FrameLayout by lazy {
        findViewById(R.id.media_container)
    }
    private val mediaView: GfpMediaView by lazy {
        findViewById(R.id.media)
    }
    private val titleView: TextView by lazy {
        findViewById(R.id.title)
    }
    private val ctaContainer: ViewGroup by lazy {
        findViewById(R.id.gfp__ad__naver_today_cta_container)
    }
    private val notHighlightedCta: NaverTodayCtaButton by lazy {
        findViewById(R.id.gfp__ad__naver_today_cta_not_highlighted)
    }
    private val highlightedCta: NaverTodayCtaButton by lazy {
        findViewById(R.id.gfp__ad__naver_today_cta_highlighted)
    }

    /**
     * Takes only the non-highlighted CTA from fully opaque to transparent over 400 ms with
     * ease-in.
     */
    private val fadeAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 400
        interpolator = Interpolators.EASE_IN
        addUpdateListener { animator ->
            notHighlightedCta.alpha = animator.animatedValue as Float
        }
    }

    init {
        // The lazy child lookups depend on this inflation having run.
        inflate(context, R.layout.gfp__ad__naver_today_view, this)
    }

    /**
     * INVISIBLE rather than GONE keeps both views in measurement and layout, so an empty title or
     * missing CTA text leaves the geometry unchanged.
     */
    private fun updateVisibility(resolvedAdForTemplate: TemplateSlotView) {
        titleView.visibility =
            if (Companion.joinTitleAndBody(resolvedAdForTemplate).isEmpty()) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        ctaContainer.visibility =
            if (resolvedAdForTemplate.getLabelResource("call_to_action")?.getTextValue() == null) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Cancelling first makes every call replay the whole fade from alpha 1.
     */
    fun restartFadeAnimation() {
        fadeAnimator.cancel()
        fadeAnimator.start()
    }

    private fun resetCtaAlpha() {
        // Runs when the item stops intersecting, so the next entry fades again from fully visible.
        notHighlightedCta.alpha = 1f
    }

    override fun render(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: TemplateSlotView,
        isDarkMode: Boolean,
        isMediaOverlayDimEnabled: Boolean
    ) {
        updateVisibility(resolvedAdForTemplate)
        with(nativeAdView) {
            // Registers the views that render then fills as the ad's media, call-to-action and
            // title views.
            setMediaView(mediaView)
            setCallToActionView(ctaContainer)
            setTitleView(titleView)
        }
        val mainImage = resolvedAdForTemplate.getImageAsset("main_image")
        // The description is null when there is no main image asset.
        mediaView.contentDescription = mainImage?.let { getImageDescription(it) }

        // Both buttons get the same CTA label, which may be null. The highlighted one is always
        // dark, and the other follows the theme through style.applyTo. Its alpha is reset because
        // an earlier fade may have left it transparent.
        resolvedAdForTemplate.getLabelResource("call_to_action").let { cta ->
            notHighlightedCta.setCtaData(cta)
            notHighlightedCta.setHighlighted(false)
            notHighlightedCta.alpha = 1f

            highlightedCta.style = NaverTodayCtaButton.ButtonStyle.DARK
            highlightedCta.setCtaData(cta)
            highlightedCta.setHighlighted(true)
        }

        visibilityObserver?.disconnect()
        // The callback holds only a weak reference, so the observer does not keep this view alive;
        // events after the view is collected are ignored.
        val weakThis = WeakReference(this)
        // Registered with a ratio argument of 0.5; an intersecting entry replays the fade, and any
        // other entry restores full opacity.
        visibilityObserver = ViewObserver.addInterestObserver(this, 0.5, INTEREST_DURATION_MILLIS) { _, newEntry ->
            val view = weakThis.get() ?: return@addInterestObserver
            if (newEntry.isIntersecting) {
                view.restartFadeAnimation()
            } else {
                view.resetCtaAlpha()
            }
        }.also { it.observe() }

        val style =
            if (isDarkMode) Style.DarkStyle else Style.LightStyle

        val titleBodyText = Companion.joinTitleAndBody(resolvedAdForTemplate)

        val textColor = resolveColor(style.textColor)
        titleView.text = titleBodyText
        titleView.setTextColor(textColor)
        style.applyTo(this)
    }

    /**
     * Joins title text, image description and CTA text with spaces, skipping null or blank parts;
     * e.g. with only a title and a CTA the result is "title CTA".
     */
    override fun getDescriptionText(): CharSequence = listOf(
        titleView.text,
        mediaView.contentDescription,
        notHighlightedCta.getCtaText()
    )
        .filterNotNull()
        .filter { it.isNotBlank() }
        .joinToString(" ")

    /**
     * Drops the observer, so a reset view stops reacting to visibility until the next render.
     */
    override fun reset() {
        super.reset()
        visibilityObserver?.disconnect()
        visibilityObserver = null
    }

    override fun measureAllChildrenWithRatio(
        availableWidth: Int,
        availableHeight: Int,
    ) {
        // Nothing is measured until a layout spec exists. The media is sized maxWidthPx by
        // bottomOffsetPx, the CTA band maxWidthPx by bottomMarginPx, and the title contentWidthPx
        // by titleHeightPx.
        getLayoutSpec()?.let { layoutSpec ->

            val maxWidth = layoutSpec.maxWidthPx.toInt()

            // ================ Media Area ======================================
            measureExactly(
                mediaContainer,
                maxWidth,
                layoutSpec.bottomOffsetPx.toInt()
            )
            // ================ CTA ===============================================
            notHighlightedCta.applyLayoutSpec(layoutSpec)
            // Both buttons receive the spec before the container that holds them is measured.
            highlightedCta.applyLayoutSpec(layoutSpec)

            // ================ CTA Area ======================================
            measureExactly(
                ctaContainer,
                maxWidth,
                layoutSpec.bottomMarginPx
            )
            // ================ Title Area ====================================
            titleView.maxLines = layoutSpec.maxLines
            // maxLines is set before measuring, so the title wraps to the same one or two lines
            // the spec used for titleHeightPx.
            measureExactly(
                titleView,
                layoutSpec.contentWidthPx,
                layoutSpec.titleHeightPx.toInt()
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detach only unobserves and keeps the observer, so a reattached view resumes watching
        // here.
        visibilityObserver?.observe()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        visibilityObserver?.unobserve()
        // Stops an active fade from changing the button's alpha while the view is detached; the
        // next intersection or render sets alpha again.
        fadeAnimator.cancel()
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val layoutSpec = getLayoutSpec()

        // ================ Title Area ====================================
        val leftInsetPx = layoutSpec?.leftInsetPx ?: 0
        // The title starts at the left inset and the top edge; with no spec the inset is 0.
        positionView(titleView, x = leftInsetPx, y = 0)
        // ================ MEDIA Area =====================================
        val mediaX = (getAvailableWidth() - mediaContainer.measuredWidth) / 2
        val mediaY =
            getAvailableHeight() - mediaContainer.measuredHeight - ctaContainer.measuredHeight
        // The CTA band is then placed at the media's x, just below the media.
        positionView(mediaContainer, x = mediaX, y = mediaY)
        // ================ CTA Area ===================================
        positionView(ctaContainer, x = mediaX, y = mediaContainer.bottom)
        // ========================================================================
    }


}
