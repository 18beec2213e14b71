/*
 * Renders a shopping product ad slot. It has a square media area with an optional label on top,
 * then stacked rows for the title, discount and price, delivery and installation fees, store icon,
 * name and official badge, and a row of status badges. The companion's create reads the ad's text
 * assets, predicts how many lines the title takes at the slot width, and packs the result into a
 * ShoppingSearchCase whose dp height sizes the slot. render binds each asset to its view, hides
 * views whose asset is absent, registers shown ones with the GfpNativeAdView, and stores the
 * dark-mode flag that measuring reads later. measureAllChildrenWithRatio scales children by the
 * ratio of the actual width to the 177 dp base width, and onLayout stacks the rows by tracking the
 * bottom of the last visible one. The star badge's "{star}" and "{dot}" placeholders are coloured
 * in render, drawn over in measuring and reworded in descriptionText, so render must run before
 * the other two.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.naver.ads.NasLogger
import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasImageView
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nda.AdImageAsset
import com.naver.gfpsdk.internal.mediation.nda.LabelResource
import com.naver.gfpsdk.internal.mediation.nda.TemplateSlotView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.ImageCallback
import unnamed.ImageRequest
import unnamed.RatingBadgeSpan
import unnamed.dpToPixels
import unnamed.dpToPixelsAsFloat
import unnamed.enqueue
import unnamed.getTextLineCount
import unnamed.measureAtMost
import unnamed.measureExactly
import unnamed.toTextMeasurementParams

/**
 * Parameterised by ShoppingSearchCase, so the case read back while measuring exposes
 * productLineCount, which fixes the title's height and its line limit.
 */
class ShoppingSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SlotNativeTemplateView<ShoppingSearchView.ShoppingSearchCase>(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = "ShoppingSearchView"
        private const val BASE_WIDTH_DP = 177f
        private const val GAP_8_DP = 8f
        private const val GAP_2_DP = 2f
        private const val TEXT_SIZE_12_DP = 12f
        private const val MEDIA_GAP_DP = GAP_8_DP
        private const val GAP_6_DP = 6f
        private const val GAP_8_B_DP = GAP_8_DP
        private const val LINE_HEIGHT_22_DP = 22f
        private const val TEXT_SIZE_15_DP = 15f
        private const val GAP_4_DP = 4f
        private const val ICON_SIZE_16_DP = 16f
        private const val ICON_SIZE_21_DP = 21f
        private const val LINE_HEIGHT_42_DP = 42f // 21 * 2 = 42
        private val PRODUCT_LINE_SPACING_EXTRA_RES =
            R.dimen.gfp__ad__shopping_product_line_spacing_extra
        private const val ROW_HEIGHT_18_DP = 18f
        private const val ICON_SIZE_16_B_DP = ICON_SIZE_16_DP
        private const val STROKE_1_DP = 1f
        private const val TEXT_SIZE_13_DP = 13f
        private const val LINE_HEIGHT_20_DP = 20f
        private const val GAP_4_B_DP = GAP_4_DP
        private const val TEXT_SIZE_15_B_DP = TEXT_SIZE_15_DP
        private const val LINE_HEIGHT_20_B_DP = 20f
        private const val GAP_4_C_DP = GAP_4_DP
        private const val GAP_2_B_DP = GAP_2_DP
        private const val GAP_4_D_DP = GAP_4_DP
        private const val GAP_2_C_DP = GAP_2_DP
        private const val TEXT_SIZE_11_DP = 11f
        private const val ROW_HEIGHT_18_B_DP = 18f
        private const val GAP_8_C_DP = GAP_8_DP
        private const val TEXT_SIZE_12_B_DP = 12f
        private const val GAP_4_E_DP = GAP_4_DP
        private const val GAP_4_F_DP = GAP_4_DP
        private const val TEXT_SIZE_11_B_DP = 11f
        private const val BADGE_OFFSET_DP = -0.5f
        private const val BADGE_SIZE_3_DP = 3f
        private const val BADGE_SIZE_2_DP = 2f
        /**
         * The two placeholders are 6 and 5 characters long, and render,
         * measureAllChildrenWithRatio and descriptionText rely on those lengths through the
         * literal offsets 6 and 5, so a different placeholder needs different offsets in all
         * three.
         */
        private const val RATING_FORMAT = "{star}%s{dot}%s"
        private const val DISCOUNT_KEY = "discount"
        private const val LABEL_TEXT_KEY = "labeltext"
        private const val NEW_PRODUCT_KEY = "newproduct"
        private const val STAR_KEY = "star"
        private const val STAR_COUNT_KEY = "starcount"
        private const val OFFICIAL_KEY = "official"
        private const val REVIEW_KEY = "review"
        private const val ZZIM_KEY = "zzim"
        private const val PURCHASE_KEY = "purchase"
        private const val DELIVERY_FEE_KEY = "deliveryfee"
        private const val INSTALLATION_FEE_KEY = "installationfee"

        /**
         * Builds the case from the ad's assets without a ShoppingSearchView instance, using only
         * the parent's context for unit conversion and text measurement.
         */
        @JvmStatic
        internal fun create(viewGroup: ViewGroup, resolvedAd: TemplateSlotView): ShoppingSearchCase {
            val context = viewGroup.context
            // Uses the slot width when the ad supplies a positive one; otherwise it falls back to
            // the 177 dp base width plus half a dp, converted to pixels.
            val widthInPixels = resolvedAd.getSlotSize()?.width?.toInt()?.takeIf { it > 0 }
                ?: context.dpToPixels(BASE_WIDTH_DP + 0.5f)
            // Measures the title with a throwaway NasTextView's text parameters, overriding paint,
            // width and line spacing. The width copies productMaxWidth: the horizontal margin is
            // scaled by width over base width and taken off both sides, so at exactly the base
            // width the limit is the width minus twice the margin.
            val labelMeasuredLineCount = NasTextView(context)
                .toTextMeasurementParams()
                .copy(
                    textPaint = TextPaint().apply {
                        // 12 + 4.5 gives 16.5 dp, the same size measuring later sets on
                        // productView as 15 + 1.5, so the predicted line count uses the real title
                        // size.
                        textSize = context.dpToPixelsAsFloat(TEXT_SIZE_12_DP + 4.5f)
                    },
                    maxWidth = widthInPixels - (context.resources.getDimensionPixelSize(
                        R.dimen.gfp__ad__content_horizontal_margin
                    ) * (widthInPixels / context.dpToPixelsAsFloat(BASE_WIDTH_DP))).toInt() * 2,
                    lineSpacingExtra = context.resources.getDimension(
                        PRODUCT_LINE_SPACING_EXTRA_RES
                    ),
                )
                .let { textParams ->
                    resolvedAd.getTextAsset("title")
                        ?.textValue
                        ?.let(textParams::getTextLineCount)
                        ?.coerceAtMost(2)
                }
                ?: 0
            // The title's line count is capped at 2 and is 0 when there is no title; hasBadge is
            // true as soon as any one of the star, purchase, review or zzim assets exists.
            return ShoppingSearchCase(
                productLineCount = labelMeasuredLineCount,
                hasPrice = resolvedAd.getTextAsset("body") != null,
                hasDeliveryFee = resolvedAd.getTextAsset(DELIVERY_FEE_KEY) != null,
                hasInstallationFee = resolvedAd.getTextAsset(INSTALLATION_FEE_KEY) != null,
                hasStore = resolvedAd.getTextAsset("advertiser") != null,
                hasBadge = listOf(
                    resolvedAd.getTextAsset(STAR_KEY),
                    resolvedAd.getTextAsset(PURCHASE_KEY),
                    resolvedAd.getTextAsset(REVIEW_KEY),
                    resolvedAd.getTextAsset(ZZIM_KEY)
                ).any { it != null },
            )
        }
    }

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this inflation
     * happens before the findViewById lookups below, which need the layout already attached.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__shopping_search_view, this)
    }

    private val mediaContainer: NasFrameLayout = findViewById(R.id.media_container)
    private val mediaView: GfpMediaView = findViewById(R.id.media)
    private val labelView: NasTextView = findViewById(R.id.label)
    private val productView: NasTextView = findViewById(R.id.product)
    private val discountView: NasTextView = findViewById(R.id.discount)
    private val priceView: NasTextView = findViewById(R.id.price)
    private val deliveryFeeIconView: NasImageView = findViewById(R.id.delivery_fee_icon)
    private val deliveryFeeView: NasTextView = findViewById(R.id.delivery_fee)
    private val installationFeeView: NasTextView = findViewById(R.id.installation_fee)
    private val storeIconContainer: NasFrameLayout = findViewById(R.id.store_icon_container)
    private val storeIconView: NasImageView = findViewById(R.id.store_icon)
    private val storeIconDimmedView: View = findViewById(R.id.store_icon_dimmed_view)
    private val storeTextView: NasTextView = findViewById(R.id.store_text)
    private val storeBadgeView: NasTextView = findViewById(R.id.store_badge)
    private val purchaseBadgeView: NasTextView = findViewById(R.id.purchase_badge)
    private val starBadgeView: NasTextView = findViewById(R.id.star_badge)
    private val reviewBadgeView: NasTextView = findViewById(R.id.review_badge)
    private val saveBadgeView: NasTextView = findViewById(R.id.save_badge)

    /**
     * Set by render and read while measuring to choose the light or dark dot drawable, so a theme
     * change shows only after the next render.
     */
    private var isDarkMode = false

    /**
     * Shows the view and applies one label asset: its text, bold when the content says so, and its
     * colours. Text colour falls back from the asset's colour to defaultTextColor and then to the
     * view's current colour. Background and border change only when the asset supplies them, so
     * otherwise the layout's values remain.
     */
    private fun NasTextView.bindText(
        resource: LabelResource,
        defaultTextColor: Int? = null,
    ) {
        val bold = resource.createContent().isBold
        val textColor = resource.createContent().getTextColor(context)
        val bgColor = resource.createContent().getBgColor(context)
        val borderColor = resource.createContent().getBorderColor(context)
        isVisible = true
        text = resource.textValue
        if (bold) setTypeface(null, Typeface.BOLD)
        setTextColor(textColor ?: defaultTextColor ?: currentTextColor)
        bgColor?.let { setBackgroundColor(bgColor) }
        borderColor?.let { setBorderColor(borderColor) }
    }

    /**
     * Converts a dp value to pixels and multiplies by the content ratio; for example, 8 dp at
     * density 2 with a ratio of 1.5 gives 24 px.
     */
    private fun Float.scaleByDensity(scaleFactor: Float): Float =
        dpToPxF(this) * scaleFactor

    /**
     * Each block below first hides its views, then shows and registers them only when the asset
     * exists, so a view whose asset is absent ends up gone whatever its earlier state.
     */
    override fun render(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: TemplateSlotView,
        isDarkMode: Boolean,
        isMediaOverlayDimEnabled: Boolean,
    ) {
        this.isDarkMode = isDarkMode
        // Fallback colour for the title, used only when the title asset gives no text colour of
        // its own.
        val productDimmedColor = if (isDarkMode) {
            ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark)
        } else {
            ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light)
        }
        val media = resolvedAdForTemplate.getResourceAsset("main_image")
        val newProduct = resolvedAdForTemplate.getTextAsset(NEW_PRODUCT_KEY)
        val labelText = resolvedAdForTemplate.getTextAsset(LABEL_TEXT_KEY)
        val product = resolvedAdForTemplate.getTextAsset("title")
        val price = resolvedAdForTemplate.getTextAsset("body")
        val discount = resolvedAdForTemplate.getTextAsset(DISCOUNT_KEY)
        val deliveryFee = resolvedAdForTemplate.getTextAsset(DELIVERY_FEE_KEY)
        val installationFee = resolvedAdForTemplate.getTextAsset(INSTALLATION_FEE_KEY)
        val store = resolvedAdForTemplate.getResourceAsset("icon")
        val storeName = resolvedAdForTemplate.getTextAsset("advertiser")
        val official = resolvedAdForTemplate.getTextAsset(OFFICIAL_KEY)
        val star = resolvedAdForTemplate.getTextAsset(STAR_KEY)
        val starCount = resolvedAdForTemplate.getTextAsset(STAR_COUNT_KEY)
        val purchase = resolvedAdForTemplate.getTextAsset(PURCHASE_KEY)
        val review = resolvedAdForTemplate.getTextAsset(REVIEW_KEY)
        val zzim = resolvedAdForTemplate.getTextAsset(ZZIM_KEY)

        // The media view is registered even without a main_image asset, in which case its content
        // description is null.
        nativeAdView.setMediaView(mediaView)
        mediaView.contentDescription = media?.getImageAdDescription()

        // The new-product and label-text assets both bind to the same label view. Label text is
        // bound second, so when both exist its text and colours show, and the view is registered
        // under both keys.
        labelView.isGone = true
        newProduct?.let {
            labelView.bindText(it)
            nativeAdView.setExtraTextView(NEW_PRODUCT_KEY, labelView)
        }
        labelText?.let {
            labelView.bindText(it)
            nativeAdView.setExtraTextView(LABEL_TEXT_KEY, labelView)
        }

        productView.isGone = true
        product?.let {
            productView.bindText(it, productDimmedColor)
            nativeAdView.setTitleView(productView)
        }

        discountView.isGone = true
        discount?.let {
            discountView.bindText(it)
            nativeAdView.setExtraTextView(DISCOUNT_KEY, discountView)
        }

        priceView.isGone = true
        price?.let {
            priceView.bindText(it)
            nativeAdView.setBodyView(priceView)
        }

        // The fee icon and fee text are shown and hidden together; the icon's description comes
        // from a string resource and is read back by descriptionText.
        deliveryFeeIconView.isGone = true
        deliveryFeeView.isGone = true
        deliveryFee?.let {
            deliveryFeeIconView.run {
                setImageResource(R.drawable.gfp__ad__icon_delivery_fee)
                contentDescription =
                    this@ShoppingSearchView.getStringRes(R.string.gfp__ad__shopping_search_delivery_fee)
                isVisible = true
            }
            deliveryFeeView.bindText(it)
            nativeAdView.setExtraTextView(DELIVERY_FEE_KEY, deliveryFeeView)
        }

        installationFeeView.isGone = true
        installationFee?.let {
            installationFeeView.bindText(it)
            nativeAdView.setExtraTextView(INSTALLATION_FEE_KEY, installationFeeView)
        }

        // Store text and the official badge are hidden here with the icon, but each is shown from
        // its own asset below, so any of the three can appear without the others.
        storeIconContainer.isGone = true
        storeTextView.isGone = true
        storeBadgeView.isGone = true
        store?.let {
            storeIconContainer.isVisible = true
            storeIconView.contentDescription = it.getImageAdDescription()
            // The dim overlay on the store icon follows the caller's flag on every render.
            storeIconDimmedView.isVisible = isMediaOverlayDimEnabled

            // The icon loads asynchronously; until onResponse runs the image view keeps whatever
            // drawable it had, and a failure only logs a warning and leaves it so.
            enqueue(
                request = ImageRequest(it.imageResource.uri),
                callback = object : ImageCallback {
                    override fun onFailure(request: ImageRequest, error: Exception) {
                        NasLogger.w(
                            TAG,
                            "Failed to load store icon."
                        )
                    }

                    override fun onResponse(request: ImageRequest, bitmap: Bitmap) {
                        storeIconView.setImageDrawable(BitmapDrawable(context.resources, bitmap))
                    }
                },
            )
            nativeAdView.setIconView(storeIconView)
        }
        storeName?.let {
            storeTextView.bindText(it)
            nativeAdView.setAdvertiserView(storeTextView)
        }
        official?.let {
            storeBadgeView.bindText(it)
            nativeAdView.setExtraTextView(OFFICIAL_KEY, storeBadgeView)
        }

        purchaseBadgeView.isGone = true
        purchase?.let {
            purchaseBadgeView.bindText(it)
            nativeAdView.setExtraTextView(PURCHASE_KEY, purchaseBadgeView)
        }

        starBadgeView.isGone = true
        // The star badge needs both the rating and its count; with either missing it stays gone
        // and is not registered.
        if (star != null && starCount != null) {
            // The rating's colour and the border come from the star asset, while the count's
            // colour comes from the starcount asset.
            val ratingColor =
                star.createContent().getTextColor(context)
            val reviewCountColor =
                starCount.createContent().getTextColor(context)
            val border =
                star.createContent().getBorderColor(context)

            starBadgeView.run {
                isVisible = true
                // "{star}" covers characters 0–6, then the rating, "{dot}" and the count. For
                // example, "4.8" and "120" give "{star}4.8{dot}120", with the rating at 6–9 and the
                // count at 14–17.
                text = String.format(
                    RATING_FORMAT,
                    star.textValue,
                    starCount.textValue
                )

                // Span offsets follow the rating's length between the {star} and {dot} placeholders
                val ratingEnd = 6 + star.textValue.toString().length
                val spannable = text as Spannable
                if (ratingColor != null) {
                    spannable.setSpan(
                        ForegroundColorSpan(ratingColor),
                        6,
                        ratingEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Bold applies to the rating whether or not the asset gave it a colour.
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    6,
                    ratingEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The count span starts 5 characters after the rating, skipping "{dot}", and runs
                // to the end of the text.
                if (reviewCountColor != null) {
                    spannable.setSpan(
                        ForegroundColorSpan(reviewCountColor),
                        ratingEnd + 5,
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                border?.let { setBorderColor(it) }
            }
            // Registered only under the star key; the count asset has no view of its own.
            nativeAdView.setExtraTextView(STAR_KEY, starBadgeView)
        }

        reviewBadgeView.isGone = true
        review?.let {
            reviewBadgeView.bindText(it)
            nativeAdView.setExtraTextView(REVIEW_KEY, reviewBadgeView)
        }

        saveBadgeView.isGone = true
        zzim?.let {
            saveBadgeView.bindText(it)
            nativeAdView.setExtraTextView(ZZIM_KEY, saveBadgeView)
        }
    }

    /**
     * Builds the accessibility text by reading the views in top-to-bottom order, dropping null or
     * blank parts and joining the rest with single spaces. In the star badge, the placeholders
     * become the localized star and review strings, so "{star}4.8{dot}120" reads as the star
     * string, then 4.8, the review string and 120.
     */
    override val descriptionText: CharSequence
        get() {
            val starDesc = resources.getString(R.string.gfp__ad__shopping_search_star)
            val reviewDesc = resources.getString(R.string.gfp__ad__shopping_search_review)
            return listOf(
                labelView.getVisibleText(),
                mediaView.contentDescription,
                productView.getVisibleText(),
                discountView.getVisibleText(),
                priceView.getVisibleText(),
                deliveryFeeIconView.getVisibleContentDescription(),
                deliveryFeeView.getVisibleText(),
                installationFeeView.getVisibleText(),
                storeIconView.getVisibleContentDescription(),
                storeTextView.getVisibleText(),
                storeBadgeView.getVisibleText(),
                purchaseBadgeView.getVisibleText(),
                starBadgeView.getVisibleText()?.replace("\\{star\\}".toRegex(), starDesc)
                    ?.replace("\\{dot\\}".toRegex(), reviewDesc),
                reviewBadgeView.getVisibleText(),
                saveBadgeView.getVisibleText()
            ).mapNotNull {
                // isNullOrBlank treats empty and whitespace-only parts alike, so they add no extra
                // separators to the joined text.
                if (it.isNullOrBlank()) null else it
            }.joinToString(" ")
        }

    /**
     * This order sets the left-to-right placement in onLayout, and so which badges are dropped
     * when the row runs out of width: the later ones.
     */
    private val badgeViews: List<NasTextView>
        get() = listOf(
            purchaseBadgeView,
            starBadgeView,
            reviewBadgeView,
            saveBadgeView,
        )

    /**
     * Text sizes and row heights are fixed dp values, while the media square and the content
     * margins scale with the ratio of width to the base width.
     */
    override fun measureAllChildrenWithRatio(width: Int, height: Int) {
        // For example, a 354 px width against a 177 px base width gives a ratio of 2.
        val contentRatio = width.toFloat() / baseWidthInPixels
        // Base width times ratio equals the width up to float rounding, so the media is a square
        // as wide as the view.
        val mediaContainerSize = (baseWidthInPixels * contentRatio).toInt()
        mediaContainer.measureExactly(mediaContainerSize, mediaContainerSize)

        // The label's 12 dp text and its padding are not scaled with the ratio.
        val labelHorizontalPadding = dpToPx(GAP_8_DP)
        val labelVerticalPadding = dpToPx(GAP_6_DP)
        labelView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            labelView.dpToPxF(TEXT_SIZE_12_DP)
        )
        labelView.setPadding(
            labelHorizontalPadding,
            labelVerticalPadding,
            labelHorizontalPadding,
            labelVerticalPadding
        )
        // Measured first with an upper bound so the label hugs its text, limited to the media
        // width minus one horizontal padding, then fixed at that size with an exact measure.
        labelView.measureAtMost(mediaContainerSize - labelHorizontalPadding, height)
        labelView.measureExactly(labelView.measuredWidth, labelView.measuredHeight)

        // Same formula as create's maxWidth, so the real title wraps like the prediction. With a
        // 354 px width, a 16 px margin and a ratio of 2, the limit is 354 − 64 = 290 px.
        val productMaxWidth = width -
            (dimenToPx(R.dimen.gfp__ad__content_horizontal_margin) * contentRatio).toInt() * 2
        val productTextSize = dpToPxF(TEXT_SIZE_15_DP + 1.5f)
        val aspectRatioCase = getAspectRatioCase()
        val measuredProductLineCount = aspectRatioCase?.productLineCount ?: 0
        // One line gives 21 dp, two give 42 dp and anything else gives 0, the same title heights
        // ShoppingSearchCase adds. A missing case counts as 0 lines.
        val productHeight = when (measuredProductLineCount) {
            1 -> dpToPx(LINE_HEIGHT_22_DP - 1f)
            2 -> dpToPx(LINE_HEIGHT_42_DP)
            else -> 0
        }
        // maxLines follows the same predicted count, so longer titles are cut at the line count
        // create computed.
        productView.maxLines = measuredProductLineCount
        productView.setTextSize(TypedValue.COMPLEX_UNIT_PX, productTextSize)
        productView.measureExactly(productMaxWidth, productHeight)

        val priceTextSize = dpToPxF(TEXT_SIZE_15_DP)
        val rowHeight = dpToPx(LINE_HEIGHT_22_DP)
        val priceGap = dpToPx(GAP_4_DP)
        discountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize)
        discountView.measureAtMost(productMaxWidth, rowHeight)
        discountView.measureExactly(discountView.measuredWidth, rowHeight)
        // The price gets what remains after the discount and a 4 dp gap. For example, a 290 px
        // limit, a 60 px discount and an 8 px gap at density 2 leave 222 px. A hidden or
        // zero-width discount leaves the full width.
        val priceViewMaxWidth = if (discountView.isVisible && discountView.measuredWidth > 0) {
            productMaxWidth - discountView.measuredWidth - priceGap
        } else {
            productMaxWidth
        }
        priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize)
        priceView.measureAtMost(priceViewMaxWidth, rowHeight)
        priceView.measureExactly(priceView.measuredWidth, rowHeight)

        val deliveryRowHeight = dpToPx(ROW_HEIGHT_18_DP)
        val deliveryTextSize = dpToPxF(TEXT_SIZE_13_DP)
        val feeIconSize = dpToPx(ICON_SIZE_16_DP)
        // The fee text leaves room for the 16 dp icon and the 1 dp gap onLayout puts between them.
        // The installation fee has no icon and is measured against the full width.
        val feeTextMaxWidth = productMaxWidth - feeIconSize - dpToPx(STROKE_1_DP)
        deliveryFeeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, deliveryTextSize)
        installationFeeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, deliveryTextSize)
        deliveryFeeIconView.measureExactly(feeIconSize, feeIconSize)
        deliveryFeeView.measureAtMost(feeTextMaxWidth, height)
        deliveryFeeView.measureExactly(
            deliveryFeeView.measuredWidth,
            deliveryRowHeight
        )
        installationFeeView.measureAtMost(productMaxWidth, height)
        installationFeeView.measureExactly(
            installationFeeView.measuredWidth,
            deliveryRowHeight
        )

        val storeBadgeGap = dpToPxF(GAP_4_DP)
        val storeRowHeight = dpToPx(LINE_HEIGHT_20_DP)
        val storeIconSize = dpToPx(LINE_HEIGHT_20_B_DP)
        val storeBadgeVerticalMargin = dpToPx(GAP_2_DP)
        val storeHorizontalPadding = dpToPx(GAP_4_C_DP)
        val storeVerticalPadding = dpToPx(GAP_2_B_DP)
        storeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPxF(TEXT_SIZE_15_B_DP))
        storeBadgeView.setPadding(
            storeHorizontalPadding,
            storeVerticalPadding,
            storeHorizontalPadding,
            storeVerticalPadding,
        )
        storeBadgeView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            dpToPxF(TEXT_SIZE_11_DP)
        )
        storeIconContainer.measureExactly(storeIconSize, storeIconSize)
        // The badge's height is bounded by the 20 dp row minus 2 dp above and below, so 16 dp,
        // which onLayout centres with its 2 dp offset.
        storeBadgeView.measureAtMost(productMaxWidth, storeRowHeight - storeBadgeVerticalMargin * 2)
        // For example, a 290 px limit with a 60 px badge and a 40 px icon leaves 190 px, and two 8
        // px gaps bring the store text to 174 px.
        val storeTextAvailableWidth =
            (productMaxWidth - storeBadgeView.measuredWidth - storeIconContainer.measuredWidth).toFloat()
        // Only views with a width greater than 0 take a gap
        val measuredGapCount = listOf(
            storeIconContainer.measuredWidth,
            storeBadgeView.measuredWidth,
        ).count { it > 0 }
        val storeTextMaxWidth = (storeTextAvailableWidth - measuredGapCount * storeBadgeGap).toInt()
        storeTextView.measureAtMost(storeTextMaxWidth, height)
        storeTextView.measureExactly(storeTextView.measuredWidth, storeRowHeight)

        val statusRowHeight = dpToPx(ROW_HEIGHT_18_DP)
        val statusRowGap = dpToPx(GAP_4_DP)
        // Badges get 4 dp horizontal padding and keep their layout's vertical padding, then are
        // fitted into the 18 dp status row.
        badgeViews.forEach {
            it.setPadding(
                statusRowGap,
                it.paddingTop,
                statusRowGap,
                it.paddingBottom,
            )
            it.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dpToPxF(TEXT_SIZE_12_DP)
            )
            // Measured here with plain text; the star badge is measured again below once its icons
            // are attached.
            it.measureAtMost(productMaxWidth, height)
            it.measureExactly(it.measuredWidth, statusRowHeight)
        }

        // The spans draw icons over the placeholder text, so they are attached only after render
        // has set the text, and the badge is then re-measured to fit them.
        starBadgeView.run {
            // The star icon is 11 dp square (3 + 8) with a top margin of −0.5 dp; the dot is 3 dp
            // square with 2 dp margins.
            val ratingSize = dpToPx(BADGE_SIZE_3_DP + 8f)
            val ratingTopMargin = dpToPx(BADGE_OFFSET_DP)
            val dotSize = dpToPx(BADGE_SIZE_3_DP)
            val dotLeftMargin = dpToPxF(BADGE_SIZE_2_DP)
            // Keeps the plain measurement when the text is not the formatted rating, such as when
            // render skipped the badge.
            val spannable = (text as? Spannable)?.takeIf { it.startsWith("{star}") } ?: return@run
            // Searching from index 6 finds the dot placeholder after the star placeholder whatever
            // the rating's length.
            val dotStart = spannable.indexOf("{dot}", 6).takeIf { it >= 0 } ?: return@run
            // Covers characters 0 to 6, the whole "{star}" placeholder.
            spannable.setSpan(
                RatingBadgeSpan(
                    context,
                    drawableRes = R.drawable.gfp__ad__badge_rating_star,
                    drawableBound = Rect(0, 0, ratingSize, ratingSize),
                    drawableTopMargin = PointF(0f, ratingTopMargin.toFloat()),
                    drawablePadding = dotLeftMargin,
                ),
                0,
                6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Replaces the "{dot}" placeholder after the rating with a dot separator in the theme
            // colour.
            spannable.setSpan(
                RatingBadgeSpan(
                    context,
                    drawableRes = if (isDarkMode) {
                        R.drawable.gfp__ad__badge_rating_dot_dark
                    } else {
                        R.drawable.gfp__ad__badge_rating_dot_light
                    },
                    drawableBound = Rect(0, 0, dotSize, dotSize),
                    drawableLeftMargin = dotLeftMargin,
                    drawablePadding = dotLeftMargin,
                ),
                dotStart,
                dotStart + 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The new width includes the icons; the height is fixed again to the 18 dp status row.
            measureAtMost(productMaxWidth, height)
            measureExactly(measuredWidth, statusRowHeight)
        }
    }

    /**
     * Places children top to bottom. Each row's top is the bottom of the last visible row plus a
     * fixed gap, and hidden rows don't move contentBottom, so they leave no blank space.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Same ratio as in measuring, computed in dp instead of pixels.
        val contentRatio = measuredWidthInDp / baseWidthInDp
        val labelTopMargin = dpToPx(GAP_2_DP)
        val labelVerticalMargin = dpToPx(MEDIA_GAP_DP)
        mediaContainer.layoutView(0, 0)
        // The label sits over the media's top-left corner, inset on both axes by 8 dp scaled with
        // the ratio.
        val labelMargin = GAP_8_DP.scaleByDensity(contentRatio).toInt()
        labelView.layoutView(
            labelMargin,
            labelMargin,
        )

        val contentHorizontalMargin =
            (dimenToPx(R.dimen.gfp__ad__content_horizontal_margin) * contentRatio).toInt()
        // The title starts 8 dp below the media.
        val productTopMargin = mediaContainer.bottom + labelVerticalMargin
        productView.layoutView(
            contentHorizontalMargin,
            productTopMargin,
        )
        // Without a title, the start point is the media bottom plus 6 dp, so the usual 2 dp gap
        // puts the price 8 dp below the media, where the title would have started.
        val isProductShown = productView.isVisible
        // Bottom of the last visible row laid out so far
        var contentBottom = if (isProductShown) {
            productView.bottom
        } else {
            mediaContainer.bottom + (labelVerticalMargin - labelTopMargin)
        }
        val priceTopMargin = contentBottom + labelTopMargin
        // Shifts the discount by the baseline difference so both texts share a baseline; with the
        // equal text sizes and row heights set in measuring, the difference is typically 0 and the
        // tops match.
        val baselineDiff = priceView.baseline - discountView.baseline
        discountView.layoutView(
            contentHorizontalMargin,
            if (baselineDiff != 0) baselineDiff + priceTopMargin else priceTopMargin,
        )
        // The price starts after the discount plus 4 dp, the same gap measuring took off its
        // width; a hidden or zero-width discount causes no shift.
        val discountViewWidth = discountView.measuredWidth.takeIf { it > 0 && discountView.isVisible }
            ?.let { it + dpToPx(GAP_4_DP) } ?: 0
        priceView.layoutView(
            contentHorizontalMargin + discountViewWidth,
            priceTopMargin,
        )
        val isPriceVisible = priceView.isVisible
        if (isPriceVisible) contentBottom = priceView.bottom
        // The fee icon and fee text share a top, and the text starts 1 dp to the right of the
        // icon, matching the width measuring reserved.
        val deliveryFeeIconTopMargin = contentBottom + labelTopMargin
        val feeIconGap = dpToPx(STROKE_1_DP)
        deliveryFeeIconView.layoutView(contentHorizontalMargin, deliveryFeeIconTopMargin)
        deliveryFeeView.layoutView(
            deliveryFeeIconView.right + feeIconGap,
            deliveryFeeIconTopMargin
        )
        if (deliveryFeeView.isVisible) contentBottom = deliveryFeeView.bottom
        val installationFeeViewTopMargin = labelTopMargin + contentBottom
        installationFeeView.layoutView(
            contentHorizontalMargin,
            installationFeeViewTopMargin
        )
        if (installationFeeView.isVisible) contentBottom = installationFeeView.bottom
        // The store row starts 4 dp below the last row, the same 4 dp ShoppingSearchCase adds when
        // hasStore is set.
        val storeIconViewTopMargin = dpToPx(GAP_4_DP) + contentBottom
        val storeContentHorizontalMargin = dpToPx(GAP_4_C_DP)
        // This x is where the store text is placed: after the icon and a 4 dp gap when the icon
        // has width. The next value likewise is the official badge's x.
        val storeIconLeftMargin = contentHorizontalMargin +
            if (storeIconContainer.measuredWidth > 0) {
                storeIconContainer.measuredWidth + storeContentHorizontalMargin
            } else {
                0
            }
        val storeTextViewLeftMargin = storeIconLeftMargin +
            if (storeTextView.measuredWidth > 0) {
                storeTextView.measuredWidth + storeContentHorizontalMargin
            } else {
                0
            }
        storeIconContainer.layoutView(contentHorizontalMargin, storeIconViewTopMargin)
        storeTextView.layoutView(storeIconLeftMargin, storeIconViewTopMargin)
        // The 2 dp offset centres the 16 dp badge in the 20 dp store row.
        storeBadgeView.layoutView(
            storeTextViewLeftMargin,
            dpToPx(GAP_2_C_DP)
                + storeIconViewTopMargin
        )

        // Badges go 8 dp below the store text when it is shown, otherwise below the last row,
        // matching the 8 dp the case adds for badges.
        val badgeViewTopMargin =
            dpToPx(GAP_8_C_DP) + if (storeTextView.isVisible) storeTextView.bottom else contentBottom
        val badgeGap = dpToPx(GAP_4_DP)
        var badgeViewLeftMargin = contentHorizontalMargin
        badgeViews.forEach { badgeView ->
            badgeView.layoutView(badgeViewLeftMargin, badgeViewTopMargin)
            // A badge whose right edge would pass the media width, which is the view width, is
            // hidden rather than wrapped. The x still advances past it, so every later badge
            // passes the edge too.
            if (badgeViewLeftMargin + badgeView.measuredWidth > mediaContainer.measuredWidth) {
                badgeView.isGone = true
            }
            badgeViewLeftMargin =
                badgeViewLeftMargin + badgeView.measuredWidth +
                (if (badgeView.measuredWidth > 0) badgeGap else 0)
        }
    }

    /**
     * Describes which rows an ad has. Its height comes from these flags alone, using the same row
     * heights and gaps as measuring and onLayout, so the slot can be sized before any layout.
     */
    data class ShoppingSearchCase(
        val productLineCount: Int,
        val hasPrice: Boolean,
        val hasDeliveryFee: Boolean,
        val hasInstallationFee: Boolean,
        val hasStore: Boolean,
        val hasBadge: Boolean,
    ) : SlotNativeTemplateView.AspectRatioCase {
        /**
         * Example: a 2-line title, price, delivery fee, store and badges give rows of 42 + 22 + 18
         * + 20 + 18 + 8 = 128, gaps of 2 × 2 = 4, and 4 + 8 for store and badges, 144 dp in total.
         */
        private val totalHeight = run {
            val labelHeight = when (productLineCount) {
                1 -> LINE_HEIGHT_22_DP - 1f
                2 -> LINE_HEIGHT_42_DP
                else -> 0f
            }
            // The trailing 8 dp is the gap between the media and the first row.
            val rowsHeight = labelHeight +
                (if (hasPrice) LINE_HEIGHT_22_DP else 0f) +
                (if (hasDeliveryFee) ROW_HEIGHT_18_DP else 0f) +
                (if (hasInstallationFee) ROW_HEIGHT_18_DP else 0f) +
                (if (hasStore) LINE_HEIGHT_20_DP else 0f) +
                (if (hasBadge) ROW_HEIGHT_18_DP else 0f) +
                GAP_8_DP
            // Only the title, price and fee rows take 2 dp gaps between them; with none of the
            // four present the term is −2 dp.
            val visibleRowCount = listOf(
                productLineCount > 0,
                hasPrice,
                hasDeliveryFee,
                hasInstallationFee,
            ).count { it }
            (GAP_2_DP * (visibleRowCount - 1) +
                rowsHeight +
                (if (hasStore) GAP_4_DP else 0f) +
                (if (hasBadge) GAP_8_C_DP else 0f))
        }

        /**
         * The height adds the 177 dp square media to the rows, and the width stays at the 177 dp
         * base, so the 144 dp example becomes 177 × 321.
         */
        override val heightDp: Float = totalHeight + BASE_WIDTH_DP
        override val widthDp: Float = BASE_WIDTH_DP
        /**
         * The rows' height alone, without the media square.
         */
        override val overlayHeight: Float = totalHeight
    }
}
