/*
 * Renders a shopping ad slot with a square media area, a product title, a price block, a label
 * badge, and an overlay badge on top of the media. Before rendering, the companion's create builds
 * an RmShoppingNdaCase from the resolved ad. It counts the title lines (at most two) and notes
 * which price, fee and badge assets exist, and that case gives the slot's width and height in dp.
 * render binds the assets to child views and registers them with the GfpNativeAdView,
 * measureAllChildrenWithRatio scales each child by measured width over base width, and onLayout
 * stacks the children vertically. onResponseLoaded rebinds the price view with a personalized
 * response and asks for a new layout when best-offer visibility differs from what the case
 * assumed.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.internal.PersonalizedShoppingResponse
import com.naver.gfpsdk.internal.mediation.nda.TemplateSlotView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.widget.ShoppingPriceView
import com.naver.gfpsdk.mediation.nda.R
import androidx.core.content.ContextCompat
import unnamed.Diagnostics
import unnamed.ViewMeasurer
import unnamed.dpToPixels
import unnamed.dpToPixelsAsFloat
import unnamed.getTextLineCount
import unnamed.toTextMeasurementParams

/**
 * Child sizes come from dp constants multiplied by a ratio, so the same layout scales to any slot
 * width; the aspectRatioCase used while measuring is an RmShoppingNdaCase built by create.
 */
class RmShoppingNdaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    SlotNativeTemplateView<RmShoppingNdaView.RmShoppingNdaCase>(context, attrs, defStyleAttr) {

    /**
     * Measured as a square whose side is about the view width, and laid out at the top-left
     * corner.
     */
    private val mediaContainer: NasFrameLayout
    private val mediaView: GfpMediaView
    private val productView: TextView
    private val priceView: ShoppingPriceView
    private val labelBadgeView: NasTextView
    private val overlayBadgeView: NasTextView

    /**
     * Holds the ad's mallPidRef from the last render; both render and onResponseLoaded pass it to
     * priceView.bindResponse, so render must run first for a loaded response to be matched against
     * it.
     */
    private var contentDescriptionText: String? = null

    /**
     * Inflation must come before the lookups, because every view below is found in the inflated
     * layout by id.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__rm_shopping_nda_view, this)

        mediaContainer = findViewById(R.id.media_container)
        mediaView = findViewById(R.id.media)
        productView = findViewById(R.id.product)
        priceView = findViewById(R.id.rm_price)

        labelBadgeView = findViewById(R.id.badge)
        overlayBadgeView = findViewById(R.id.overlay_badge)
    }

    override fun render(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: TemplateSlotView,
        isDarkMode: Boolean,
        isMediaOverlayDimEnabled: Boolean,
    ) {
        // Registering the media view lets the native ad view bind the main media into it.
        nativeAdView.setMediaView(mediaView)

        // This color is applied only to the title; the price view gets isDarkMode and chooses its
        // own colors.
        val textColor =
            if (isDarkMode) ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_neutral_foreground_default_dark)
            else ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_neutral_foreground_default_light)

        // Any of these assets may be null; below, each missing asset leaves its view hidden and
        // unregistered.
        val mainImageAsset = resolvedAdForTemplate.getResourceAsset("main_image")
        val priceDiscountAsset = resolvedAdForTemplate.getTextAsset(PRICE2)
        val priceDiscountRateAsset = resolvedAdForTemplate.getTextAsset(DISCOUNT)
        val priceOriginalAsset = resolvedAdForTemplate.getTextAsset(PRICE)
        val titleAsset = resolvedAdForTemplate.getTextAsset("title")
        val labelBadgeAsset = resolvedAdForTemplate.getTextAsset(LABEL_TEXT)
        val overlayBadgeAsset = resolvedAdForTemplate.getTextAsset(OVERLAY_BADGE)
        val deliveryFeeAsset = resolvedAdForTemplate.getTextAsset(DELIVERY_FEE)
        val installationFeeAsset = resolvedAdForTemplate.getTextAsset(INSTALLATION_FEE)

        // Left null when there is no main image, and getDescriptionText then drops it.
        mediaView.contentDescription = mainImageAsset?.run { getImageAdDescription(mainImageAsset) }

        // Hiding first means a title from an earlier render does not stay visible when this ad has
        // none.
        productView.visibility = GONE
        titleAsset?.run {
            productView.visibility = VISIBLE
            productView.text = titleAsset.textValue
            productView.setTextColor(textColor)
            nativeAdView.setTitleView(productView)
        }

        priceView.bindPrices(
            ShoppingPriceView.Prices(
                originalPrice = priceOriginalAsset?.textValue,
                discountPriceRate = priceDiscountRateAsset?.textValue,
                discountPrice = priceDiscountAsset?.textValue,
                deliveryFee = deliveryFeeAsset?.textValue,
                installationFee = installationFeeAsset?.textValue,
            ),
            isDarkMode,
        )

        // With no mallPidRef, or no task to deliver a personalized response, the price view is
        // bound now with a null response; otherwise binding waits for onResponseLoaded.
        contentDescriptionText = resolvedAdForTemplate.nativeMeta?.pss?.mallPidRef
        val shouldBindResponseNow = contentDescriptionText.isNullOrBlank() || resolvedAdForTemplate.task == null
        if (shouldBindResponseNow) {
            priceView.bindResponse(null, contentDescriptionText)
        }

        if (priceDiscountAsset != null)
            nativeAdView.setExtraTextView(PRICE2, priceView.bestOfferPriceView)

        // The discount-rate view is registered only when the discount price is also present.
        if (priceDiscountAsset != null && priceDiscountRateAsset != null)
            nativeAdView.setExtraTextView(DISCOUNT, priceView.discountPriceView)

        if (priceOriginalAsset != null)
            nativeAdView.setExtraTextView(PRICE, priceView.originalPriceView)

        if (deliveryFeeAsset != null)
            nativeAdView.setExtraTextView(DELIVERY_FEE, priceView.deliveryFeeView)

        if (installationFeeAsset != null)
            nativeAdView.setExtraTextView(INSTALLATION_FEE, priceView.installationFeeView)

        labelBadgeView.visibility = GONE

        labelBadgeAsset?.run {
            labelBadgeView.visibility = VISIBLE
            labelBadgeView.text = labelBadgeAsset.textValue

            // Colors set in the asset content win; when they are absent, the fallbacks are theme
            // colors chosen by isDarkMode.
            val contents = labelBadgeAsset.createContent()
            val labelBadgeTextColor = contents.getTextColor(context)
                ?: colorOf(
                    this@RmShoppingNdaView,
                    if (isDarkMode) R.color.gfp__ad__shopping_nda_label_badge_text_color_dark
                    else R.color.gfp__ad__shopping_nda_label_badge_text_color_light
                )
            val labelBadgeBorderColor = contents.getBorderColor(context)
                ?: colorOf(
                    this@RmShoppingNdaView,
                    if (isDarkMode) R.color.gfp__ad__bon_ui_extended_main_ad_orange_red_dark
                    else R.color.gfp__ad__bon_ui_extended_main_ad_orange_red_light
                )
            labelBadgeView.setTextColor(labelBadgeTextColor)
            labelBadgeView.setBorderColor(labelBadgeBorderColor)
            nativeAdView.setExtraTextView(LABEL_TEXT, labelBadgeView)
        }

        overlayBadgeView.visibility = GONE

        // Unlike the label badge, the overlay badge is colored and shown but not registered as an
        // extra text view with the native ad view.
        overlayBadgeAsset?.run {
            overlayBadgeView.visibility = VISIBLE
            overlayBadgeView.text = overlayBadgeAsset.textValue

            val contents = overlayBadgeAsset.createContent()
            val overlayBadgeTextColor = contents.getTextColor(context)
                ?: colorOf(this@RmShoppingNdaView, R.color.gfp__ad__bon_ui_foreground_static_white)
            // Despite its name, this value is the badge background, taken from the content's
            // background color or else a themed default.
            val overlayBadgeBorderColor = contents.getBgColor(context)
                ?: if (isDarkMode) colorOf(this@RmShoppingNdaView, R.color.gfp__ad__shopping_nda_overlay_badge_color_dark)
                else colorOf(this@RmShoppingNdaView, R.color.gfp__ad__shopping_nda_overlay_badge_color_light)

            overlayBadgeView.setTextColor(overlayBadgeTextColor)
            overlayBadgeView.setBackgroundColor(overlayBadgeBorderColor)
        }
    }

    /**
     * Joins the parts in reading order: media, overlay badge, title, price, label. Null or blank
     * parts are dropped. For example, a title "Shoes" with a price description "10,000" and
     * nothing else gives "Shoes 10,000".
     */
    override fun getDescriptionText(): CharSequence {
        return listOf(
            mediaView.contentDescription,
            overlayBadgeView.visibleText,
            productView.visibleText,
            priceView.contentDescription,
            labelBadgeView.visibleText
        )
            .filterNot { it.isNullOrBlank() }
            .joinToString(" ")
    }

    override fun measureAllChildrenWithRatio(width: Int, height: Int) {
        val ratioHelper = this
        // For example, width 312 with a base width of 156 gives ratio 2. The media side is then
        // 156 × 2 = 312, so the square matches the width apart from float truncation.
        val ratio = width.toFloat() / baseWidthInPixels
        val mediaContainerSize = (baseWidthInPixels * ratio).toInt()
        ViewMeasurer.measureExactly(mediaContainer, mediaContainerSize, mediaContainerSize)

        // The horizontal margin is scaled by the same ratio and removed from both sides to give
        // the width of the title, price and badge.
        val contentHorizontalPadding =
            (ratio * dimensionOf(ratioHelper, R.dimen.gfp__ad__rm_content_horizontal_margin)).toInt()
        val contentWidth = width - contentHorizontalPadding * 2

        // This 15.5 matches the text size create uses to count title lines, so a change here needs
        // the same change there, or the reserved height and the real wrapping will disagree.
        val productViewTextSize = spToPx(ratioHelper, 15.5f)
        val productLineCount = aspectRatioCase?.productLineCount

        // The title height is 20 dp for one line, 40 dp for two, and 0 when there is no title or
        // no case, which matches contentHeight in RmShoppingNdaCase.
        val productViewLineHeight = when (productLineCount) {
            1 -> dpToPx(ratioHelper, PRODUCT_LINE_HEIGHT_LARGE / 2)
            2 -> dpToPx(ratioHelper, PRODUCT_LINE_HEIGHT_LARGE)
            else -> 0
        }
        productView.maxLines = productLineCount ?: 0
        productView.setTextSize(TypedValue.COMPLEX_UNIT_PX, productViewTextSize)

        // The at-most pass is followed by an exact pass, so the final title size is always
        // contentWidth by the line height.
        ViewMeasurer.measureAtMost(productView, contentWidth, height)
        ViewMeasurer.measureExactly(productView, contentWidth, productViewLineHeight)

        // The price block gets the height computed by the case; without a case it gets 0.
        val priceViewHeight = dpToPx(ratioHelper, aspectRatioCase?.priceAndDeliveryHeight ?: 0f)
        ViewMeasurer.measureAtMost(priceView, contentWidth, priceViewHeight)

        val labelViewTextSize = spToPx(ratioHelper, LABEL_TEXT_SIZE)
        val labelViewLineHeight = dpToPx(ratioHelper, LABEL_BADGE_HEIGHT)
        val labelViewHorizontalPadding = dpToPx(ratioHelper, BADGE_HORIZONTAL_PADDING)
        labelBadgeView.setPadding(
            labelViewHorizontalPadding,
            labelBadgeView.paddingTop,
            labelViewHorizontalPadding,
            labelBadgeView.paddingBottom
        )
        labelBadgeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelViewTextSize)

        // The first pass finds the badge's natural text width; the second pass keeps that width
        // and fixes the height at 18 dp.
        ViewMeasurer.measureAtMost(labelBadgeView, contentWidth, height)
        ViewMeasurer.measureExactly(labelBadgeView, labelBadgeView.measuredWidth, labelViewLineHeight)

        val overlayBadgeViewTextSize = spToPx(ratioHelper, OVERLAY_TEXT_SIZE)
        val overlayBadgeViewLineHeight = dpToPx(ratioHelper, OVERLAY_BADGE_HEIGHT)
        val overlayBadgeViewHorizontalPadding = dpToPx(ratioHelper, OVERLAY_PADDING)
        val overlayBadgeViewEndMargin = dpToPx(ratioHelper, OVERLAY_GAP)
        overlayBadgeView.setPadding(
            overlayBadgeViewHorizontalPadding,
            overlayBadgeView.paddingTop,
            overlayBadgeViewHorizontalPadding,
            overlayBadgeView.paddingBottom
        )
        overlayBadgeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, overlayBadgeViewTextSize)

        // The overlay badge's width limit also leaves room for its padding and an 8 dp end gap,
        // and its height is then fixed at 22 dp.
        ViewMeasurer.measureAtMost(overlayBadgeView, contentWidth - overlayBadgeViewHorizontalPadding - overlayBadgeViewEndMargin, height)
        ViewMeasurer.measureExactly(overlayBadgeView, overlayBadgeView.measuredWidth, overlayBadgeViewLineHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val ratioHelper = this
        // The ratio is measured width over base width, worked in dp here and in pixels in
        // measureAllChildrenWithRatio; both give the same value.
        val ratio = measuredWidthInDp / baseWidthInDp
        layoutView(mediaContainer, 0, 0)
        val spacing = dpToPx(ratioHelper, TOP_PADDING_SMALL)
        // The overlay badge is placed at the origin, on top of the media container's top-left
        // corner.
        layoutView(overlayBadgeView, 0, 0)
        layoutView(productView, (ratio * dimensionOf(ratioHelper, R.dimen.gfp__ad__rm_content_horizontal_margin)).toInt(), mediaContainer.bottom + spacing)
        // A visible title pushes the price block 4 dp below the title; with no title, the price
        // block starts 10 dp below the media.
        val priceViewDirectSpacing = if (productView.visibility == VISIBLE) dpToPx(ratioHelper, TITLE_TOP_GAP) else spacing
        val priceViewTargetTop = if (productView.visibility == VISIBLE) productView.bottom else mediaContainer.bottom
        layoutView(priceView, (ratio * dimensionOf(ratioHelper, R.dimen.gfp__ad__rm_content_horizontal_margin)).toInt(), priceViewTargetTop + priceViewDirectSpacing)
        // The label badge sits 6 dp below the price block, at the same scaled left margin as the
        // title and price.
        layoutView(labelBadgeView, (ratio * dimensionOf(ratioHelper, R.dimen.gfp__ad__rm_content_horizontal_margin)).toInt(), priceView.bottom + dpToPx(ratioHelper, BADGE_GAP))
    }

    override fun onResponseLoaded(response: PersonalizedShoppingResponse?) {
        priceView.bindResponse(response, contentDescriptionText)
        // The case decided at creation whether space was reserved for a best-offer price. If the
        // loaded response shows it otherwise, a new layout is requested.
        if (aspectRatioCase?.hasBestOfferPrice != priceView.isBestOfferVisible) {
            requestLayout()
        }
        super.onResponseLoaded(response)
    }

    companion object {
        /**
         * Asset keys shared by render, which binds them, and create, which checks that they exist.
         */
        const val DISCOUNT = "discount"
        const val PRICE = "price"
        const val PRICE2 = "price2"
        const val LABEL_TEXT = "labeltext"
        const val OVERLAY_BADGE = "overlaybadge"
        const val DELIVERY_FEE = "deliveryfee"
        const val INSTALLATION_FEE = "installationfee"

        /**
         * Despite the names, these two values are used as base slot widths in dp, which also set
         * the media side.
         */
        const val SLIDE_HEIGHT_2_LINES = 156f
        const val SLIDE_HEIGHT_1_LINE = 177f
        const val TOP_PADDING_SMALL = 10f
        const val TOP_PADDING_MEDIUM = 15f
        const val TOP_PADDING_LARGE = 20f
        const val PRODUCT_LINE_HEIGHT_LARGE = 40f
        const val PRICE_ROW_GAP = 2f
        const val INSTALLATION_FEE_HEIGHT = 14f
        const val DELIVERY_FEE_HEIGHT = 18f
        const val LABEL_BADGE_HEIGHT = 18f
        const val TITLE_TOP_GAP = 4f
        const val MARGIN_SMALL = 4f
        const val MARGIN_MEDIUM = 14f
        const val MARGIN_LARGE = 20f
        const val BEST_OFFER_PRICE_HEIGHT = 22f
        const val BADGE_GAP = 6f
        const val LABEL_TEXT_SIZE = 12f
        const val BADGE_HORIZONTAL_PADDING = 4f
        const val OVERLAY_BADGE_HEIGHT = 22f
        const val OVERLAY_TEXT_SIZE = 12f
        const val OVERLAY_PADDING = 6f
        const val OVERLAY_GAP = 8f

        private val lineSpacingExtraRes: Int = R.dimen.gfp__ad__shopping_product_line_spacing_extra

        /**
         * Slide types use 156 dp and COLLECTION_2 uses 177 dp; any other type, including null,
         * logs a warning and returns 0.
         */
        private fun getBaseWidthForStyle(adStyleSlotsType: SlotsType?): Float {
            return when (adStyleSlotsType) {
                SlotsType.SLIDE_HORIZONTAL_1, SlotsType.SLIDE_HORIZONTAL_RETAIL_MEDIA -> SLIDE_HEIGHT_2_LINES
                SlotsType.COLLECTION_2 -> SLIDE_HEIGHT_1_LINE
                else -> {
                    Diagnostics.warn(adStyleSlotsType, "Invalid RmShoppingNdaCase adStyleSlotsType: ")
                    0f
                }
            }
        }

        /**
         * This decides, before rendering, whether to reserve best-offer price space. It returns
         * false without a mallPidRef or a task, and true while the task is still running, so space
         * is held until the result is known. Once the task is complete, it returns true only when
         * ShoppingPriceView.isValidPrice returns a non-null value.
         */
        private fun hasValidShoppingPrice(
            resolvedAd: TemplateSlotView,
            discountPrice: CharSequence?,
        ): Boolean {
            val mallPidRef = resolvedAd.nativeMeta?.pss?.mallPidRef
            if (mallPidRef.isNullOrBlank()) {
                return false
            }

            val task = resolvedAd.task ?: return false
            if (!task.isComplete) {
                return true
            }

            // Any exception thrown while reading the result, or a result of another type, becomes
            // a null response.
            val response = runCatching { task.result as? PersonalizedShoppingResponse }.getOrNull()
            return ShoppingPriceView.isValidPrice(
                response = response,
                skuMallPid = mallPidRef,
                discountPrice = discountPrice,
            ) != null
        }

        /**
         * Builds the case used for sizing before any view is rendered, by reading only the
         * resolved ad's assets and metadata.
         */
        @JvmStatic
        fun create(
            viewGroup: ViewGroup,
            resolvedAd: TemplateSlotView,
        ): RmShoppingNdaCase {
            val context = viewGroup.context
            val adStyleSlotsType = resolvedAd.slotsType
            // A slot width from the ad is used only when it is positive. Otherwise the style's
            // base width in dp is converted, for example 156 + 0.5 for slide types.
            val slotSizeWidth = resolvedAd.slotSize?.width?.toInt().takeIf { it != null && it > 0 }
            val slotSizeWidthInPixels =
                slotSizeWidth ?: context.dpToPixels(getBaseWidthForStyle(adStyleSlotsType) + 0.5f)

            // This mirrors the title's rendered text size of 15.5 and its horizontal margins, so
            // the counted lines predict the real wrapping.
            val textMeasurementParams = NasTextView(context).toTextMeasurementParams().copy(
                textPaint = TextPaint().apply {
                    textSize = context.dpToPixelsAsFloat(15.5f)
                },
                maxWidth = slotSizeWidthInPixels -
                    2 * context.resources.getDimensionPixelSize(R.dimen.gfp__ad__rm_content_horizontal_margin),
                lineSpacingExtra = context.resources.getDimension(lineSpacingExtraRes)
            )

            // The line count is capped at two, so a title that would wrap to three lines counts as
            // 2; with no title it is 0.
            val productLineCount = resolvedAd.getTextAsset("title")
                ?.textValue
                ?.let { textMeasurementParams.getTextLineCount(it).coerceAtMost(2) }
                ?: 0

            val discountPrice = resolvedAd.getTextAsset(PRICE2)

            return RmShoppingNdaCase(
                adStyleSlotsType,
                productLineCount,
                hasOriginalPrice = resolvedAd.getTextAsset(PRICE) != null,
                hasPrice = discountPrice != null,
                hasBestOfferPrice = hasValidShoppingPrice(
                    resolvedAd = resolvedAd,
                    discountPrice = discountPrice?.textValue,
                ),
                hasDeliveryFee = resolvedAd.getTextAsset(DELIVERY_FEE) != null,
                hasInstallationFee = resolvedAd.getTextAsset(INSTALLATION_FEE) != null,
                hasBadge = resolvedAd.getTextAsset(LABEL_TEXT) != null,
            )
        }
    }

    data class RmShoppingNdaCase(
        val adStyleSlotsType: SlotsType?,
        val productLineCount: Int,
        val hasOriginalPrice: Boolean,
        val hasPrice: Boolean,
        val hasBestOfferPrice: Boolean,
        val hasDeliveryFee: Boolean,
        val hasInstallationFee: Boolean,
        val hasBadge: Boolean,
    ) : SlotNativeTemplateView.AspectRatioCase {
        /**
         * This base width is also the media height, and heightDp adds it on top of the content
         * height.
         */
        private val adStyleRatioWidth = getBaseWidthForStyle(adStyleSlotsType)

        /**
         * For example, original price plus discount price gives 14 + 20 = 34 dp, and a best-offer
         * price raises it to 56.
         */
        private val priceHeight = (14f.takeIf { hasOriginalPrice } ?: 0f) +
            (20f.takeIf { hasPrice } ?: 0f) +
            (22f.takeIf { hasBestOfferPrice } ?: 0f)

        /**
         * With both fees the height is 18 + 2 + 14 = 34 dp; the 2 dp gap is added only when both
         * rows exist.
         */
        private val deliveryHeight = (DELIVERY_FEE_HEIGHT.takeIf { hasDeliveryFee } ?: 0f) +
            (PRICE_ROW_GAP.takeIf { hasDeliveryFee && hasInstallationFee } ?: 0f) +
            (INSTALLATION_FEE_HEIGHT.takeIf { hasInstallationFee } ?: 0f)

        /**
         * Fee rows add a 4 dp gap above them, so 34 dp of prices with a delivery fee only gives 34
         * + 18 + 4 = 56.
         */
        val priceAndDeliveryHeight: Float =
            priceHeight + (deliveryHeight.takeIf { it > 0f }?.plus(TITLE_TOP_GAP) ?: 0f)

        // Height below the media: title, prices, fees and label badge with their gaps.
        private val contentHeight =
            when (productLineCount) {
                // Two title lines, the 56 dp prices above and a badge give 40 + 10 + 4 + 56 + 18 +
                // 6 = 134 dp.
                1 -> PRODUCT_LINE_HEIGHT_LARGE / 2
                2 -> PRODUCT_LINE_HEIGHT_LARGE
                else -> 0f
            } +
            TOP_PADDING_SMALL +
            (TITLE_TOP_GAP.takeIf { priceHeight > 0f && productLineCount != 0 } ?: 0f) +
            priceAndDeliveryHeight +
            (LABEL_BADGE_HEIGHT.takeIf { hasBadge } ?: 0f) +
            (BADGE_GAP.takeIf { (priceHeight > 0f || productLineCount != 0) && hasBadge } ?: 0f)

        /**
         * For a slide type the example gives a height of 156 + 134 = 290 dp and a width of 156 dp.
         */
        override val heightDp: Float = adStyleRatioWidth + contentHeight
        override val widthDp: Float = adStyleRatioWidth
        /**
         * The overlay height is the height of everything below the media.
         */
        override val overlayHeight: Float = contentHeight
    }
}
