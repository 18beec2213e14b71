/*
 * Renders a native ad as a horizontally centred row: a square media image, a column of texts and
 * an optional arrow, sized from SpecialTravellingDimens. bind fills the text views from the asset
 * provider, hides those whose assets are missing, and picks light or dark colours and arrow art.
 * measureAllChildrenWithRatio then measures each child and stores the title width, the two
 * text-row widths and whether the arrow fits. onLayout reads those four fields to centre and place
 * the children, so it relies on a measure pass having run first with the same width.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.nativesimple.specialtravelling

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.widget.ShadowFrameLayout
import com.naver.gfpsdk.mediation.NativeAssetProvider
import com.naver.gfpsdk.mediation.NativeSimpleTemplateView
import com.naver.gfpsdk.mediation.nda.R
import kotlin.math.max
import androidx.core.content.ContextCompat
import unnamed.ViewMeasurer

internal class SpecialTravellingNdaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : NativeSimpleTemplateView(context, attrs, defStyleAttr) {

    /**
     * Must run before the property initializers below, because Kotlin executes them in textual
     * order and each findViewById needs the inflated layout.
     */
    init {
        View.inflate(context, R.layout.gfp__ad__special_travelling_nda_view, this)
    }

    private val mediaContainer: NasFrameLayout = findViewById(R.id.media_container)
    private val mediaView: GfpMediaView = findViewById(R.id.media)
    private val moreIcon: ImageView = findViewById(R.id.more_icon)
    private val discountText: NasTextView = findViewById(R.id.discount)
    private val titleText: NasTextView = findViewById(R.id.title)
    private val priceText: NasTextView = findViewById(R.id.price)
    private val sponsorText: NasTextView = findViewById(R.id.sponsor)
    private val dotIconContainer: NasFrameLayout = findViewById(R.id.dot_icon)
    private val starIcon: ImageView = findViewById(R.id.star_icon)
    private val starRatingOrReview: NasTextView = findViewById(R.id.star_rating_or_review)
    private val arrowIconContainer: FrameLayout = findViewById(R.id.arrow_icon_container)
    private val arrowIconShadow: ShadowFrameLayout = findViewById(R.id.arrow_icon_shadow)
    private val arrowIcon: ImageView = findViewById(R.id.arrow_icon)
    private val adChoicesView: GfpAdChoicesView = findViewById(R.id.ad_choices)

    /**
     * Widths are in pixels. The left and right values sum the pieces of one text row, including
     * the gaps between them.
     */
    private var titleWidth: Float = 0F
    private var leftTextsWidth: Float = 0F
    private var rightTextsWidth: Float = 0F
    private var arrowVisible: Boolean = false

    init {
        // Lets children draw outside their own bounds within this view.
        clipChildren = false
    }

    // Picked anew on every access, since it depends on the current measured width.
    private val dimens: SpecialTravellingDimens
        get() = SpecialTravellingDimens.create(context, measuredWidthInDp)

    override val baseHeightInDp: Float
        get() = dimens.baseHeight
    /**
     * Dimens393 reports the actual measured width; the other sets report 360, and CustomDimens
     * does too. So 412 yields 412, 380 yields 360 and 320 yields 360.
     */
    override val baseWidthInDp: Float
        get() = if (dimens is SpecialTravellingDimens.Dimens393) measuredWidthInDp else dimens.getBaseWidthDp()

    override fun bind(
        nativeAdView: GfpNativeAdView,
        nativeAssetProvider: NativeAssetProvider,
        isDarkMode: Boolean,
    ) {
        // Each value may be null. A null asset leaves its view GONE below.
        val title = nativeAssetProvider.titleWithOption
        val discount = nativeAssetProvider.getExtraTextWithOption(DISCOUNT_KEY)
        val price = nativeAssetProvider.bodyWithOption
        val sponsor = nativeAssetProvider.advertiserNameWithOption
        val starRating = nativeAssetProvider.getExtraTextWithOption(STAR_KEY)
        val reviewCount = nativeAssetProvider.getExtraTextWithOption(REVIEW_KEY)

        val primaryTextColor = ContextCompat.getColor(
            context,
            if (isDarkMode) R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark
            else R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light
        )
        val discountColor = ContextCompat.getColor(
            context,
            if (isDarkMode) R.color.gfp__ad__bon_ui_function_common_negative_default_dark
            else R.color.gfp__ad__bon_ui_function_common_negative_default_light
        )
        val dotIconColor = ContextCompat.getColor(
            context,
            if (isDarkMode) R.color.gfp__ad__bon_ui_neutral_foreground_decorative_2_dark
            else R.color.gfp__ad__bon_ui_neutral_foreground_decorative_2_light
        )

        val secondaryTextColor = ContextCompat.getColor(
            context,
            if (isDarkMode) R.color.gfp__ad__bon_ui_neutral_foreground_subtle_2_dark
            else R.color.gfp__ad__bon_ui_neutral_foreground_subtle_2_light
        )
        nativeAdView.mediaView = mediaView

        // Each view is set GONE before its null check, so binding with fewer assets than before
        // leaves no earlier text visible.
        titleText.visibility = GONE
        title?.let { option ->
            titleText.visibility = VISIBLE
            titleText.setTextColor(primaryTextColor)
            titleText.text = option.text
        }
        discountText.visibility = GONE
        discount?.let { option ->
            discountText.visibility = VISIBLE
            discountText.setTextColor(discountColor)
            discountText.text = option.text
        }
        priceText.visibility = GONE
        price?.let { option ->
            priceText.visibility = VISIBLE
            priceText.setTextColor(primaryTextColor)
            priceText.text = option.text
        }
        sponsorText.visibility = GONE
        sponsor?.let { option ->
            sponsorText.visibility = VISIBLE
            sponsorText.setTextColor(secondaryTextColor)
            sponsorText.text = option.text
        }

        dotIconContainer.visibility = GONE
        starIcon.visibility = GONE
        starRatingOrReview.visibility = GONE
        // The dot and the rating text appear when either value exists. The star rating takes
        // precedence, and the star icon is shown only with it.
        if (starRating != null || reviewCount != null) {
            dotIconContainer.visibility = VISIBLE
            dotIconContainer.setBackgroundColor(dotIconColor)
            starRatingOrReview.visibility = VISIBLE
            starRatingOrReview.setTextColor(secondaryTextColor)
            if (starRating != null) {
                starIcon.visibility = VISIBLE
                starRatingOrReview.text = starRating.text
            } else {
                // Reached only when starRating is null, so the enclosing condition means
                // reviewCount is non-null here.
                starRatingOrReview.text = reviewCount!!.text
            }
        }

        arrowIconShadow.setShadowAlpha(SHADOW_OFFSET)
        arrowIconShadow.setShadowScaleFactor(SHADOW_SCALE)
        arrowIconShadow.setContentAlpha(SHADOW_ALPHA)
        arrowIconShadow.setRadius(SHADOW_RADIUS)
        arrowIcon.setImageResource(
            if (isDarkMode) R.drawable.gfp__ad__icon_arrow_landing_dark
            else R.drawable.gfp__ad__icon_arrow_landing_light
        )

        adChoicesView.visibility = GONE
        nativeAdView.adChoicesView = adChoicesView
    }

    override fun measureAllChildrenWithRatio(widthPixel: Int, heightPixel: Int) {
        // Base width times scale, so for the two fixed sets it can be smaller than this view's own
        // width.
        val contentWidth = dimens.contentWidth
        val mediaSize = dimens.mediaSize.toInt()
        ViewMeasurer.measureExactly(mediaContainer, mediaSize, mediaSize)

        val moreIconSize = dimens.moreIconSize.toInt()
        ViewMeasurer.measureExactly(moreIcon, moreIconSize, moreIconSize)

        // Media plus the gap between the media and the texts.
        val mediaAreaWidth = mediaSize + dimens.mediaSpacing
        // Width left for any text line. For example, with Dimens360 at scale 1: 360 − 2 × 24 − (92
        // + 20) = 200 dp, in pixels.
        val titleAreaWidth =
            (contentWidth - (2 * dimens.sideGap + mediaAreaWidth)).toInt()
        val titleTextSize = dimens.titleTextSize
        val titleViewHeight = dimens.titleHeight.toInt()
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        // The at-most pass lets the text take its content width up to the limit. The exact pass
        // then pins the height to the row height while keeping that width.
        ViewMeasurer.measureAtMost(titleText, titleAreaWidth, titleViewHeight)
        ViewMeasurer.measureExactly(titleText, titleText.measuredWidth, titleViewHeight)
        titleWidth = titleText.measuredWidth.toFloat()

        val rowTextSize = dimens.subTextSize
        val rowSubViewHeight = dimens.subRowHeight.toInt()
        leftTextsWidth = 0f
        if (discountText.visibility == VISIBLE) {
            discountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rowTextSize)
            ViewMeasurer.measureAtMost(discountText, titleAreaWidth, rowSubViewHeight)
            ViewMeasurer.measureExactly(
                discountText, discountText.measuredWidth, rowSubViewHeight
            )
            leftTextsWidth += discountText.measuredWidth
        }

        val textGap = dimens.textGap
        if (priceText.visibility == VISIBLE) {
            // leftTextsWidth holds the discount's width here, or 0 when the discount is GONE.
            val priceTextMaxWidth = (titleAreaWidth - leftTextsWidth - textGap).toInt()
            priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rowTextSize)
            ViewMeasurer.measureAtMost(priceText, priceTextMaxWidth, rowSubViewHeight)
            ViewMeasurer.measureExactly(priceText, priceText.measuredWidth, rowSubViewHeight)
            // The gap is added even when the discount is GONE, so the total is discount + gap +
            // price, or gap + price alone.
            leftTextsWidth += textGap + priceText.measuredWidth
        }

        rightTextsWidth = 0f
        if (starRatingOrReview.visibility == VISIBLE) {
            val dotIconSize = dimens.dotIconSize
            ViewMeasurer.measureExactly(
                dotIconContainer, dotIconSize.toInt(), dotIconSize.toInt()
            )

            // Room for the dot plus a gap on each side of it. With the star, the icon and its
            // spacing are added; at scale 1 that is 4 + 4 + 3 + 12 + 2 = 25 dp.
            var starIconsWidth = textGap * 2 + dotIconSize
            if (starIcon.visibility == VISIBLE) {
                val starIconSize = dimens.starIconSize
                val starIconSpacing = dimens.starIconSpacing

                ViewMeasurer.measureExactly(
                    starIcon, starIconSize.toInt(), starIconSize.toInt()
                )
                starIconsWidth += starIconSize + starIconSpacing
            }

            starRatingOrReview.setTextSize(TypedValue.COMPLEX_UNIT_PX, rowTextSize)
            ViewMeasurer.measureAtMost(
                starRatingOrReview, titleAreaWidth - starIconsWidth.toInt(), rowSubViewHeight
            )
            ViewMeasurer.measureExactly(
                starRatingOrReview, starRatingOrReview.measuredWidth, rowSubViewHeight
            )
            rightTextsWidth += starRatingOrReview.measuredWidth + starIconsWidth
        }
        // The sponsor gets whatever width the rating part leaves, and it is measured even when
        // GONE.
        val sponsorTextMaxWidth = (titleAreaWidth - rightTextsWidth).toInt()
        sponsorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rowTextSize)
        ViewMeasurer.measureAtMost(sponsorText, sponsorTextMaxWidth, rowSubViewHeight)
        ViewMeasurer.measureExactly(
            sponsorText, sponsorText.measuredWidth, rowSubViewHeight
        )
        rightTextsWidth += sponsorText.measuredWidth.toFloat()

        val arrowIconContainerSize = dimens.arrowContainerSize.toInt()
        // Gives the arrow shadow the same scale as the other sizes.
        arrowIconShadow.setRadiusScaleFactor(dimens.scale)
        ViewMeasurer.measureExactly(
            arrowIconContainer, arrowIconContainerSize, arrowIconContainerSize
        )
        val arrowAreaWidth = dimens.arrowAreaSize
        val maxTextWidth = max(titleWidth, max(leftTextsWidth, rightTextsWidth))
        // The arrow is kept only if the space beyond the media area and the widest text row is at
        // least twice the arrow area. For Dimens360 at scale 1 that is 360 − 112 − 98, so the
        // widest row must be at most 150 dp; for Dimens393 it is 393 − 124 − 126 = 143 dp.
        arrowVisible =
            contentWidth - (maxTextWidth + mediaAreaWidth) >= 2 * arrowAreaWidth
        arrowIconContainer.visibility = if (arrowVisible) VISIBLE else GONE
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val mediaWidth = mediaContainer.measuredWidth

        // One spacing serves between the media and the texts and on both sides of the arrow. The
        // measuring check counted mediaSpacing, while placement here uses arrowSpacing when the
        // arrow is visible.
        val arrowStartEnd = when {
            arrowVisible -> dimens.arrowSpacing
            else -> dimens.mediaSpacing
        }
        // Total row width: media, gap, widest text row and, with the arrow, the arrow plus a
        // trailing gap of the same size.
        val contentWidth = mediaWidth + arrowStartEnd + max(
            titleWidth,
            max(leftTextsWidth, rightTextsWidth)
        ) + if (arrowVisible) {
            arrowIconContainer.measuredWidth + arrowStartEnd
        } else {
            0f
        }
        // Centres that row in the view. For example, a 360 dp view holding 92 + 20 + 150 = 262 dp
        // starts it at 49 dp.
        val contentLeft = ((measuredWidth - contentWidth) / 2f).toInt()
        val contentTop = dimens.topPadding.toInt()
        layoutChild(
            mediaContainer,
            contentLeft,
            contentTop
        )

        val moreIconMargin = dimens.moreIconMargin.toInt()
        // The more icon sits inside the media's bottom-right corner, inset by the margin on both
        // axes.
        layoutChild(
            moreIcon,
            mediaContainer.right - moreIcon.measuredWidth - moreIconMargin,
            mediaContainer.bottom - moreIcon.measuredHeight - moreIconMargin
        )

        val textAreaLeft = (mediaContainer.right + arrowStartEnd).toInt()
        val textGap = dimens.textGap.toInt()
        // A non-zero leftTextsWidth means a discount or price row follows. That selects the
        // smaller gap (13 dp in Dimens360) over the no-row gap (25 dp).
        val titleTopGap = if (leftTextsWidth > 0) {
            dimens.titleTopGapWithRating
        } else {
            dimens.titleTopGapWithoutRating
        }
        val textTop =
            (contentTop + titleTopGap).toInt()
        layoutChild(
            titleText,
            textAreaLeft,
            textTop
        )
        var textBottom =
            titleText.measuredHeight + textTop
        val titleRight = titleText.right

        var topRowRight = 0
        val sponsorTopGap: Int
        if (discountText.visibility == VISIBLE || priceText.visibility == VISIBLE) {
            val topRowTop = (textBottom + dimens.verticalGap).toInt()
            val priceLeft: Int
            var topRowHeight: Int
            if (discountText.visibility == VISIBLE) {
                layoutChild(
                    discountText,
                    textAreaLeft,
                    topRowTop
                )
                priceLeft = discountText.measuredWidth + textGap + textAreaLeft
                topRowHeight = discountText.measuredHeight
                topRowRight = discountText.right
            } else {
                priceLeft = textAreaLeft
                topRowHeight = 0
            }
            if (priceText.visibility == VISIBLE) {
                layoutChild(
                    priceText,
                    priceLeft,
                    topRowTop
                )
                // With both present, the row height and right edge come from the price, which sits
                // after the discount.
                topRowHeight = priceText.measuredHeight
                topRowRight = priceText.right
            }
            sponsorTopGap = dimens.rowGap.toInt()
            textBottom = topRowTop + topRowHeight
        } else {
            sponsorTopGap = dimens.noSecondRowGap.toInt()
        }

        val sponsorTop = textBottom + sponsorTopGap
        layoutChild(
            sponsorText,
            textAreaLeft,
            sponsorTop
        )
        // The sponsor is placed even when GONE. The dot, star and rating follow it after one text
        // gap.
        var starTextLeft =
            sponsorText.measuredWidth + textGap + textAreaLeft
        var bottomRowRight = sponsorText.right

        val subRowHeight = dimens.subRowHeight.toInt()
        if (dotIconContainer.visibility == VISIBLE) {
            // Centres the dot vertically in the sub row. A 17 dp row and a 3 dp dot give an offset
            // of 7 dp, and integer division drops any half pixel.
            val dotIconTop =
                (subRowHeight - dotIconContainer.measuredHeight) / 2 + sponsorTop
            layoutChild(
                dotIconContainer,
                starTextLeft,
                dotIconTop
            )
            // Moves past the dot and a gap, matching the two gaps counted around the dot during
            // measuring.
            starTextLeft += dotIconContainer.measuredWidth + textGap
        }
        if (starIcon.visibility == VISIBLE) {
            val starIconTop =
                (subRowHeight - starIcon.measuredHeight) / 2 + sponsorTop
            layoutChild(
                starIcon,
                starTextLeft,
                starIconTop
            )
            val starIconSpacing = dimens.starIconSpacing.toInt()
            starTextLeft += starIcon.measuredWidth + starIconSpacing
        }

        if (starRatingOrReview.visibility == VISIBLE) {
            layoutChild(
                starRatingOrReview,
                starTextLeft,
                sponsorTop
            )
            bottomRowRight = starRatingOrReview.right
        }
        if (arrowVisible) {
            // The arrow goes one spacing past the furthest right edge among the title and the two
            // rows. It is centred on the media's height using the arrow image's measured height.
            layoutChild(
                arrowIconContainer,
                (max(titleRight, max(topRowRight, bottomRowRight)) + arrowStartEnd).toInt(),
                (mediaContainer.measuredHeight - arrowIcon.measuredHeight) / 2 + contentTop
            )
        }
    }

    companion object {
        /**
         * Keys passed to getExtraTextWithOption for the discount, the star rating and the review
         * count.
         */
        private const val DISCOUNT_KEY: String = "discount"
        private const val STAR_KEY: String = "star"
        private const val REVIEW_KEY: String = "review"
        private const val SHADOW_OFFSET: Float = 0f
        private const val SHADOW_SCALE: Float = 1f
        private const val SHADOW_ALPHA: Float = 0.14f
        private const val SHADOW_RADIUS: Float = 6f
    }
}
