/*
 * Lays out a native shopping ad as one horizontal row: a square media image, then a text column,
 * then an optional landing arrow, all scaled down from a fixed design width. The text column holds
 * a title, a price row and a sponsor line. bind fills each view from the asset provider, hides
 * views whose asset is missing and registers the rest with the native ad view.
 * measureAllChildrenWithRatio sizes every child for the current width and sets hasArrow, and
 * onLayout then places the children from those measurements and that flag. lastScale links bind to
 * measuring so that the star image span is rebuilt after each bind.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.nativesimple.specialshopping

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.widget.ShadowFrameLayout
import com.naver.gfpsdk.mediation.NativeAssetProvider
import com.naver.gfpsdk.mediation.NativeSimpleTemplateView
import com.naver.gfpsdk.mediation.nda.R
import java.util.Objects
import kotlin.math.roundToInt
import androidx.core.content.ContextCompat
import unnamed.ExtraTextOption
import unnamed.RatingBadgeSpan
import unnamed.measureAtMost
import unnamed.measureExactly

internal class SpecialShoppingNdaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NativeSimpleTemplateView(context, attrs, defStyleAttr) {

    /**
     * Holds mediaView. Its measured height is the reference against which the text column and the
     * arrow are centered vertically.
     */
    @VisibleForTesting
    internal val mediaContainer: NasFrameLayout
    @VisibleForTesting
    internal val mediaView: GfpMediaView
    @VisibleForTesting
    internal val titleView: NasTextView
    @VisibleForTesting
    internal val sponsorView: NasTextView
    @VisibleForTesting
    internal val discountView: NasTextView
    @VisibleForTesting
    internal val priceView: NasTextView
    @VisibleForTesting
    internal val labelBadgeView: NasTextView
    /**
     * Shown only when the label badge is hidden. Its text begins with the {star} placeholder,
     * which the measure pass covers with the star image span.
     */
    @VisibleForTesting
    internal val starBadgeView: NasTextView
    @VisibleForTesting
    internal val arrowIconContainer: FrameLayout
    @VisibleForTesting
    internal val arrowIconShadow: ShadowFrameLayout
    @VisibleForTesting
    internal val arrowIcon: ImageView
    @VisibleForTesting
    internal val adChoicesView: GfpAdChoicesView

    /**
     * Written by measureAllChildrenWithRatio and read by onLayout, so it reflects the latest
     * measure pass. Until the first measure pass it stays false.
     */
    @VisibleForTesting
    internal var hasArrow: Boolean = false

    /**
     * Scale at which the star span was last built. A computed scale is width divided by design
     * width, so it is never negative and can never equal -1; the -1 therefore forces the next
     * measure pass to rebuild the span.
     */
    private var lastScale = -1f

    /**
     * Re-evaluated on every read, so if the measured width crosses 390 dp the spec switches
     * between passes.
     */
    private val sizeSpec get() = SpecialShoppingSizeSpec.forWidth(measuredWidthInDp)

    init {
        inflate(context, R.layout.gfp__ad__special_shopping_nda_view, this)

        mediaContainer = findViewById(R.id.media_container)
        mediaView = findViewById(R.id.media)
        titleView = findViewById(R.id.title)
        sponsorView = findViewById(R.id.sponsor)
        discountView = findViewById(R.id.discount)
        priceView = findViewById(R.id.price)
        labelBadgeView = findViewById(R.id.label_badge)
        starBadgeView = findViewById(R.id.star_badge)
        arrowIconContainer = findViewById(R.id.arrow_icon_container)
        arrowIconShadow = findViewById(R.id.arrow_icon_shadow)
        arrowIcon = findViewById(R.id.arrow_icon)
        adChoicesView = findViewById(R.id.ad_choices)

        // Lets children draw outside their own bounds.
        clipChildren = false
    }

    /**
     * Every slot is hidden first and shown again only when its asset exists, so rebinding with
     * fewer assets leaves no stale view visible. Each view that is shown is registered with
     * nativeAdView under its asset role or extra-text key.
     */
    override fun bind(nativeAdView: GfpNativeAdView, nativeAssetProvider: NativeAssetProvider, isDarkMode: Boolean) {
        val textColor = if (isDarkMode) {
            ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark)
        } else {
            ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light)
        }

        val titleOption = nativeAssetProvider.titleWithOption
        val sponsorOption = nativeAssetProvider.advertiserNameWithOption
        val discountOption = nativeAssetProvider.getExtraTextWithOption(KEY_DISCOUNT)
        val priceOption = nativeAssetProvider.bodyWithOption
        val labelOption = nativeAssetProvider.getExtraTextWithOption(KEY_LABEL_TEXT)
        val starOption = nativeAssetProvider.getExtraTextWithOption(KEY_STAR)

        nativeAdView.setMediaView(mediaView)

        titleView.visibility = View.GONE
        if (titleOption != null) {
            titleView.applyTextOption(defaultTextColor = textColor, extraTextOption = titleOption, isBold = true)
            nativeAdView.setTitleView(titleView)
        }

        sponsorView.visibility = View.GONE
        if (sponsorOption != null) {
            sponsorView.applyTextOption(defaultTextColor = textColor, extraTextOption = sponsorOption)
            nativeAdView.setAdvertiserView(sponsorView)
        }

        discountView.visibility = View.GONE
        if (discountOption != null) {
            // Discount text defaults to the negative function color rather than the shared neutral
            // text color.
            val discountTextColor = if (isDarkMode) {
                ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_function_common_negative_default_dark)
            } else {
                ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_function_common_negative_default_light)
            }
            discountView.applyTextOption(
                discountTextColor,
                discountOption,
                isBold = true,
            )
            nativeAdView.setExtraTextView(KEY_DISCOUNT, discountView)
        }

        priceView.visibility = View.GONE
        if (priceOption != null) {
            priceView.applyTextOption(textColor, priceOption, true)
            nativeAdView.setBodyView(priceView)
        }

        labelBadgeView.visibility = View.GONE
        if (labelOption != null) {
            val labelBadgeTextColor = if (isDarkMode) {
                resolveColor(R.color.gfp__ad__bon_ui_secondary_foreground_default_dark)
            } else {
                resolveColor(R.color.gfp__ad__bon_ui_secondary_foreground_default_light)
            }
            labelBadgeView.applyTextOption(defaultTextColor = labelBadgeTextColor, extraTextOption = labelOption)
            nativeAdView.setExtraTextView(KEY_LABEL_TEXT, labelBadgeView)
        }

        starBadgeView.visibility = View.GONE
        // Reads the label badge visibility set just above, so the label badge takes priority and
        // at most one badge is shown.
        if(labelBadgeView.visibility != VISIBLE && starOption != null) {
            starBadgeView.text = STAR_FORMAT.format(starOption.text)
            // Forces the next measure pass to attach the star span to this new text.
            lastScale = -1f
            starBadgeView.setTypeface(null, Typeface.BOLD)

            val starBadgeTextColor = starOption.getTextColor(starBadgeView.context) ?: textColor
            starBadgeView.setTextColor(starBadgeTextColor)

            starOption.getBorderColor(starBadgeView.context)?.let { color ->
                starBadgeView.setBorderColor(color)
            }

            starBadgeView.visibility = View.VISIBLE
            nativeAdView.setExtraTextView(KEY_STAR, starBadgeView)
        }

        arrowIconShadow.apply {
            setInset(SHADOW_INSET)
            setSpread(SHADOW_SPREAD)
            setShadowAlpha(SHADOW_ALPHA)
            setRadius(SHADOW_RADIUS)
        }
        arrowIcon.setImageResource(
            if (isDarkMode) R.drawable.gfp__ad__icon_arrow_landing_dark else R.drawable.gfp__ad__icon_arrow_landing_light,
        )

        adChoicesView.visibility = View.GONE
        nativeAdView.setAdChoicesView(adChoicesView)
    }

    /**
     * Bold is applied when either the caller or the option asks for it. The option's own text
     * color, when present, overrides defaultTextColor. A border color is set only when the option
     * supplies one.
     */
    @VisibleForTesting
    internal fun NasTextView.applyTextOption(
        defaultTextColor: Int,
        extraTextOption: ExtraTextOption,
        isBold: Boolean = false,
    ) {
        text = extraTextOption.text
        if (isBold || extraTextOption.isBold) {
            setTypeface(null, Typeface.BOLD)
        }
        setTextColor(extraTextOption.getTextColor(context) ?: defaultTextColor)
        extraTextOption.getBorderColor(context)?.let { color ->
            setBorderColor(color)
        }
        visibility = View.VISIBLE
    }

    /**
     * This order is also the left-to-right order of the items in the price row in onLayout.
     */
    @VisibleForTesting
    internal fun extraTextViews(): List<NasTextView> = listOf(
        discountView, priceView, labelBadgeView, starBadgeView
    )

    /**
     * Both specs yield 140 dp: 100 + 12 + 28 for wide and 92 + 12 + 36 for narrow.
     */
    override fun getBaseHeightInDp() = sizeSpec.contentHeight

    /**
     * A wide view reports its real width as the base width, while a narrow view reports the fixed
     * 360 dp design width.
     */
    override fun getBaseWidthInDp(): Float = when (sizeSpec) {
        is SpecialShoppingSizeSpec.WideSizeSpec -> measuredWidthInDp
        is SpecialShoppingSizeSpec.NarrowSizeSpec -> sizeSpec.designWidth
    }

    /**
     * Every size is a spec or constant dp value multiplied by scale. The order of the steps
     * matters: the price gets whatever width the other row items leave, and the arrow decision
     * needs all text widths to be measured first.
     */
    override fun measureAllChildrenWithRatio(width: Int, height: Int) {
        val designWidthPx = dpToPx(sizeSpec.designWidth)
        // The width is capped at the design width, so the layout never scales up. For example,
        // with designWidthPx 720, a width of 540 gives scale 0.75, while a width of 900 is capped
        // to 720 and gives scale 1.
        val containerWidthPx = width.coerceAtMost(designWidthPx)
        val scale = containerWidthPx / designWidthPx.toFloat()

        // Used as horizontal badge padding and as the gap after each row item when summing widths.
        val p4 = scaleDp(SMALL_GAP_DP, scale).toInt()

        val horizontalPaddingPx = scaleDp(sizeSpec.horizontalPadding, scale)

        val textLineHeightPx = scaleDp(LINE_HEIGHT_DP, scale).toInt()
        val bodyTextSizePx = scaleDp(BODY_TEXT_SIZE_DP, scale)

        val textBadgeHeightPx = scaleDp(BADGE_HEIGHT_DP, scale).toInt()
        val badgeTextSizePx = scaleDp(BADGE_TEXT_SIZE_DP, scale)

        val mediaSizePx = scaleDp(sizeSpec.imageSize, scale).toInt()

        val arrowWidthPx = scaleDp(sizeSpec.arrowWidth, scale).toInt()

        mediaContainer.measureExactly(mediaSizePx, mediaSizePx)

        // Width left for text beside the image and arrow. For a narrow spec at scale 1, in dp: 360
        // - (92 + 20) - 2 × 30 = 188.
        val textViewWidthPx = containerWidthPx - (mediaSizePx + arrowWidthPx) - horizontalPaddingPx * 2

        val titleTextSizePx = scaleDp(sizeSpec.titleFontSize, scale)
        val titleLineHeightPx = scaleDp(sizeSpec.titleHeight, scale).toInt()
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSizePx)
        // Measured at most the text column width, then fixed at its own measured width and the
        // scaled title line height.
        titleView.measureAtMost(textViewWidthPx.toInt(), height)
        titleView.measureExactly(titleView.measuredWidth, titleLineHeightPx)

        discountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSizePx)
        // Discount and the badges are bounded by the full container width rather than the text
        // column; the price absorbs any shortfall.
        discountView.measureAtMost(containerWidthPx, height)
        discountView.measureExactly(discountView.measuredWidth, textLineHeightPx)

        labelBadgeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeTextSizePx)
        // Only the horizontal padding is scaled; the vertical padding is kept as it is.
        labelBadgeView.setPadding(p4, labelBadgeView.paddingTop, p4, labelBadgeView.paddingBottom)
        labelBadgeView.measureAtMost(containerWidthPx, height)
        labelBadgeView.measureExactly(labelBadgeView.measuredWidth, textBadgeHeightPx)

        val starImageGapPx = scaleDp(STAR_IMAGE_GAP_DP, scale)
        val starRightGapPx = scaleDp(STAR_RIGHT_GAP_DP, scale)
        val starBaseLineGapPx = scaleDp(STAR_BASELINE_GAP_DP, scale)
        starBadgeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeTextSizePx)
        // Only the right padding is set here, so the star image margin comes from the span itself.
        starBadgeView.setPadding(starBadgeView.paddingLeft, starBadgeView.paddingTop, p4, starBadgeView.paddingBottom)
        // Replace the "{star}" placeholder with the rating star image, rebuilt when the scale or the text changes.
        if (lastScale != scale && starBadgeView.isVisible) {
            (starBadgeView.text as Spannable).setSpan(
                RatingBadgeSpan(
                    context = Objects.requireNonNull(starBadgeView.context),
                    imageRes = R.drawable.gfp__ad__badge_rating_star,
                    imageRect = Rect(0, 0, badgeTextSizePx.toInt(), badgeTextSizePx.toInt()),
                    baselineAdjust = PointF(0f, starBaseLineGapPx),
                    imageStartMargin = starImageGapPx,
                    rightMargin = starRightGapPx,
                ),
                0,
                "{star}".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            lastScale = scale
        }
        starBadgeView.measureAtMost(containerWidthPx, height)
        starBadgeView.measureExactly(starBadgeView.measuredWidth, textBadgeHeightPx)

        sponsorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSizePx)
        sponsorView.measureAtMost(textViewWidthPx.toInt(), height)
        sponsorView.measureExactly(sponsorView.measuredWidth, textLineHeightPx)

        // The price is left out because it is sized from the remaining width; each other visible
        // item counts its width plus p4.
        val extraTextViews = extraTextViews()
            .filterNot { it == priceView }
            .filter { it.isVisible }

        val extraTextTotalWidth = extraTextViews.sumOf { it.measuredWidth + p4 }

        priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSizePx)
        // For example, with a 188 px column and a visible 40 px discount, the total is 40 + 4 =
        // 44, so the price is limited to 144 px.
        priceView.measureAtMost((textViewWidthPx - extraTextTotalWidth).roundToInt(), height)
        priceView.measureExactly(priceView.measuredWidth, textLineHeightPx)

        val arrowContainerSizePx = scaleDp(ARROW_CONTAINER_SIZE_DP, scale).toInt()
        // The shadow receives the same scale so that its spread and radius shrink with the layout.
        arrowIconShadow.setDensityScale(scale)
        arrowIconContainer.measureExactly(arrowContainerSizePx, arrowContainerSizePx)

        val sideMarginPx = scaleDp(sizeSpec.sideMargin, scale)
        val gapPx = scaleDp(GAP_DP, scale)
        // The widest text line decides the content width; the price row counts the price plus the
        // other items.
        val textContentsWidth =
                maxOf(titleView.measuredWidth, priceView.measuredWidth + extraTextTotalWidth, sponsorView.measuredWidth)
        val remainWidthPx = containerWidthPx - (mediaContainer.measuredWidth + gapPx + textContentsWidth)
        // The arrow is shown only when enough room remains on both sides of the content.
        hasArrow = remainWidthPx >= sideMarginPx * 2
        arrowIconContainer.visibility = if (hasArrow) View.VISIBLE else View.GONE
    }

    /**
     * Uses the sizes and hasArrow from the last measure pass, so it must run after
     * measureAllChildrenWithRatio.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val designWidthPx = dpToPx(sizeSpec.designWidth)
        val containerWidthPx = measuredWidth.coerceAtMost(designWidthPx)
        val scale = containerWidthPx / designWidthPx.toFloat()

        val small4Px = scaleDp(SMALL_GAP_DP, scale).toInt()

        val itemSpacingPx = scaleDp(sizeSpec.itemSpacing, scale).toInt()

        val mediaWidthPx = mediaContainer.measuredWidth
        // With an arrow, the spec's wider arrowGap separates the image, text and arrow; without
        // one, the fixed 16 dp gap is used.
        val arrowMarginPx = if (hasArrow) scaleDp(sizeSpec.arrowGap, scale) else scaleDp(GAP_DP, scale)
        val arrowGapPx = arrowMarginPx.toInt()
        val mediaAreaWidthPx = mediaWidthPx + arrowGapPx

        val titleWidthPx = titleView.measuredWidth
        // Unlike the measure pass, this sum includes the price and uses itemSpacing; one trailing
        // spacing is subtracted below.
        val extraTextTotalWidthPx = extraTextViews().filter { it.isVisible }.sumOf { it.measuredWidth + itemSpacingPx }
        val bodyAreaWidthPx = maxOf(
            titleWidthPx,
            extraTextTotalWidthPx - itemSpacingPx,
            sponsorView.measuredWidth,
        )
        val textContentsWidth = bodyAreaWidthPx + mediaAreaWidthPx
        val contentsWidth = if (hasArrow) textContentsWidth + (arrowIcon.measuredWidth + arrowGapPx) else textContentsWidth

        // Centers the image, the text and the optional arrow horizontally within the full measured
        // width.
        val windowLeftMarginPx = (measuredWidth - contentsWidth) / 2
        val sideMarginGapPx = scaleDp(sizeSpec.topMargin, scale).toInt()

        val mediaTopOffsetPx = sideMarginGapPx
        mediaContainer.layoutAt(windowLeftMarginPx, mediaTopOffsetPx)
        val mediaHeightPx = mediaContainer.measuredHeight

        val titleHeightPx = titleView.measuredHeight
        val priceHeightPx = priceView.measuredHeight
        val textSpacingPx = itemSpacingPx * 2 + sponsorView.measuredHeight

        // Centers the text block on the image. Narrow at scale 1, in dp: 36 + (92 - (19 + 17 + 2 ×
        // 6.5 + 17)) / 2 = 49.
        val textContentTopMargin = sideMarginGapPx + (mediaHeightPx - (titleHeightPx + priceHeightPx + textSpacingPx)) / 2

        val titleOffsetX = mediaContainer.right + arrowGapPx
        val titleOffsetY = textContentTopMargin
        titleView.layoutAt(titleOffsetX, titleOffsetY)

        val priceOffsetX = mediaContainer.right + arrowGapPx
        val priceOffsetY = titleView.bottom + itemSpacingPx

        val extraTextViews = extraTextViews().filter { it.isVisible }

        // Places discount, price, label and star left to right on one row, each starting small4Px
        // after the previous item's right edge.
        extraTextViews.fold(priceOffsetX) { previousRight, extraTextView ->
            extraTextView.layoutAt(previousRight, priceOffsetY)
            previousRight + extraTextView.measuredWidth + small4Px
        }

        val sponsorOffsetX = mediaContainer.right + arrowGapPx
        // The sponsor line sits below the price row, measured from priceView.bottom plus the item
        // spacing.
        val sponsorOffsetY = priceView.bottom + itemSpacingPx
        sponsorView.layoutAt(sponsorOffsetX, sponsorOffsetY)

        // When no row item is visible only the title and sponsor count; the arrow goes just
        // after the widest text line.
        val arrowOffsetX = maxOf(
            titleView.right,
            extraTextViews().filter { it.isVisible }.maxOfOrNull { it.right } ?: titleView.right,
            sponsorView.right,
        ) + arrowGapPx
        // Centers the arrow container on the image vertically, offset by the same top margin as
        // the image.
        val arrowOffsetY = (mediaContainer.measuredHeight - arrowIcon.measuredHeight) / 2 + sideMarginGapPx
        arrowIconContainer.layoutAt(arrowOffsetX, arrowOffsetY)
    }

    /**
     * Converts dp to px first, then applies the layout scale.
     */
    private fun scaleDp(dp: Float, scaleFactor: Float): Float =
        dp.dpToPxAsFloat() * scaleFactor

    private companion object {

        const val GAP_DP = 16f
        const val SMALL_GAP_DP = 4f

        const val LINE_HEIGHT_DP = 17f
        const val BODY_TEXT_SIZE_DP = 14f

        const val BADGE_HEIGHT_DP = 18f
        const val BADGE_TEXT_SIZE_DP = 12f

        const val STAR_RIGHT_GAP_DP = 0.75f
        const val STAR_IMAGE_GAP_DP = 3f
        const val STAR_BASELINE_GAP_DP = -0.5f

        const val SHADOW_SPREAD = 1f
        const val SHADOW_INSET = 0f
        const val SHADOW_ALPHA = 0.14f
        const val SHADOW_RADIUS = 6f

        const val ARROW_CONTAINER_SIZE_DP = 24f

        /**
         * Each key is used both to read the asset option in bind and to register the matching view
         * with the native ad view.
         */
        const val KEY_DISCOUNT = "discount"
        const val KEY_LABEL_TEXT = "labeltext"
        const val KEY_STAR = "star"
        /**
         * The text begins with the placeholder that the measure pass replaces, and the span range
         * depends on it: the span covers the first "{star}".length characters.
         */
        const val STAR_FORMAT = "{star}%s"
    }
}
