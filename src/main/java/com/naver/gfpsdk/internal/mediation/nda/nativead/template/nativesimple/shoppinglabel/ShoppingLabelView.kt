/*
 * Renders a shopping-style native ad: an advertiser name with a store logo, a divider, a media
 * block beside body text and up to two badges, then a CTA or divider row, and a notice with ad
 * choices. bind fills the child views from the NativeAssetProvider, registers them with the
 * GfpNativeAdView, and decides which badge goes into which of two slots, recording the second
 * slot's kind in labelType. Measurement and layout both read an AdLayoutMetrics chosen by measured
 * width in dp and cached in cachedMetrics. Both also pass a scale, the height over the base
 * height, to every metric getter. measureAllChildrenWithRatio must run before onLayout, because
 * positions are computed from the children's measured sizes.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.nativesimple.shoppinglabel

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasImageView
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nda.AdLayoutDimensions
import com.naver.gfpsdk.internal.mediation.nda.AdLayoutMetrics
import com.naver.gfpsdk.internal.mediation.nda.FixedDimensionStyle
import com.naver.gfpsdk.internal.mediation.nda.ImageRendererTemplate
import com.naver.gfpsdk.internal.mediation.nda.SlotLayoutSpec
import com.naver.gfpsdk.internal.mediation.nda.Style360
import com.naver.gfpsdk.internal.mediation.nda.WideAdLayoutMetrics
import com.naver.gfpsdk.mediation.NativeAssetProvider
import com.naver.gfpsdk.mediation.NativeSimpleTemplateView
import com.naver.gfpsdk.mediation.nda.R
import kotlin.math.roundToInt
import androidx.core.content.ContextCompat
import unnamed.measureAtMost
import unnamed.measureExactly

/**
 * Inflates its layout once at construction and keeps a reference to each child. JvmOverloads
 * generates the one-, two- and three-argument constructors used from Java code and XML inflation.
 */
internal class ShoppingLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NativeSimpleTemplateView(context, attrs, defStyleAttr) {

    /**
     * Records which view fills the second badge slot, so setSecondaryVisibility can hide or show
     * exactly that view when the layout switches between compact and wider metrics.
     */
    private enum class LabelType {
        TEXT, IMAGE, NONE
    }

    private var labelType = LabelType.NONE

    private val advertiserText: TextView
    private val topDivider: View
    private val mediaContainer: NasFrameLayout
    private val media: GfpMediaView
    private val body: TextView
    private val firstBadgeContainer: NasFrameLayout
    private val firstImageBadge: NasImageView
    private val firstTextBadge: NasTextView
    private val secondBadgeContainer: NasFrameLayout
    private val secondImageBadge: NasImageView
    private val secondTextBadge: NasTextView
    private val ctaContainer: FrameLayout
    private val cta: NasTextView
    private val bottomDivider: View
    private val notice: TextView
    private val adChoices: GfpAdChoicesView
    private val storeImageBadge: NasImageView

    /**
     * Base width of the metrics applied on the last measure pass. Body maxLines and second-badge
     * visibility are only reset when this value changes; it starts at 0.
     */
    private var lastBaseWidth: Int = 0
    /**
     * Metrics cache, paired with the dp width it was chosen for; see layoutMetrics.
     */
    private var cachedMetrics: AdLayoutMetrics? = null
    private var cachedWidthDp: Float = 0f

    init {
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__shopping_label_view, this)
        advertiserText = findViewById(R.id.advertiser)
        topDivider = findViewById(R.id.top_divider)
        mediaContainer = findViewById(R.id.media_container)
        media = findViewById(R.id.media)
        body = findViewById(R.id.body)
        firstBadgeContainer = findViewById(R.id.first_badge_container)
        firstImageBadge = findViewById(R.id.first_image_badge)
        firstTextBadge = findViewById(R.id.first_text_badge)
        secondBadgeContainer = findViewById(R.id.second_badge_container)
        secondImageBadge = findViewById(R.id.second_image_badge)
        secondTextBadge = findViewById(R.id.second_text_badge)
        ctaContainer = findViewById(R.id.cta_or_bottom_divider_container)
        cta = findViewById(R.id.cta)
        bottomDivider = findViewById(R.id.bottom_divider)
        notice = findViewById(R.id.notice)
        adChoices = findViewById(R.id.ad_choices)
        storeImageBadge = findViewById(R.id.store_image_badge)
    }

    override fun bind(
        nativeAdView: GfpNativeAdView,
        nativeAssetProvider: NativeAssetProvider,
        isDarkMode: Boolean
    ) {
        val advertiser = nativeAssetProvider.advertiserNameWithOption
        val bodyText = nativeAssetProvider.bodyWithOption
        val badgeImage1 = nativeAssetProvider.getExtraImage(EXTRA_IMAGE_1)
        val badgeImage2 = nativeAssetProvider.getExtraImage(EXTRA_IMAGE_2)
        val extraText1 = nativeAssetProvider.getExtraTextWithOption(EXTRA_TEXT_1)
        val extraText2 = nativeAssetProvider.getExtraTextWithOption(EXTRA_TEXT_2)
        val ctaText = nativeAssetProvider.callToActionWithOption
        val noticeText = nativeAssetProvider.noticeWithOption
        val storeImage = nativeAssetProvider.getExtraImage(STORE_IMAGE)
        // One muted color, picked by theme, shared by the advertiser, body and CTA text.
        val subtleColor = if (isDarkMode) {
            ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark)
        } else {
            ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light)
        }

        // Each optional view is hidden first and only shown and registered when its asset exists,
        // so a rebound view does not keep an asset from the previous ad.
        advertiserText.visibility = GONE
        if (advertiser != null) {
            advertiserText.visibility = VISIBLE
            advertiserText.text = advertiser.text
            advertiserText.setTextColor(subtleColor)
            nativeAdView.setAdvertiserView(advertiserText)
        }
        topDivider.setBackgroundColor(resolveColor(this, if (isDarkMode) R.color.gfp__ad__shopping_label_divider_color_dark else R.color.gfp__ad__shopping_label_divider_color_light))
        nativeAdView.setMediaView(media)
        body.visibility = GONE
        if (bodyText != null) {
            body.visibility = VISIBLE
            body.text = bodyText.text
            body.setTextColor(subtleColor)
            nativeAdView.setBodyView(body)
        }

        // At most two badges are shown. Slots are filled in the order labeltext, label, label2,
        // labeltext2, and badgeIndex counts the used slots. Example: with no labeltext but label
        // and label2 present, label takes the first image view, label2 takes the second image view
        // with labelType IMAGE, and labeltext2 is dropped.
        firstImageBadge.visibility = GONE
        firstTextBadge.visibility = GONE
        secondImageBadge.visibility = GONE
        secondTextBadge.visibility = GONE
        labelType = LabelType.NONE
        var badgeIndex = 0

        // When present, labeltext always takes the first slot. A missing text or background color
        // falls back to fixed color resources.
        if (extraText1 != null) {
            badgeIndex++
            firstTextBadge.visibility = VISIBLE
            firstTextBadge.text = extraText1.text
            val textColor = extraText1.getTextColor(context)
            if (textColor != null) {
                firstTextBadge.setTextColor(textColor)
            } else {
                firstTextBadge.setTextColor(resolveColor(this, R.color.gfp__ad__bon_ui_function_common_negative_default_light))
            }
            val bgColor = extraText1.getBgColor(context)
            if (bgColor != null) {
                firstTextBadge.setBackgroundColor(bgColor)
            } else {
                firstTextBadge.setBackgroundColor(resolveColor(this, R.color.gfp__ad__shopping_label_badge_background_color))
            }
            nativeAdView.setExtraTextView(EXTRA_TEXT_1, firstTextBadge)
        }

        // label follows labeltext. If labeltext already took slot one, the image goes to the
        // second image view and labelType becomes IMAGE.
        if (badgeImage1 != null) {
            badgeIndex++
            val view = if (badgeIndex == 1) firstImageBadge else run { labelType = LabelType.IMAGE; secondImageBadge }
            view.visibility = VISIBLE
            view.setImageDrawable(badgeImage1.drawable)
            nativeAdView.setExtraImageView(EXTRA_IMAGE_1, view)
        }

        // label2 is only placed while a slot is still free.
        if (badgeImage2 != null && badgeIndex < 2) {
            badgeIndex++
            val view = if (badgeIndex == 1) firstImageBadge else run { labelType = LabelType.IMAGE; secondImageBadge }
            view.visibility = VISIBLE
            view.setImageDrawable(badgeImage2.drawable)
            nativeAdView.setExtraImageView(EXTRA_IMAGE_2, view)
        }

        secondTextBadge.visibility = GONE
        // labeltext2 uses the text views: the first slot if nothing else was shown, otherwise the
        // second.
        if (extraText2 != null && badgeIndex < 2) {
            badgeIndex++
            val view = if (badgeIndex == 1) firstTextBadge else secondTextBadge
            view.visibility = VISIBLE
            view.text = extraText2.text
            val textColor = extraText2.getTextColor(context)
            if (textColor != null) {
                view.setTextColor(textColor)
            } else {
                view.setTextColor(resolveColor(this, R.color.gfp__ad__bon_ui_function_common_negative_default_light))
            }
            val bgColor = extraText2.getBgColor(context)
            if (bgColor != null) {
                view.setBackgroundColor(bgColor)
            } else {
                view.setBackgroundColor(resolveColor(this, R.color.gfp__ad__shopping_label_badge_background_color))
            }
            nativeAdView.setExtraTextView(EXTRA_TEXT_2, view)
            // Set only when labeltext2 went into the second slot.
            if (badgeIndex == 2) labelType = LabelType.TEXT
        }

        // The bottom divider shares cta_or_bottom_divider_container with the CTA. It is shown by
        // default and hidden below when a CTA exists.
        bottomDivider.visibility = VISIBLE
        bottomDivider.setBackgroundColor(resolveColor(this, if (isDarkMode) R.color.gfp__ad__shopping_label_divider_color_dark else R.color.gfp__ad__shopping_label_divider_color_light))

        // Clearing the cache makes the next layoutMetrics read pick up the CTA visibility set
        // below, since hasCta is fixed into each metrics instance when it is built.
        cachedMetrics = null
        cta.visibility = GONE
        if (ctaText != null) {
            bottomDivider.visibility = GONE
            cta.visibility = VISIBLE
            cta.text = ctaText.text
            cta.setTextColor(subtleColor)
            cta.setBorderColor(resolveColor(this, if (isDarkMode) R.color.gfp__ad__bon_ui_neutral_stroke_divider_dark else R.color.gfp__ad__bon_ui_neutral_stroke_divider_light))
            nativeAdView.setCallToActionView(cta)
        }

        notice.visibility = GONE
        if (noticeText != null) {
            notice.visibility = VISIBLE
            notice.text = noticeText.text
            notice.setTextColor(resolveColor(this, if (isDarkMode) R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_dark else R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_light))
            nativeAdView.setNoticeView(notice)
        }

        storeImageBadge.visibility = GONE
        if (storeImage != null) {
            storeImageBadge.visibility = VISIBLE
            storeImageBadge.setImageDrawable(storeImage.drawable)
            nativeAdView.setExtraImageView(STORE_IMAGE, storeImageBadge)
        }

        nativeAdView.setAdChoicesView(adChoices)
    }

    /**
     * The card size comes from the width-selected metrics, so it changes when the measured width
     * crosses a threshold.
     */
    override val baseWidthInDp: Float get() = layoutMetrics.cardWidth
    override val baseHeightInDp: Float get() = layoutMetrics.cardHeight

    private fun hasFirstBadge(): Boolean = firstTextBadge.isVisible || firstImageBadge.isVisible

    /**
     * The compact metrics used up to 250dp never count a second badge as shown, whatever the
     * visibility of its view.
     */
    private fun isSecondBadgeShown(): Boolean = layoutMetrics !is AdLayoutDimensions && (secondTextBadge.isVisible || secondImageBadge.isVisible)

    /**
     * Horizontal space the badges need side by side: the first container's width (0 without a
     * first badge) plus, when the second badge is shown, its width and a micro gap. Example: 60
     * and 40 px with a 4 px gap give 104 px.
     */
    private fun getLabelWidth(scale: Float): Int {
        val width1 = if (hasFirstBadge()) firstBadgeContainer.measuredWidth else 0
        val width2 = secondBadgeContainer.measuredWidth
        val margin = layoutMetrics.getMicroGapPx(scale)
        return if (isSecondBadgeShown()) width1 + width2 + margin else width1
    }

    // Metrics are chosen by the measured width in dp and reused until that width changes or the
    // view is rebound.
    private val layoutMetrics: AdLayoutMetrics
        get() {
            val currentWidth = measuredWidthInDp
            val cached = cachedMetrics
            if (cached != null && cachedWidthDp == currentWidth) return cached
            // The CTA flag is read when the width changes or after a rebind clears the cache.
            val hasCta = cta.isVisible
            // Every bound is inclusive. Example: 300dp fails the 250 test and matches 320, giving
            // ImageRendererTemplate; exactly 360dp still selects Style360.
            val metrics = when {
                currentWidth <= 250f -> AdLayoutDimensions(context, hasCta)
                currentWidth <= 320f -> ImageRendererTemplate(context, hasCta)
                currentWidth <= 360f -> Style360(context, hasCta)
                currentWidth <= 375f -> WideAdLayoutMetrics(context, hasCta)
                currentWidth <= 414f -> FixedDimensionStyle(context, hasCta)
                else -> SlotLayoutSpec(context, hasCta)
            }
            cachedMetrics = metrics
            cachedWidthDp = currentWidth
            return metrics
        }

    /**
     * Ratio of the drawable's intrinsic width to its height; for example, 120x40 gives 3. A view
     * with no drawable counts as square.
     */
    private fun getAspectRatio(view: ImageView): Float {
        val drawable = view.drawable ?: return 1f
        return drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()
    }

    /**
     * Total height of the body-and-badges column, which onLayout centers against the media. When
     * the body is narrower than the badges' side-by-side width, the second badge counts as
     * stacked, adding a micro gap and its height. A first badge adds a small gap and its height.
     */
    private fun getBadgeHeight(scale: Float): Int {
        var height = body.measuredHeight
        val labelWidth = getLabelWidth(scale)
        if (body.measuredWidth < labelWidth) {
            height += layoutMetrics.getMicroGapPx(scale)
            height += secondBadgeContainer.measuredHeight
        }
        if (hasFirstBadge()) {
            height += layoutMetrics.getSmallGapPx(scale)
            height += firstBadgeContainer.measuredHeight
        }
        return height
    }

    /**
     * Applies the visibility to the view that occupies slot two; with NONE there is nothing to
     * toggle.
     */
    private fun setSecondaryVisibility(visibility: Int) {
        when (labelType) {
            LabelType.TEXT -> secondTextBadge.setVisibility(visibility)
            LabelType.IMAGE -> secondImageBadge.setVisibility(visibility)
            else -> {}
        }
    }

    /**
     * Measures every child for the given box. scale is availableHeight over baseHeightInPixels;
     * for example, 300 over 200 gives 1.5. Children are measured in order, so later steps can read
     * earlier sizes: header, divider and media, badges, body, CTA row, then notice.
     */
    override fun measureAllChildrenWithRatio(
        availableWidth: Int,
        availableHeight: Int
    ) {
        val scale = availableHeight.toFloat() / baseHeightInPixels
        val margin = layoutMetrics.getMarginPx(scale)

        // Runs only on a metrics change. Compact metrics limit the body to one line and hide the
        // second badge view; wider metrics restore MAX_BODY_LINES and show the second badge again.
        if (layoutMetrics.baseWidth != lastBaseWidth) {
            val isCompactLayout = layoutMetrics is AdLayoutDimensions
            if (isCompactLayout) {
                body.maxLines = 1
                setSecondaryVisibility(GONE)
            } else {
                body.maxLines = MAX_BODY_LINES
                setSecondaryVisibility(VISIBLE)
            }
            lastBaseWidth = layoutMetrics.baseWidth
        }

        advertiserText.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutMetrics.getHeadlineSizePx(scale))
        advertiserText.measureAtMost(availableWidth, availableHeight)
        val advertiserWidth = advertiserText.measuredWidth
        val advertiserHeight = advertiserText.measuredHeight
        // The store logo is as tall as the title size, with its width set by its aspect ratio; for
        // example, ratio 2.5 at 20 px height gives 50 px.
        val logoH = layoutMetrics.getTitleSizePx(scale)
        val logoR = getAspectRatio(storeImageBadge)
        storeImageBadge.measureExactly((logoR * logoH).roundToInt(), logoH)
        val logoW = storeImageBadge.measuredWidth
        val iconMargin = layoutMetrics.getIconMarginPx(scale)
        val adaptiveWidth = layoutMetrics.getWidthWithoutPadding(availableWidth, scale)
        // If the name, gap and logo overflow the padded width, the name is narrowed to leave room
        // for the logo. Example: a 300 px width, 50 px logo and 8 px gap cut a 260 px name to 242
        // px.
        if (adaptiveWidth < advertiserWidth + logoW + iconMargin) {
            advertiserText.measureExactly(adaptiveWidth - (iconMargin + logoW), advertiserHeight)
        }

        topDivider.measureExactly(adaptiveWidth, layoutMetrics.getBorderPx(scale))
        val mediaHeight = layoutMetrics.getStarSizePx(scale)
        mediaContainer.measureExactly(layoutMetrics.getStarSeparatorPx(scale), mediaHeight)

        // remainingWidth is the width left for the body and badges after the left inset and the
        // margin.
        val padding = layoutMetrics.getBorderWidthPx(scale) + margin
        val remainingWidth = availableWidth - padding
        val badgeHeight = layoutMetrics.getDefaultHeightPx(scale)
        val textSize = layoutMetrics.getScaledMediumGap(scale)
        val padding2 = layoutMetrics.getMediumGapPx(scale)

        // A text badge is first measured loosely to find its natural width, then fixed at
        // badgeHeight with that width capped at remainingWidth. An image badge takes badgeHeight
        // and a truncated width derived from its aspect ratio.
        if (hasFirstBadge()) {
            if (firstTextBadge.isVisible) {
                firstTextBadge.setPadding(padding2, firstTextBadge.paddingTop, padding2, firstTextBadge.paddingBottom)
                firstTextBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                firstBadgeContainer.measureAtMost(availableWidth, badgeHeight)
                val width = firstTextBadge.measuredWidth.coerceAtMost(remainingWidth)
                firstBadgeContainer.measureExactly(width, badgeHeight)
            } else {
                val ratio = getAspectRatio(firstImageBadge)
                firstBadgeContainer.measureExactly((ratio * badgeHeight).toInt(), badgeHeight)
            }
        }

        // Same sizing for the second slot, which compact metrics skip.
        if (isSecondBadgeShown()) {
            if (secondTextBadge.isVisible) {
                secondTextBadge.setPadding(padding2, secondTextBadge.paddingTop, padding2, secondTextBadge.paddingBottom)
                secondTextBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                secondBadgeContainer.measureAtMost(availableWidth, badgeHeight)
                val width = secondTextBadge.measuredWidth.coerceAtMost(remainingWidth)
                secondBadgeContainer.measureExactly(width, badgeHeight)
            } else {
                val ratio = getAspectRatio(secondImageBadge)
                secondBadgeContainer.measureExactly((ratio * badgeHeight).toInt(), badgeHeight)
            }
        }

        val badge1H = firstBadgeContainer.measuredHeight
        val badge2H = secondBadgeContainer.measuredHeight
        val microGap = layoutMetrics.getMicroGapPx(scale)
        val smallGap = layoutMetrics.getSmallGapPx(scale)
        // The body is first measured loosely to get its wrapped height, then pinned to the full
        // remainingWidth.
        body.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutMetrics.getSeparatorPx(scale))
        body.measureAtMost(remainingWidth, availableHeight)
        body.measureExactly(remainingWidth, body.measuredHeight)
        // When the badges cannot fit side by side in remainingWidth they stack, and the body gets
        // the media height left after both badges and their gaps.
        if (remainingWidth < getLabelWidth(scale)) {
            body.measureExactly(remainingWidth, mediaHeight - (smallGap + badge1H + microGap + badge2H))
        }
        val measuredHeight = body.measuredHeight
        // Integer division turns the body height into a whole number of lines between 1 and
        // MAX_BODY_LINES; for example, 90 px at a 40 px line height gives 2. maxLines follows that
        // number, so the text is cut at a full line.
        val lines = (measuredHeight / body.lineHeight).coerceAtLeast(1).coerceAtMost(MAX_BODY_LINES)
        body.maxLines = lines
        if (lines != MAX_BODY_LINES) {
            body.measureExactly(remainingWidth, measuredHeight)
        }

        // The shared container is as tall as the CTA when the CTA shows, or only border-thin when
        // it holds the divider.
        if (cta.isVisible) {
            cta.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutMetrics.getIconMarginScaled(scale))
            ctaContainer.measureExactly(adaptiveWidth, layoutMetrics.getCtaHeightPx(scale))
        } else {
            ctaContainer.measureExactly(adaptiveWidth, layoutMetrics.getBorderPx(scale))
        }

        // The notice gets the row width minus both margins, the ad choices width and a tiny gap,
        // which leaves room for ad choices at the right edge.
        adChoices.measureAtMost(availableWidth, layoutMetrics.getSmallIconPx(scale))
        val tiny = layoutMetrics.getTinyGapPx(scale)
        val noticeWidth = (availableWidth - (margin * 2 + adChoices.measuredWidth + tiny)).toInt()
        notice.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutMetrics.getCaptionSizePx(scale))
        notice.measureExactly(noticeWidth, layoutMetrics.getTextMarginPx(scale))
    }

    /**
     * Positions children from their measured sizes and metric offsets, using the same
     * height-derived scale as measurement. layoutAt takes a horizontal offset, then a vertical
     * one.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val totalWidth = measuredWidth
        val scale = measuredHeight.toFloat() / baseHeightInPixels
        val margin = layoutMetrics.getMarginPx(scale)
        val advertiserWidth = advertiserText.measuredWidth
        // The name moves up by half the amount its measured height exceeds the description size,
        // keeping the text centered on its nominal line; for example, 30 px against 24 px moves it
        // up 3 px.
        val heightDiff = advertiserText.measuredHeight - layoutMetrics.getDescriptionSizePx(scale)
        val largeGap = layoutMetrics.getLargeGapPx(scale)
        val y = if (heightDiff != 0) largeGap - heightDiff / 2 else largeGap
        advertiserText.layoutAt(margin, y)
        // The logo follows the name's measured width, which measurement may already have narrowed.
        val logoX = margin + advertiserWidth + layoutMetrics.getIconMarginPx(scale)
        storeImageBadge.layoutAt(logoX, layoutMetrics.getCtaSpacingPx(scale))

        topDivider.layoutAt(margin, layoutMetrics.getLogoSizePx(scale))
        mediaContainer.layoutAt(margin, layoutMetrics.getHeightPx(scale))

        val mediaHeight = mediaContainer.measuredHeight
        val bodyWidth = body.measuredWidth
        val bodyHeight = body.measuredHeight
        val badge1W = firstBadgeContainer.measuredWidth
        val badge1H = firstBadgeContainer.measuredHeight
        val microGap = layoutMetrics.getMicroGapPx(scale)
        val smallGap = layoutMetrics.getSmallGapPx(scale)
        val labelWidth = getLabelWidth(scale)
        val badgeHeight = getBadgeHeight(scale)
        // A column shorter than the media is offset by half the difference to center it
        // vertically; for example, media 120 px and column 80 px give 20 px. Otherwise the column
        // starts at the top.
        val media = if (mediaHeight > badgeHeight) (mediaHeight - badgeHeight) / 2 else 0
        // x1 serves as the vertical start of the body column, and x2 as its left edge.
        val x1 = layoutMetrics.getCtaWidthPx(scale)
        body.layoutAt(layoutMetrics.getBorderWidthPx(scale), x1 + media)
        val x2 = layoutMetrics.getBorderWidthPx(scale)

        // Same stacking test as in measurement and getBadgeHeight. A body narrower than the
        // badges' combined width puts the second badge under the first; otherwise both share one
        // row, separated by microGap.
        if (bodyWidth < labelWidth) {
            firstBadgeContainer.layoutAt(x2, x1 + bodyHeight + smallGap + media)
            secondBadgeContainer.layoutAt(x2, x1 + bodyHeight + smallGap + badge1H + microGap + media)
        } else {
            val x = x1 + bodyHeight + smallGap + media
            firstBadgeContainer.layoutAt(x2, x)
            val x3 = x2 + badge1W + microGap
            secondBadgeContainer.layoutAt(x3, x)
        }

        ctaContainer.layoutAt(margin, layoutMetrics.getPaddingPx(scale))
        notice.layoutAt(margin, layoutMetrics.getContentHeight(scale))
        // Ad choices are right-aligned, using the same margin as the left edge.
        adChoices.layoutAt(totalWidth - (adChoices.measuredWidth + margin), layoutMetrics.getHeaderHeightPx(scale))
    }

    companion object {
        /**
         * Body line cap used for wider metrics and as the upper bound of the line fit during
         * measurement.
         */
        private const val MAX_BODY_LINES = 3

        /**
         * Asset keys used for the provider's extra image and text lookups and for the matching
         * view registrations on the ad view.
         */
        private const val EXTRA_IMAGE_1 = "label"
        private const val EXTRA_IMAGE_2 = "label2"
        private const val EXTRA_TEXT_1 = "labeltext"
        private const val EXTRA_TEXT_2 = "labeltext2"
        private const val STORE_IMAGE = "nstore"
    }
}
