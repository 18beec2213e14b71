/*
 * Lays out a native ad slot as a square media image with discount and address badges over its top
 * edge, and below it a title, a price line and one rating row. The companion create picks one of
 * four Case sizes from the parent's measured width in dp and from whether body, star or review
 * text exists. Each Case reports a width, and a height equal to that width plus the text rows.
 * render fills and shows only the views whose asset exists; measureAllChildrenWithRatio and
 * onLayout then read the visibility render set, so render has to run before them.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.text.Spannable
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.naver.ads.ui.NasFrameLayout
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nda.TemplateSlotView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.SlotNativeTemplateView.AspectRatioCase
import com.naver.gfpsdk.mediation.nda.R
import androidx.core.content.ContextCompat
import unnamed.RatingBadgeSpan
import unnamed.measureAtMost
import unnamed.measureExactly
import unnamed.pixelsToDp

/**
 * Sizes come from dp constants that are converted to pixels once per screen density and cached in
 * the fields below. Measuring and layout both rely on those cached values.
 */
class TravellingNdaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SlotNativeTemplateView<TravellingNdaView.Case>(context, attrs, defStyleAttr) {

    private val mediaContainer: NasFrameLayout
    private val media: GfpMediaView
    private val titleView: TextView
    private val priceView: TextView
    private val discountBadge: TextView
    private val addressBadge: TextView
    private val moreImageIcon: ImageView
    private val starBadge: TextView
    private val reviewBadge: TextView

    /**
     * Pixel values derived from the companion dp constants, filled by updateDimensions. They stay
     * zero only until the constructor's first updateDimensions call.
     */
    private var badgeTextSize = 0f
    private var badgeHeight = 0
    private var badgePadding = 0
    private var badgeMargin = 0
    private var badgeSpacing = 0
    private var horizontalMargin = 0
    private var titleHeight = 0
    private var titleTextSize = 0f
    private var bodyHeight = 0
    private var bodyTextSize = 0f
    private var ratingHeight = 0
    private var ratingTextSize = 0f
    private var starIconSize = 0
    private var starIconOffsetY = 0f
    private var starIconSpacing = 0f
    private var titleTopMargin = 0
    private var bodyTopMargin = 0
    private var ratingTopMargin = 0
    /**
     * Density the cached pixel fields were computed for. It starts at 0, so the first
     * updateDimensions call always computes them, since a real display density is positive.
     */
    private var lastDensity = 0f

    init {
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__travelling_nda_view, this)
        mediaContainer = findViewById(R.id.media_container)
        media = findViewById(R.id.media)
        titleView = findViewById(R.id.title)
        priceView = findViewById(R.id.price)
        discountBadge = findViewById(R.id.overlay_discount_badge)
        addressBadge = findViewById(R.id.overlay_address_badge)
        moreImageIcon = findViewById(R.id.overlay_more_image_icon)
        starBadge = findViewById(R.id.star_badge)
        reviewBadge = findViewById(R.id.review_badge)
        updateDimensions()
    }

    /**
     * Every optional view is hidden before its asset is checked, so a view left visible by an
     * earlier ad is hidden again when the new ad lacks that asset. Each shown view is also
     * registered with nativeAdView under its asset key.
     */
    override fun render(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: TemplateSlotView,
        isDarkMode: Boolean,
        isMediaOverlayDimEnabled: Boolean,
    ) {
        nativeAdView.mediaView = media
        val mainImage = resolvedAdForTemplate.getImage("main_image")
        val title = resolvedAdForTemplate.getText("title")
        val body = resolvedAdForTemplate.getText("body")
        val discount = resolvedAdForTemplate.getText(KEY_DISCOUNT)
        val address = resolvedAdForTemplate.getText(KEY_ADDRESS)
        val star = resolvedAdForTemplate.getText(KEY_STAR)
        val review = resolvedAdForTemplate.getText(KEY_REVIEW)
        // With no main image the description is cleared to null rather than keeping a previous
        // ad's text.
        media.contentDescription = mainImage?.let { getImageAdDescription(it) }

        val textColor = when {
            isDarkMode -> resolveColor(R.color.gfp__ad__bon_ui_foreground_static_white)
            else -> resolveColor(R.color.gfp__ad__bon_ui_foreground_static_black)
        }

        titleView.isVisible = false
        title?.also {
            titleView.isVisible = true
            titleView.text = it.textValue
            titleView.setTextColor(textColor)
            nativeAdView.setTitleView(titleView)
        }
        priceView.isVisible = false
        body?.also {
            priceView.isVisible = true
            priceView.text = it.textValue
            priceView.setTextColor(textColor)
            nativeAdView.setBodyView(priceView)
        }
        discountBadge.isVisible = false
        discount?.also {
            // Only the discount badge gets a theme-dependent background; the address badge keeps
            // whatever the layout gives it.
            val badgeBackgroundColor = when {
                isDarkMode -> ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_function_common_negative_default_dark)
                else -> ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_function_common_negative_default_light)
            }
            discountBadge.isVisible = true
            discountBadge.text = it.textValue
            discountBadge.setBackgroundColor(badgeBackgroundColor)
            nativeAdView.setExtraTextView(KEY_DISCOUNT, discountBadge)
        }
        addressBadge.isVisible = false
        address?.also {
            addressBadge.isVisible = true
            addressBadge.text = it.textValue
            nativeAdView.setExtraTextView(KEY_ADDRESS, addressBadge)
        }
        starBadge.isVisible = false
        reviewBadge.isVisible = false
        val badgeTextColor = resolveColor(R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_light)
        // The star and review badges are mutually exclusive: with a star value, the review count
        // goes inside the star text, and the review badge is used only when there is no star. For
        // example, star "4.5" with no review gives "{star}4.5 (0)".
        when {
            star != null -> {
                val reviewText = review?.textValue ?: "0"
                starBadge.isVisible = true
                starBadge.text = STAR_FORMAT.format(star.textValue, reviewText)
                starBadge.setTextColor(badgeTextColor)
                nativeAdView.setExtraTextView(KEY_STAR, starBadge)
            }
            review != null -> {
                reviewBadge.isVisible = true
                reviewBadge.text = review.textValue
                reviewBadge.setTextColor(badgeTextColor)
                nativeAdView.setExtraTextView(KEY_REVIEW, reviewBadge)
            }
        }
    }

    /**
     * Reads back what is currently displayed: the media description plus the visible texts in
     * top-to-bottom order, dropping null or blank parts and joining the rest with single spaces.
     */
    override fun getDescriptionText(): CharSequence =
        listOf(
            media.contentDescription,
            titleView.getVisibleText(),
            priceView.getVisibleText(),
            discountBadge.getVisibleText(),
            addressBadge.getVisibleText(),
            starBadge.getVisibleText(),
            reviewBadge.getVisibleText(),
        ).filter { !it.isNullOrBlank() }.joinToString(" ")

    /**
     * Provides metadata and layout configurations for the Travelling template.
     *
     * Contains specific overrides for fixed height calculations and size props.
     *
     * @property hasPrice Whether the body (price) text is shown.
     * @property hasBadge Whether either rating or review badge is available.
     */
    abstract class Case : AspectRatioCase {

        // Case250 returns IMAGE_SIZE_DP instead; the other three cases keep this default.
        private val defaultImageSize = DEFAULT_IMAGE_SIZE_DP

        override fun getOverlayHeight(): Float = computeRowHeight()

        // Each term equals a text row plus its top margin from the companion constants: price 4 +
        // 19 = 23, title 8 + 19 = 27, rating 6 + 16 = 22. The title row is always counted, even
        // when there is no title. For example, price without a badge gives 23 + 27 = 50.
        protected fun computeRowHeight(): Float =
            (if (hasPrice) 23f else 0f) + 27f + (if (hasBadge) 22f else 0f)

        abstract val hasBadge: Boolean

        abstract val hasPrice: Boolean

        open fun getImageSize() = defaultImageSize

        data class Case250(
            override val hasPrice: Boolean,
            override val hasBadge: Boolean,
        ) : Case() {

            /**
             * 144 dp. With price and badge the height is 144 + 72 = 216 dp.
             */
            private val width = CASE_250_WIDTH_DP
            /**
             * computeRowHeight reads hasPrice and hasBadge, which are set from the constructor
             * before this body initializer runs.
             */
            private val totalHeight = width + computeRowHeight()

            override fun getImageSize(): Float = IMAGE_SIZE_DP

            override fun getWidthDp(): Float = width
            override fun getHeightDp(): Float = totalHeight

            override fun toString(): String = "TravellingNda250Case(hasPrice=$hasPrice, hasBadge=$hasBadge)"
        }

        data class Case320(
            override val hasPrice: Boolean,
            override val hasBadge: Boolean,
        ) : Case() {

            private val width = CASE_320_WIDTH_DP
            private val totalHeight = width + computeRowHeight()

            override fun getWidthDp(): Float = width
            override fun getHeightDp(): Float = totalHeight

            override fun toString(): String = "TravellingNda320Case(hasPrice=$hasPrice, hasBadge=$hasBadge)"
        }

        data class Case360(
            override val hasPrice: Boolean,
            override val hasBadge: Boolean,
        ) : Case() {

            private val width = CASE_360_WIDTH_DP
            private val totalHeight = width + computeRowHeight()

            override fun getWidthDp(): Float = width
            override fun getHeightDp(): Float = totalHeight

            override fun toString(): String = "TravellingNda360Case(hasPrice=$hasPrice, hasBadge=$hasBadge)"
        }

        data class Case375(
            override val hasPrice: Boolean,
            override val hasBadge: Boolean,
        ) : Case() {

            private val width = CASE_375_WIDTH_DP
            private val totalHeight = width + computeRowHeight()

            override fun getWidthDp(): Float = width
            override fun getHeightDp(): Float = totalHeight

            override fun toString(): String = "TravellingNda375Case(hasPrice=$hasPrice, hasBadge=$hasBadge)"
        }
    }

    companion object {
        /**
         * The widths resolve to 144, 162, 184 and 208 dp for the 250, 320, 360 and 375 cases.
         */
        private const val CASE_250_WIDTH_DP = 250f - 106f
        private const val CASE_320_WIDTH_DP = 250f - 88f
        private const val CASE_360_WIDTH_DP = 250f - 66f
        private const val CASE_375_WIDTH_DP = 250f - 42f
        private const val DEFAULT_IMAGE_SIZE_DP = 32f
        private const val IMAGE_SIZE_DP = 28f

        private const val BADGE_TEXT_SIZE_DP = 12f
        private const val BADGE_HEIGHT_DP = 26f
        private const val BADGE_PADDING_DP = 8f
        private const val BADGE_MARGIN_DP = 8f
        private const val BADGE_SPACING_DP = 4f

        private const val TITLE_TEXT_SIZE_DP = 16f
        private const val TITLE_HEIGHT_DP = 19f
        private const val BODY_TEXT_SIZE_DP = 15f
        private const val BODY_HEIGHT_DP = 19f
        private const val RATING_TEXT_SIZE_DP = 14f
        private const val RATING_HEIGHT_DP = 16f
        private const val STAR_ICON_SIZE_DP = 12f
        private const val STAR_ICON_SPACING_DP = 2f
        private const val STAR_ICON_OFFSET_DP = -0.5f

        private const val TITLE_TOP_MARGIN_DP = 8f
        private const val TITLE_SPACING_DP = 4f
        private const val RATING_TOP_MARGIN_DP = 6f

        /**
         * The leading "{star}" is exactly six characters, which is why measuring puts the rating
         * star span over characters 0 to 6 of this text.
         */
        private const val STAR_FORMAT = "{star}%s (%s)"

        /**
         * These keys serve both to read extra text assets and to register the matching badge views
         * with the native ad view.
         */
        const val KEY_DISCOUNT = "discount"
        const val KEY_STAR = "star"
        const val KEY_REVIEW = "review"
        const val KEY_ADDRESS = "address"

        /**
         * Chooses by the parent's current measured width, so the parent should be measured first.
         * For example, a 360 dp parent gives Case360, and a 359 dp parent gives Case320. The badge
         * flag is true if either star or review text exists.
         */
        @JvmStatic
        fun create(viewGroup: ViewGroup, resolvedAd: TemplateSlotView): Case {
            val width = viewGroup.context.pixelsToDp(viewGroup.measuredWidth)
            val body = resolvedAd.getText("body")
            val star = resolvedAd.getText(KEY_STAR)
            val review = resolvedAd.getText(KEY_REVIEW)
            val hasPrice = body != null
            val hasBadge = star != null || review != null
            return when {
                width >= 375 -> Case.Case375(hasPrice, hasBadge)
                width >= 360 -> Case.Case360(hasPrice, hasBadge)
                width >= 320 -> Case.Case320(hasPrice, hasBadge)
                else -> Case.Case250(hasPrice, hasBadge)
            }
        }
    }

    private fun updateDimensions() {
        val density = context.resources.displayMetrics.density
        // Skips the conversion when density has not changed. This method runs on every measure
        // pass, so the early return keeps repeated measuring cheap.
        if (lastDensity == density) return
        lastDensity = density

        badgeTextSize = dpToPxFloat(BADGE_TEXT_SIZE_DP)
        badgeHeight = dpToPx(BADGE_HEIGHT_DP)
        badgePadding = dpToPx(BADGE_PADDING_DP)
        badgeMargin = dpToPx(BADGE_MARGIN_DP)
        badgeSpacing = dpToPx(BADGE_SPACING_DP)

        // Comes from a resource, unlike the other sizes here, which come from the companion
        // constants.
        horizontalMargin = dimensionPixelSize(R.dimen.gfp__ad__content_horizontal_margin)

        titleHeight = dpToPx(TITLE_HEIGHT_DP)
        titleTextSize = dpToPxFloat(TITLE_TEXT_SIZE_DP)
        bodyHeight = dpToPx(BODY_HEIGHT_DP)
        bodyTextSize = dpToPxFloat(BODY_TEXT_SIZE_DP)
        ratingHeight = dpToPx(RATING_HEIGHT_DP)
        ratingTextSize = dpToPxFloat(RATING_TEXT_SIZE_DP)
        starIconSize = dpToPx(STAR_ICON_SIZE_DP)
        starIconOffsetY = dpToPxFloat(STAR_ICON_OFFSET_DP)
        starIconSpacing = dpToPxFloat(STAR_ICON_SPACING_DP)

        titleTopMargin = dpToPx(TITLE_TOP_MARGIN_DP)
        bodyTopMargin = dpToPx(TITLE_SPACING_DP)
        ratingTopMargin = dpToPx(RATING_TOP_MARGIN_DP)

    }

    /**
     * Calls updateDimensions first so a density change since construction is applied before any
     * size is used.
     */
    override fun measureAllChildrenWithRatio(width: Int, height: Int) {
        updateDimensions()
        // Square media scaled by the ratio of the given width to the base width
        val main = width.toFloat() / baseWidthInPixels
        // This works out to the given width truncated to an int, for example 540 px in gives a 540
        // px square. The image therefore always fills the width, and its height equals the width.
        val mediaSize = (baseWidthInPixels * main).toInt()
        mediaContainer.measureExactly(mediaSize, mediaSize)

        // Discount Badge
        if (discountBadge.isVisible) {
            // The badge may span the media width minus a margin on each side.
            val maxBadgeWidth = mediaSize - (badgeMargin * 2)
            discountBadge.setPadding(badgePadding, discountBadge.paddingTop, badgePadding, discountBadge.paddingBottom)
            discountBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeTextSize)
            // A first pass at most the allowed width finds the text's natural width. The second
            // pass then fixes width and height exactly at that width, never exceeding the limit.
            discountBadge.measureAtMost(maxBadgeWidth, badgeHeight)
            // Ensure measured width doesn't exceed maxBadgeWidth
            discountBadge.measureExactly(discountBadge.measuredWidth.coerceAtMost(maxBadgeWidth), badgeHeight)
        }
        // Address Badge
        if (addressBadge.visibility != GONE) {
            val discountBadgeWidth = if (discountBadge.isVisible) discountBadge.measuredWidth + badgeSpacing else 0
            val maxAddressWidth = mediaSize - (badgeMargin * 2) - discountBadgeWidth
            // For example at density 2 (margin 16, spacing 8, padding 16) with a 288 px image and
            // a 200 px discount badge, 288 - 32 - 208 leaves 48 px, which is above 32, so the
            // address shows at most 48 px wide.
            if (maxAddressWidth <= badgePadding * 2) {
                // Hide when the small space is left due to discount badge.
                addressBadge.visibility = INVISIBLE
            } else {
                addressBadge.visibility = VISIBLE
                addressBadge.setPadding(badgePadding, addressBadge.paddingTop, badgePadding, addressBadge.paddingBottom)
                addressBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeTextSize)
                addressBadge.measureAtMost(maxAddressWidth, badgeHeight)
                // Ensure measured width doesn't exceed maxAddressWidth
                addressBadge.measureExactly(addressBadge.measuredWidth.coerceAtMost(maxAddressWidth), badgeHeight)
            }
        }

        // More Image Icon
        val iconSize = aspectRatioCase?.let { dpToPx(it.getImageSize()) } ?: 0
        moreImageIcon.measureExactly(iconSize, iconSize)

        // Content Width
        val contentWidth = mediaSize - horizontalMargin * 2

        // Title and price are measured at fixed row heights even when hidden. onLayout still
        // places the title and price, and the rating row uses the title's bottom when the price is
        // hidden.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        titleView.measureExactly(contentWidth, titleHeight)

        priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize)
        priceView.measureExactly(contentWidth, bodyHeight)

        if (starBadge.isVisible) {
            val targetView = starBadge.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ratingTextSize)
                val textStart = 0
                val textEnd = 6
                // The span is set again on every measure pass over the same six "{star}"
                // characters, and the drawn icon replaces that placeholder text.
                if (text.isNotEmpty()) {
                    val imageSpan = RatingBadgeSpan(
                        context,
                        badgeResId = R.drawable.gfp__ad__badge_yellow_rating_star,
                        iconSize = Rect(0, 0, starIconSize, starIconSize),
                        iconOffset = PointF(0f, starIconOffsetY),
                        iconSpacing = starIconSpacing,
                    )
                    (text as Spannable).setSpan(imageSpan, textStart, textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            targetView.measureExactly(contentWidth, ratingHeight)
        }
        if (reviewBadge.isVisible) {
            reviewBadge.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ratingTextSize)
            }.measureExactly(contentWidth, ratingHeight)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The media square sits at the top-left, and everything below is placed relative to its
        // bottom.
        mediaContainer.layoutFrom(0, 0)
        // Discount Badge
        discountBadge.layoutFrom(badgeMargin, badgeMargin)
        // Address Badge
        if (addressBadge.isVisible) {
            val extraSpace = if (discountBadge.isVisible) badgeSpacing else 0
            // The address follows the discount badge's right edge plus the spacing used when its
            // maximum width was computed, so the two fit within the media width.
            val addressLeft = if (discountBadge.isVisible) discountBadge.right + extraSpace else badgeMargin
            addressBadge.layoutFrom(addressLeft, badgeMargin)
        }

        val cx = horizontalMargin

        // Title
        titleView.layoutFrom(cx, mediaContainer.bottom + titleTopMargin)

        // Price/Body
        priceView.layoutFrom(cx, titleView.bottom + bodyTopMargin)

        // When there is no price, the rating row moves up under the title, matching
        // computeRowHeight, which leaves out the 23 dp price row in that case.
        val ratingRowTop = if (priceView.isVisible) priceView.bottom else titleView.bottom

        // Layout Star/Review
        val ratingRecentTop = ratingRowTop + ratingTopMargin
        // Only one of the two badges is ever visible after render, so at most one is placed.
        when {
            starBadge.isVisible -> starBadge.layoutFrom(cx, ratingRecentTop)
            reviewBadge.isVisible -> reviewBadge.layoutFrom(cx, ratingRecentTop)
            else -> Unit
        }
    }
}
