/*
 * Renders a shopping product ad card: a square media area with an optional overlay badge on its
 * top-left corner. Below it, in order, sit the title, a row with discount and price, a delivery
 * fee row with an icon, an installation fee row, and a coupon or label badge. render fills the
 * views from the TemplateSlotView assets, sets their visibility and registers them with the
 * GfpNativeAdView. measureAllChildrenWithRatio and onLayout then size and stack only from that
 * visibility and from the title line count in aspectRatioCase. The companion's createCase builds
 * that case beforehand by measuring the title text. The case also gives the card's dp width and
 * height.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasImageView
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.internal.mediation.nda.TemplateSlotView
import com.naver.gfpsdk.mediation.nda.R
import androidx.core.content.ContextCompat
import unnamed.Diagnostics
import unnamed.ViewMeasurer
import unnamed.dpToPixels
import unnamed.dpToPixelsAsFloat
import unnamed.getTextLineCount
import unnamed.toTextMeasurementParams

/**
 * A slot template whose aspect ratio case is ShoppingNdaCase, so the measured title line count and
 * the present rows drive both the card size and the title measurement.
 */
internal class ShoppingNdaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SlotNativeTemplateView<ShoppingNdaView.ShoppingNdaCase>(context, attrs, defStyleAttr) {

    /**
     * This init block has to stay above the findViewById properties. Kotlin runs init blocks and
     * property initializers in textual order, so the lookups below only find views once the layout
     * has been inflated into this view.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__shopping_nda_view, this)
    }

    /**
     * The child views are looked up once and kept. render, measurement and layout all work on
     * these same instances.
     */
    private val mediaContainer = findViewById<NasFrameLayout>(R.id.media_container)
    private val media = findViewById<GfpMediaView>(R.id.media)
    private val titleView = findViewById<TextView>(R.id.product)
    private val discountView = findViewById<TextView>(R.id.discount)
    private val priceView = findViewById<TextView>(R.id.price)
    private val deliveryFeeIcon = findViewById<NasImageView>(R.id.delivery_fee_icon)
    private val deliveryFeeView = findViewById<NasTextView>(R.id.delivery_fee)
    private val installationFeeView = findViewById<NasTextView>(R.id.installation_fee)
    private val badgeView = findViewById<NasTextView>(R.id.badge)
    private val overlayBadgeView = findViewById<NasTextView>(R.id.overlay_badge)

    override fun render(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: TemplateSlotView,
        isDarkMode: Boolean,
        isMediaOverlayDimEnabled: Boolean,
    ) {
        // The media view is registered before any text. Its content description comes from the
        // main image asset a few lines below.
        nativeAdView.setMediaView(media)
        // The primary color is shared by the title and the price. Dark mode only swaps which color
        // resource is read.
        val primaryTextColor = if (isDarkMode) {
            ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark)
        } else {
            ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light)
        }
        val mainImage = resolvedAdForTemplate.getImageAsset("main_image")
        val body = resolvedAdForTemplate.getLabelResource("body")
        val discount = resolvedAdForTemplate.getLabelResource(DISCOUNT_KEY)
        val title = resolvedAdForTemplate.getLabelResource("title")
        val labelText = resolvedAdForTemplate.getLabelResource(LABEL_TEXT_KEY)
        val coupon = resolvedAdForTemplate.getLabelResource(COUPON_KEY)
        val overlayBadge = resolvedAdForTemplate.getLabelResource(OVERLAY_BADGE_KEY)
        val deliveryFee = resolvedAdForTemplate.getLabelResource(DELIVERY_FEE_KEY)
        val installationFee = resolvedAdForTemplate.getLabelResource(INSTALLATION_FEE_KEY)

        // A missing main image leaves the description null, and getDescriptionText then drops it.
        media.contentDescription = mainImage?.getImageAdDescription()

        // Every optional view is first hidden and is shown again only when its asset exists. A
        // missing asset therefore leaves the view hidden, and measurement and layout skip its row.
        titleView.isVisible = false
        title?.let { labelResource ->
            titleView.isVisible = true
            titleView.text = labelResource.getTextValue()
            titleView.setTextColor(primaryTextColor)
            nativeAdView.setTitleView(titleView)
        }

        discountView.isVisible = false
        // The discount is shown only when a body (price) exists as well. A discount on its own
        // stays hidden.
        if (body != null && discount != null) {
            discountView.isVisible = true
            discountView.text = discount.getTextValue()
            val discountTextColor = if (isDarkMode) {
                ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_function_common_negative_default_dark)
            } else {
                ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_function_common_negative_default_light)
            }
            discountView.setTextColor(discountTextColor)
            nativeAdView.setExtraTextView(DISCOUNT_KEY, discountView)
        }

        priceView.isVisible = false
        // The body asset is shown in the price view and registered as the ad's body view.
        body?.let { labelResource ->
            priceView.isVisible = true
            priceView.text = labelResource.getTextValue()
            priceView.setTextColor(primaryTextColor)
            nativeAdView.setBodyView(priceView)
        }

        val secondaryTextColor = if (isDarkMode) {
            ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_dark)
        } else {
            ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_light)
        }
        deliveryFeeIcon.isVisible = false
        deliveryFeeView.isVisible = false
        // The icon and the delivery fee text are shown together, and the icon has no other
        // visibility rule. This keeps the icon from appearing without a fee.
        deliveryFee?.let { labelResource ->
            deliveryFeeIcon.isVisible = true
            deliveryFeeView.isVisible = true
            deliveryFeeView.text = labelResource.getTextValue()
            deliveryFeeView.setTextColor(secondaryTextColor)
            nativeAdView.setExtraTextView(DELIVERY_FEE_KEY, deliveryFeeView)
        }

        installationFeeView.isVisible = false
        // The installation fee gets the same secondary color as the delivery fee but no icon.
        installationFee?.let { labelResource ->
            installationFeeView.isVisible = true
            installationFeeView.text = labelResource.getTextValue()
            installationFeeView.setTextColor(secondaryTextColor)
            nativeAdView.setExtraTextView(INSTALLATION_FEE_KEY, installationFeeView)
        }

        badgeView.isVisible = false
        // The coupon and the label text share badgeView. A coupon takes precedence, so when both
        // exist only the coupon is shown and registered, under COUPON_KEY.
        if (coupon != null) {
            badgeView.isVisible = true
            badgeView.text = coupon.getTextValue()
            val extraTextConfig = coupon.createContent()
            // The text and border colors come from the asset's own content config first. Only a
            // null from the config falls back to the themed resource.
            val badgeTextColor = extraTextConfig.getTextColor(context) ?: getColorFromRes(
                if (isDarkMode) {
                    R.color.gfp__ad__bon_ui_secondary_foreground_default_dark
                } else {
                    R.color.gfp__ad__bon_ui_secondary_foreground_default_light
                },
            )
            val badgeBorderColor = extraTextConfig.getBorderColor(context) ?: getColorFromRes(
                if (isDarkMode) {
                    R.color.gfp__ad__shopping_nda_coupon_badge_border_color_dark
                } else {
                    R.color.gfp__ad__shopping_nda_coupon_badge_border_color_light
                },
            )
            badgeView.setTextColor(badgeTextColor)
            badgeView.setBorderColor(badgeBorderColor)
            nativeAdView.setExtraTextView(COUPON_KEY, badgeView)
        } else if (labelText != null) {
            badgeView.isVisible = true
            badgeView.text = labelText.getTextValue()
            val extraTextConfig = labelText.createContent()
            val badgeTextColor = extraTextConfig.getTextColor(context) ?: getColorFromRes(
                if (isDarkMode) {
                    R.color.gfp__ad__shopping_nda_label_badge_text_color_dark
                } else {
                    R.color.gfp__ad__shopping_nda_label_badge_text_color_light
                },
            )
            val badgeBorderColor = extraTextConfig.getBorderColor(context) ?: getColorFromRes(
                if (isDarkMode) {
                    R.color.gfp__ad__bon_ui_extended_main_ad_orange_red_dark
                } else {
                    R.color.gfp__ad__bon_ui_extended_main_ad_orange_red_light
                },
            )
            badgeView.setTextColor(badgeTextColor)
            badgeView.setBorderColor(badgeBorderColor)
            nativeAdView.setExtraTextView(LABEL_TEXT_KEY, badgeView)
        }

        overlayBadgeView.isVisible = false
        // The overlay badge is colored from its config, falling back to static white text and a
        // themed background. Unlike the other texts, it is not registered through
        // setExtraTextView.
        overlayBadge?.let { labelResource ->
            overlayBadgeView.isVisible = true
            overlayBadgeView.text = labelResource.getTextValue()
            val extraTextConfig = labelResource.createContent()
            val overlayBadgeTextColor = extraTextConfig.getTextColor(context)
                ?: getColorFromRes(R.color.gfp__ad__bon_ui_foreground_static_white)
            val overlayBadgeBackgroundColor = extraTextConfig.getBgColor(context) ?: if (isDarkMode) {
                getColorFromRes(R.color.gfp__ad__shopping_nda_overlay_badge_color_dark)
            } else {
                getColorFromRes(R.color.gfp__ad__shopping_nda_overlay_badge_color_light)
            }
            overlayBadgeView.setTextColor(overlayBadgeTextColor)
            overlayBadgeView.setBackgroundColor(overlayBadgeBackgroundColor)
        }
    }

    /**
     * Builds one accessibility string in top-to-bottom visual order. Null or blank entries are
     * filtered out before joining with single spaces.
     */
    override fun getDescriptionText(): CharSequence {
        return listOf(
            media.contentDescription,
            overlayBadgeView.getVisibleText(),
            titleView.getVisibleText(),
            discountView.getVisibleText(),
            priceView.getVisibleText(),
            deliveryFeeIcon.getVisibleContentDescription(),
            deliveryFeeView.getVisibleText(),
            installationFeeView.getVisibleText(),
            badgeView.getVisibleText(),
        ).filterNot { it.isNullOrBlank() }.joinToString(" ")
    }

    /**
     * Converts a dp value to pixels and then applies the width ratio. For example, 8dp at density
     * 2 with ratio 1.5 gives 16 × 1.5 = 24px.
     */
    private fun Float.scaledBy(scaleFactor: Float): Float {
        return dpToPxFloat(this) * scaleFactor
    }

    /**
     * Scales the dp design to the given width. For example, width 354 with a base width of 177
     * gives ratio 2, and the media container becomes 354×354.
     */
    override fun measureAllChildrenWithRatio(width: Int, height: Int) {
        val ratio = width.toFloat() / getBaseWidthInPixels()

        val mediaContainerWidth = (getBaseWidthInPixels() * ratio).toInt()
        ViewMeasurer.measureExactly(mediaContainer, mediaContainerWidth, mediaContainerWidth)

        // The horizontal margin is scaled by the same ratio and taken off both sides to give the
        // text column width.
        val marginHorizontal = (getDimension(R.dimen.gfp__ad__content_horizontal_margin) * ratio).toInt()
        val textWidth = width - marginHorizontal * 2

        // This 16.5dp size matches the paint createCase uses to count title lines. If the two
        // differ, the stored line count no longer fits the text drawn here.
        val textSize = dpToPxFloat(16.5f)
        // Despite its name, this is a pixel height: 21dp for one line, 42dp for two, and 0
        // otherwise. The title then takes no height when there is no case or no title.
        val lineCount = aspectRatioCase?.let { case ->
            when (case.productLineCount) {
                1 -> dpToPx(ONE_LINE_HEIGHT)
                2 -> dpToPx(TWO_LINE_HEIGHT)
                else -> 0
            }
        } ?: 0

        // maxLines follows the precomputed line count, which is at most 2. Without a case it falls
        // back to 0.
        titleView.setMaxLines(aspectRatioCase?.productLineCount ?: 0)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        // The first pass measures with at most the text width. The second pass fixes the height to
        // exactly the line-count height.
        ViewMeasurer.measureAtMost(titleView, textWidth, height)
        ViewMeasurer.measureExactly(titleView, textWidth, lineCount)

        val smallTextSize = dpToPxFloat(PRICE_TEXT_SIZE)
        val priceHeight = dpToPx(PRICE_HEIGHT)

        discountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize)
        // The discount is measured to its wrapped width, then pinned to that width and to the
        // fixed price row height.
        ViewMeasurer.measureAtMost(discountView, textWidth, priceHeight)
        ViewMeasurer.measureExactly(discountView, discountView.measuredWidth, priceHeight)

        val smallSpacing = dpToPx(SMALL_SPACING)
        // The price shares the row with the discount. For example, a text width of 300px, a
        // discount of 60px and 8px of spacing leave 300 − 60 − 8 = 232px for the price.
        val priceWidth = if (discountView.isVisible && discountView.measuredWidth > 0) {
            textWidth - discountView.measuredWidth - smallSpacing
        } else {
            textWidth
        }
        priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize)
        ViewMeasurer.measureAtMost(priceView, priceWidth, priceHeight)
        ViewMeasurer.measureExactly(priceView, priceView.measuredWidth, priceHeight)

        val fee2Height = dpToPx(DELIVERY_FEE_HEIGHT)
        val feeTextSize = dpToPxFloat(DELIVERY_FEE_TEXT_SIZE)
        val iconSize = dpToPx(ICON_SIZE)
        val iconSpacing = dpToPx(ICON_SPACING)
        // The delivery fee text loses the icon width and the icon gap. The installation fee has no
        // icon and gets the full text width.
        val feeWidth = textWidth - iconSize - iconSpacing
        deliveryFeeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, feeTextSize)
        installationFeeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, feeTextSize)
        ViewMeasurer.measureExactly(deliveryFeeIcon, iconSize, iconSize)
        ViewMeasurer.measureAtMost(deliveryFeeView, feeWidth, height)
        ViewMeasurer.measureExactly(deliveryFeeView, deliveryFeeView.measuredWidth, fee2Height)
        ViewMeasurer.measureAtMost(installationFeeView, textWidth, height)
        ViewMeasurer.measureExactly(installationFeeView, installationFeeView.measuredWidth, fee2Height)

        val badgeTextSize = dpToPxFloat(BADGE_TEXT_SIZE)
        val badgeHeight = dpToPx(BADGE_SIZE)
        // The badge's horizontal padding is reset to SMALL_SPACING in pixels, and its existing top
        // and bottom padding are kept.
        val horizontalPadding = dpToPx(SMALL_SPACING)
        badgeView.setPadding(
            horizontalPadding,
            badgeView.paddingTop,
            horizontalPadding,
            badgeView.paddingBottom,
        )
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeTextSize)
        ViewMeasurer.measureAtMost(badgeView, textWidth, height)
        ViewMeasurer.measureExactly(badgeView, badgeView.measuredWidth, badgeHeight)

        val overlayBadgeTextSize = dpToPxFloat(OVERLAY_BADGE_TEXT_SIZE)
        val overlayBadgeHeight = dpToPx(OVERLAY_BADGE_HEIGHT)
        val overlayBadgePaddingHorizontal = dpToPx(OVERLAY_BADGE_PADDING)
        val overlayMinPadding = dpToPx(OVERLAY_BADGE_MARGIN)
        overlayBadgeView.setPadding(
            overlayBadgePaddingHorizontal,
            overlayBadgeView.paddingTop,
            overlayBadgePaddingHorizontal,
            overlayBadgeView.paddingBottom,
        )
        overlayBadgeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, overlayBadgeTextSize)
        // The overlay badge is capped at the text width minus its padding and the corner margin,
        // then pinned to the fixed overlay height.
        ViewMeasurer.measureAtMost(
            overlayBadgeView,
            textWidth - overlayBadgePaddingHorizontal - overlayMinPadding,
            height,
        )
        ViewMeasurer.measureExactly(overlayBadgeView, overlayBadgeView.measuredWidth, overlayBadgeHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The ratio is computed in dp here, from the measured width over the base width. It is
        // used to scale the overlay margin and the content margin.
        val ratio = getMeasuredWidthInDp() / getBaseWidthInDp()

        mediaContainer.layoutAt(0, 0)

        val baseSpacing = dpToPx(BASE_SPACING)
        // The overlay badge sits on the top-left corner of the media.
        val overlayBadgeMargin = OVERLAY_BADGE_MARGIN.scaledBy(ratio).toInt()
        overlayBadgeView.layoutAt(overlayBadgeMargin, overlayBadgeMargin)

        // This left edge is shared by every text row below the media, and the price is offset from
        // it.
        val childLeft = (getDimension(R.dimen.gfp__ad__content_horizontal_margin) * ratio).toInt()
        val mediaBottom = mediaContainer.bottom

        // The title is always placed one base spacing below the media, even when it is hidden.
        titleView.layoutAt(childLeft, mediaBottom + baseSpacing)

        // prevBottom tracks the bottom of the last visible row. With a visible title, the price
        // row starts right under it. Otherwise it starts one base spacing below the media.
        var (prevBottom, spacing) = if (titleView.isVisible) {
            titleView.bottom to 0
        } else {
            mediaBottom to baseSpacing
        }

        val childTop2 = spacing + prevBottom

        discountView.layoutAt(childLeft, childTop2)
        val discountWidth = discountView.measuredWidth
        // When a discount is visible, the price starts after the discount's width plus
        // SMALL_SPACING.
        val childLeft2 = if (discountView.isVisible && discountWidth > 0) {
            dpToPx(SMALL_SPACING) + (discountWidth + childLeft)
        } else {
            childLeft
        }
        priceView.layoutAt(childLeft2, childTop2)
        // A hidden price leaves prevBottom unchanged. ROW_SPACING is still added below, even when
        // the price row is empty.
        if (priceView.isVisible) {
            prevBottom = priceView.bottom
        }
        val childTop3 = dpToPx(ROW_SPACING) + prevBottom

        val iconSpacing = dpToPx(ICON_SPACING)
        deliveryFeeIcon.layoutAt(childLeft, childTop3)
        // The delivery fee text starts ICON_SPACING to the right of the icon, on the same top
        // line.
        deliveryFeeView.layoutAt(deliveryFeeIcon.right + iconSpacing, childTop3)
        if (deliveryFeeView.isVisible) {
            prevBottom = deliveryFeeView.bottom
        }
        val childTop4 = dpToPx(ROW_SPACING) + prevBottom

        installationFeeView.layoutAt(childLeft, childTop4)
        // A hidden installation fee adds no height, so the badge follows the last visible row
        // above it.
        val installationFeeBottom =
            if (installationFeeView.isVisible) installationFeeView.bottom else prevBottom

        // The badge sits LABEL_SPACING below the last visible row, mirroring the LABEL_SPACING
        // term in ShoppingNdaCase.
        val childTop5 = dpToPx(LABEL_SPACING) + installationFeeBottom

        badgeView.layoutAt(childLeft, childTop5)
    }

    companion object {
        /**
         * Sizes and spacings in dp. Each is converted to pixels where it is used.
         */
        const val PRICE_HEIGHT = 22f
        const val PRICE_TEXT_SIZE = 15f
        const val SMALL_SPACING = 4f
        const val DELIVERY_FEE_HEIGHT = 18f
        const val DELIVERY_FEE_ICON_SIZE = 16f
        const val ICON_SPACING = 1f
        const val DELIVERY_FEE_TEXT_SIZE = 13f
        const val ROW_SPACING = 2f
        const val BADGE_SIZE = 18f
        const val BADGE_TEXT_SIZE = 12f
        const val LABEL_SPACING = 4f
        const val OVERLAY_SPACING = 4f
        const val OVERLAY_BADGE_HEIGHT = 24f
        const val OVERLAY_BADGE_TEXT_SIZE = 11f
        const val OVERLAY_BADGE_PADDING = 8f
        const val OVERLAY_BADGE_MARGIN = 8f

        /**
         * Asset keys that are read from the TemplateSlotView and also used as setExtraTextView
         * keys.
         */
        const val DISCOUNT_KEY = "discount"
        const val LABEL_TEXT_KEY = "labeltext"
        const val COUPON_KEY = "coupon"
        const val OVERLAY_BADGE_KEY = "overlaybadge"
        const val DELIVERY_FEE_KEY = "deliveryfee"
        const val INSTALLATION_FEE_KEY = "installationfee"

        /**
         * The square media size in dp per slot type, returned by getCardHeight. It is both the
         * card width and the media height.
         */
        const val SLIDE_WIDTH = 156f
        const val COLLECTION_WIDTH = 177f
        const val BASE_SPACING = 8f
        const val ICON_SIZE = 16f
        const val ONE_LINE_HEIGHT = 21f
        const val TWO_LINE_HEIGHT = 42f

        /**
         * This holds a dimension resource id, not a pixel value. createCase resolves it through
         * getDimension.
         */
        @JvmStatic
        val productLineSpacingExtra: Int = R.dimen.gfp__ad__shopping_product_line_spacing_extra

        @JvmStatic
        fun createCase(viewGroup: ViewGroup, resolvedAd: TemplateSlotView): ShoppingNdaCase {
            val context = viewGroup.context
            val adStyleSlotsType = resolvedAd.getAdStyleSlotsType()
            // A positive slot width is used as is. Otherwise the width is the slot type's card
            // size in dp plus 0.5, converted to pixels.
            val width = resolvedAd.getSlotSize()?.width?.toInt()?.takeIf { it > 0 }
                ?: dpToPixels(context, getCardHeight(adStyleSlotsType) + 0.5f)
            val textMeasurementParams =
                toTextMeasurementParams(NasTextView(context))
                    .copy(
                        paint = TextPaint().apply {
                            textSize = dpToPixelsAsFloat(context, 16.5f)
                        },
                        mediaViewWidth = width,
                        lineSpacingExtra = context.resources.getDimension(productLineSpacingExtra),
                    )
            // The title is measured with a 16.5dp paint, the media width and the product line
            // spacing. The count is then capped at 2, so a title that wraps to three lines counts
            // as 2. A missing title gives 0.
            val productTitle = resolvedAd.getLabelResource("title")?.getTextValue()
            val productLineCount = productTitle?.let {
                textMeasurementParams.getTextLineCount(it).coerceAtMost(2)
            } ?: 0
            return ShoppingNdaCase(
                adStyleSlotsType = adStyleSlotsType,
                productLineCount = productLineCount,
                hasPrice = resolvedAd.getLabelResource("body") != null,
                hasDeliveryFee = resolvedAd.getLabelResource(DELIVERY_FEE_KEY) != null,
                hasInstallationFee = resolvedAd.getLabelResource(INSTALLATION_FEE_KEY) != null,
                hasBadge = resolvedAd.getLabelResource(LABEL_TEXT_KEY) != null ||
                    resolvedAd.getLabelResource(COUPON_KEY) != null,
            )
        }

        /**
         * Slot types other than SLIDE_HORIZONTAL_1 and COLLECTION_2 report a diagnostic message
         * and return 0. The media size then drops to 0dp.
         */
        private fun getCardHeight(adStyleSlotsType: SlotsType?): Float {
            return when (adStyleSlotsType) {
                SlotsType.SLIDE_HORIZONTAL_1 -> SLIDE_WIDTH
                SlotsType.COLLECTION_2 -> COLLECTION_WIDTH
                else -> {
                    Diagnostics.messageOf(adStyleSlotsType, "Invalid ShoppingNdaCase adStyleSlotsType: ")
                    0f
                }
            }
        }
    }

    /**
     * The card dimensions in dp for one combination of slot type, title line count and present
     * rows.
     */
    data class ShoppingNdaCase(
        val adStyleSlotsType: SlotsType?,
        val productLineCount: Int,
        val hasPrice: Boolean,
        val hasDeliveryFee: Boolean,
        val hasInstallationFee: Boolean,
        val hasBadge: Boolean,
    ) : SlotNativeTemplateView.AspectRatioCase {

        private val styleHeight: Float = getCardHeight(adStyleSlotsType)

        /**
         * Sums the heights of the rows below the media. For example, a price, two title lines, a
         * badge and a delivery fee give 22 + 42 + 18 + 8 + 4 + (18 + 2) = 114dp. LABEL_SPACING
         * counts only when a badge follows a price or a title.
         */
        private val productContentHeight: Float =
            (if (hasPrice) PRICE_HEIGHT else 0f) +
                when (productLineCount) {
                    1 -> ONE_LINE_HEIGHT
                    2 -> TWO_LINE_HEIGHT
                    else -> 0f
                } +
                (if (hasBadge) BADGE_SIZE else 0f) +
                BASE_SPACING +
                (if ((hasPrice || productLineCount != 0) && hasBadge) LABEL_SPACING else 0f) +
                (if (hasDeliveryFee) DELIVERY_FEE_HEIGHT + ROW_SPACING else 0f) +
                (if (hasInstallationFee) DELIVERY_FEE_HEIGHT + ROW_SPACING else 0f)

        /**
         * The square media height plus the content below it. With COLLECTION_2 in the example
         * above, this is 177 + 114 = 291dp.
         */
        private val totalHeight: Float = styleHeight + productContentHeight

        /**
         * The card width equals the media size, which keeps the media square.
         */
        override fun getWidthDp(): Float = styleHeight

        override fun getHeightDp(): Float = totalHeight

        /**
         * The overlay height is the text area under the media, not the whole card.
         */
        override fun getOverlayHeight(): Float = productContentHeight
    }
}
