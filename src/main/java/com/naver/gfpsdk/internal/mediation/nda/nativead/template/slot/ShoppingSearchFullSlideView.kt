/*
 * Lays out a shopping search native ad as a fixed 393dp-wide design scaled to fit the space it is
 * given: a media block on top, then a product title, a price row with discount and delivery fee,
 * an optional installation fee line, and a store row that ends in a group of badges. render reads
 * label and image resources from the resolved ad, binds each one to its view, shows or hides that
 * view and registers it with the GfpNativeAdView. measureAllChildrenWithRatio then derives one
 * scale factor, measures the media block and every child, and onLayout recomputes the same scale
 * and margin to place them. The visibility, star badge text and darkMode set by render feed the
 * measuring and layout steps, so render must run before measuring.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.Size
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.naver.ads.NasLogger
import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasImageView
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nda.LabelResource
import com.naver.gfpsdk.internal.mediation.nda.TemplateSlotView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.SlotNativeTemplateView.AspectRatioCase
import com.naver.gfpsdk.mediation.nda.R
import unnamed.ImageCallback
import unnamed.ImageRequest
import unnamed.RatingBadgeSpan
import unnamed.enqueue
import unnamed.measureAtMost
import unnamed.measureExactly
import java.util.Objects
import kotlin.Pair
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Parameterised by LayoutType, whose two cases differ only in height; the companion's resolve
 * picks one per ad.
 */
internal class ShoppingSearchFullSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlotNativeTemplateView<ShoppingSearchFullSlideView.LayoutType>(context, attrs, defStyleAttr) {

    /**
     * With an installation fee the store row starts at price bottom + 4 + 18 + 4 = 26dp instead of
     * price bottom + 6dp, so it sits 20dp lower; that matches the 20dp gap between 458/478 and
     * between 90/110.
     */
    enum class LayoutType(
        override val baseHeightInDp: Float,
        override val nonMediaHeightInDp: Float
    ) : AspectRatioCase {
        DEFAULT(458F, 90F),
        WITH_INSTALLATION_FEE(478F, 110F);

        override val widthInDp: Float = 393F
    }

    /**
     * Same 393dp design width as LayoutType.widthInDp.
     */
    override val baseWidthInDp: Float = 393F

    /**
     * Property initializers and init blocks run in declaration order, so this inflation must stay
     * above the findViewById fields below or they would find no children.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.gfp__ad__shopping_search_fullslide_view, this)
    }

    /**
     * Written by render and read later in measureChildren to choose the light or dark rating dot
     * drawable.
     */
    private var darkMode = false

    private val mediaContainer: NasFrameLayout = findViewById(R.id.media_container)
    private val mediaView: GfpMediaView = findViewById(R.id.media)

    private val labelView: NasTextView = findViewById(R.id.label)
    private val productView: NasTextView = findViewById(R.id.product)
    private val discountView: NasTextView = findViewById(R.id.discount)
    private val priceView: NasTextView = findViewById(R.id.price)
    private val deliveryFeeIcon: NasImageView = findViewById(R.id.delivery_fee_icon)
    private val deliveryFeeText: NasTextView = findViewById(R.id.delivery_fee_text)
    private val installationFeeView: NasTextView = findViewById(R.id.installation_fee)

    private val storeIconContainer: NasFrameLayout = findViewById(R.id.store_icon_container)
    private val storeIcon: NasImageView = findViewById(R.id.store_icon)
    private val storeIconDimmedView: View = findViewById(R.id.store_icon_dimmed_view)
    private val storeText: NasTextView = findViewById(R.id.store_text)
    private val storeBadge: NasTextView = findViewById(R.id.store_badge)
    private val purchaseBadge: NasTextView = findViewById(R.id.purchase_badge)
    private val starBadge: NasTextView = findViewById(R.id.star_badge)
    private val reviewBadge: NasTextView = findViewById(R.id.review_badge)
    private val saveBadge: NasTextView = findViewById(R.id.save_badge)

    /**
     * Measures and places the purchase, star, save and review badges as one unit at the end of the
     * store row.
     */
    private val badgeGroup = BadgeGroup()

    /**
     * Builds an accessibility string from the views' visible texts, roughly in reading order, and
     * drops entries that come back null or blank. The star badge text still holds the "{star}" and
     * "{dot}" placeholders, which are swapped for localized strings; e.g. "{star}4.8{dot}120"
     * becomes the star string, "4.8", the review string and "120".
     */
    override fun getDescriptionText(): CharSequence {
        val starFormat = resources.getString(R.string.gfp__ad__shopping_search_star)
        val reviewFormat = resources.getString(R.string.gfp__ad__shopping_search_review)

        return sequenceOf(
            getVisibleText(labelView),
            mediaView.contentDescription,
            getVisibleText(productView),
            getVisibleText(discountView),
            getVisibleText(priceView),
            getVisibleText(deliveryFeeIcon),
            getVisibleText(deliveryFeeText),
            getVisibleText(installationFeeView),
            getVisibleText(storeIcon),
            getVisibleText(storeText),
            getVisibleText(storeBadge),
            getVisibleText(purchaseBadge),
            getVisibleText(starBadge)
                ?.replace("\\{star\\}".toRegex(), starFormat)
                ?.replace("\\{dot\\}".toRegex(), reviewFormat),
            getVisibleText(reviewBadge),
            getVisibleText(saveBadge)
        ).filterNot { it.isNullOrBlank() }.joinToString(" ")
    }

    /**
     * Takes the smaller of the width and height ratios so that the whole design fits both ways;
     * e.g. ratios of 0.9 and 0.8 give a scale of 0.8, leaving spare width.
     */
    private fun calcScale(width: Int, height: Int): Float {
        return min(
            width / baseWidthInPixels,
            height / baseHeightInPixels
        )
    }

    /**
     * The 361x368dp design size is scaled and rounded, e.g. scale 1.0 at density 3 gives
     * 1083x1104px. The returned width feeds calcHorizontalMargin.
     */
    private fun measureMediaContainer(scaleFactor: Float): Size {
        val mediaWidth = 361f.scaled(scaleFactor).roundToInt()
        val mediaHeight = 368f.scaled(scaleFactor).roundToInt()
        mediaContainer.measureExactly(mediaWidth, mediaHeight)
        return Size(mediaWidth, mediaHeight)
    }

    // Centers the media horizontally, keeping at least a 16dp margin
    private fun calcHorizontalMargin(scaleFactor: Float, viewWidth: Int, mediaWidth: Int): Int {
        // E.g. at density 3 and scale 1, a 1179px view and a 1083px media width give (1179 - 1083)
        // / 2 = 48px; a 1000px view gives -41, which is raised to the 48px minimum.
        return ((viewWidth - mediaWidth) / 2f).toInt().coerceAtLeast(16f.scaled(scaleFactor).toInt())
    }

    /**
     * Runs inside with(resolvedAdForTemplate), so getImageAsset, getLabelResource and
     * getImageAdDescription are called on the resolved ad. Each view is hidden first and shown
     * only when its resource is present, so a view whose resource is absent stays GONE.
     */
    override fun render(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: TemplateSlotView,
        isDarkMode: Boolean,
        isMediaOverlayDimEnabled: Boolean
    ) = with(resolvedAdForTemplate) {
        darkMode = isDarkMode
        // Fallback text color for the product title and price, and for the star rating when its
        // style has no color.
        val defaultTextColor = if (isDarkMode) {
            ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark)
        } else {
            ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light)
        }

        // The keys match the names each view is later registered under with setExtraTextView.
        val imageMainIv = getImageAsset("main_image")
        val labelText = getLabelResource("title") // productView
        val discountText = getLabelResource("discount") // discountView
        val priceText = getLabelResource("body") // priceView
        val deliveryFee = getLabelResource("deliveryfee") // deliveryFeeText
        val installationFee = getLabelResource("installationfee") // installationFeeView
        val newProductBadge = getLabelResource("newproduct") // labelView
        val labelBadge = getLabelResource("labeltext") // labelView
        val imageStoreIv = getImageAsset("icon") // storeIcon
        val adverTiserText = getLabelResource("advertiser") // storeText
        val officialBadge = getLabelResource("official") // storeBadge
        val startBadge = getLabelResource("star") // starBadge
        val starCountBadge = getLabelResource("starcount") // starBadge

        val purchaseBadgeData = getLabelResource("purchase") // purchaseBadge
        val reviewBadgeData = getLabelResource("review") // reviewBadge
        val zzimBadgeData = getLabelResource("zzim") // saveBadge

        nativeAdView.mediaView = mediaView
        mediaView.contentDescription = imageMainIv?.getImageAdDescription()

        // Both newproduct and labeltext bind to the same labelView; when both are present the
        // second bind wins for text and colors, and the view is registered under both keys.
        labelView.visibility = View.GONE
        if (newProductBadge != null) {
            labelView.bindLabel(newProductBadge)
            nativeAdView.setExtraTextView("newproduct", labelView)
        }
        if (labelBadge != null) {
            labelView.bindLabel(labelBadge)
            nativeAdView.setExtraTextView("labeltext", labelView)
        }

        productView.visibility = View.GONE
        if(labelText != null) {
            productView.bindLabel(labelText, defaultTextColor)
            nativeAdView.titleView = productView
        }

        // The negative color is set after bindLabel, so it overrides any text color in the
        // discount style.
        discountView.visibility = View.GONE
        if(discountText != null) {
            discountView.bindLabel(discountText)
            val colorDiscount = if (isDarkMode) {
                ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_function_common_negative_default_dark)
            } else {
                ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_function_common_negative_default_light)
            }
            discountView.setTextColor(colorDiscount)
            nativeAdView.setExtraTextView("discount", discountView)
        }
        // Price is cleared rather than hidden, because layoutChildren anchors the fee line and the
        // store row on priceView.bottom and aligns the discount on its baseline.
        priceView.text = ""
        if(priceText != null) {
            priceView.bindLabel(priceText, defaultTextColor)
            nativeAdView.bodyView = priceView
        }

        // Shared by the delivery fee, installation fee and advertiser text, and used as the
        // fallback for the star count color.
        val colorSubTextFee = if (isDarkMode) {
            ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_dark)
        } else {
            ContextCompat.getColor(context, R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_light)
        }

        // The delivery fee icon is shown only together with its text.
        deliveryFeeIcon.visibility = View.GONE
        deliveryFeeText.visibility = View.GONE
        if (deliveryFee != null) {
            deliveryFeeIcon.visibility = View.VISIBLE
            deliveryFeeText.bindLabel(deliveryFee)
            deliveryFeeText.setTextColor(colorSubTextFee)
            nativeAdView.setExtraTextView("deliveryfee", deliveryFeeText)
        }

        // Its visibility decides in layoutChildren whether the store row hangs below this line or
        // directly below the price.
        installationFeeView.visibility = View.GONE
        if(installationFee != null) {
            installationFeeView.bindLabel(installationFee)
            installationFeeView.setTextColor(colorSubTextFee)
            nativeAdView.setExtraTextView("installationfee", installationFeeView)
        }

        // The store icon container and the store text and badge start hidden; bindLabel makes the
        // text views visible again when their resources exist.
        storeIconContainer.visibility = View.GONE
        storeText.visibility = View.GONE
        storeBadge.visibility = View.GONE
        if(imageStoreIv != null) {
            storeIconContainer.visibility = View.VISIBLE

            storeIcon.contentDescription = imageStoreIv.getImageAdDescription()
            storeIconDimmedView.visibility = if (isMediaOverlayDimEnabled) View.VISIBLE else View.GONE
            // The icon loads asynchronously: on success the bitmap becomes the icon drawable, and
            // on failure only a warning is logged, leaving the icon empty.
            val imageRequest = ImageRequest(imageStoreIv.image.uri)
            imageRequest.enqueue(
                object : ImageCallback {
                    override fun onFailure(request: ImageRequest, e: Exception) {
                        NasLogger.w(TAG, "Failed to load store icon.")
                    }

                    override fun onResponse(request: ImageRequest, response: Bitmap) {
                        storeIcon.setImageDrawable(BitmapDrawable(context.resources, response))
                    }
                }
            )
            // Registered right away, before the bitmap has arrived.
            nativeAdView.iconView = storeIcon
        }

        if(adverTiserText != null) {
            storeText.bindLabel(adverTiserText)
            storeText.setTextColor(colorSubTextFee)
            nativeAdView.advertiserView = storeText
        }
        if(officialBadge != null) {
            storeBadge.bindLabel(officialBadge)
            // Fixed secondary color, applied after bindLabel so that any style color is
            // overridden.
            val colorStoreBadge = resolveColor(
                this@ShoppingSearchFullSlideView,
                if (isDarkMode) {
                    R.color.gfp__ad__bon_ui_secondary_foreground_default_dark
                } else {
                    R.color.gfp__ad__bon_ui_secondary_foreground_default_light
                }
            )
            storeBadge.setTextColor(colorStoreBadge)
            nativeAdView.setExtraTextView("official", storeBadge)
        }

        purchaseBadge.visibility = View.GONE
        if (purchaseBadgeData != null) {
            purchaseBadge.bindLabel(purchaseBadgeData)
            nativeAdView.setExtraTextView("purchase", purchaseBadge)
        }

        starBadge.visibility = View.GONE
        // Needs both the rating and the count; if either is missing the badge stays hidden. Text
        // and count colors come from their styles, falling back to defaultTextColor and
        // colorSubTextFee, and the border falls back to orange-red.
        if (startBadge != null && starCountBadge != null) {
            val startTextColor = startBadge.style.getTextColor(context) ?: defaultTextColor
            val starCountColor = starCountBadge.style.getTextColor(context) ?: colorSubTextFee
            val borderColor = startBadge.style.getBorderColor(context) ?: resolveColor(
                this@ShoppingSearchFullSlideView,
                if(isDarkMode) {
                    R.color.gfp__ad__bon_ui_extended_main_ad_orange_red_dark
                } else {
                    R.color.gfp__ad__bon_ui_extended_main_ad_orange_red_light
                }
            )

            starBadge.run {
                visibility = View.VISIBLE
                // The template is "{star}%s{dot}%s", so "{star}" fills offsets 0–5 and "{dot}"
                // follows the rating text. The span offsets below are derived from the rating
                // text's length, e.g. "4.8" giving "{star}4.8{dot}120" with the rating at 6–9
                // and the count from 14 on.
                text = STAR_DOT_FORMAT.format(startBadge.text, starCountBadge.text)
                val spannableText = SpannableString.valueOf(text)
                // 6 is the length of "{star}" and 5 the length of "{dot}".
                val ratingEnd = 6 + startBadge.text.toString().length
                val countStart = ratingEnd + 5
                // Colours and bolds only the rating characters; the placeholders themselves
                // are replaced by image spans later in measureChildren.
                spannableText.setSpan(
                    ForegroundColorSpan(startTextColor),
                    6,
                    ratingEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    6,
                    ratingEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The count starts right after "{dot}", so this span runs from there to the end
                // whatever the count's length.
                spannableText.setSpan(
                    ForegroundColorSpan(starCountColor),
                    countStart,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Replaces the plain formatted text with the colored and bolded copy before
                // measureChildren adds the icon spans.
                text = spannableText
                setBorderColor(borderColor)
            }
            nativeAdView.setExtraTextView("star", starBadge)
        }

        reviewBadge.visibility = View.GONE
        if (reviewBadgeData != null) {
            reviewBadge.bindLabel(reviewBadgeData)
            nativeAdView.setExtraTextView("review", reviewBadge)
        }

        saveBadge.visibility = View.GONE
        if (zzimBadgeData != null) {
            saveBadge.bindLabel(zzimBadgeData)
            val colorSaveBadge = resolveColor(
                this@ShoppingSearchFullSlideView,
                if (isDarkMode) {
                    R.color.gfp__ad__bon_ui_secondary_foreground_default_dark
                } else {
                    R.color.gfp__ad__bon_ui_secondary_foreground_default_light
                }
            )
            // Like storeBadge, the save badge gets the fixed secondary color over its style color.
            saveBadge.setTextColor(colorSaveBadge)
            nativeAdView.setExtraTextView("zzim", saveBadge)
        }
    }

    /**
     * Order matters: discount, delivery icon and delivery text are measured before priceView
     * because reservedWidth reads their measuredWidth, and the store icon, store badge and badge
     * group are measured before storeText, whose width is what remains. width is the content
     * width, already reduced by both horizontal margins.
     */
    private fun measureChildren(
        scale: Float,
        width: Int,
        height: Int
    ) {
        // labelView
        val horizontalPadding = 10f.scaled(scale).toInt()
        // Padding set on every pass, so it tracks the current scale.
        val verticalPadding = 6f.scaled(scale).toInt()

        labelView.run {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.scaled(scale))
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            measureAtMost(width, height)
        }

        // productView
        productView.run {
            // Same as 16.5f.scaled(scale); the title fills the full content width at a fixed 23dp
            // height.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixelsAsFloat(this@ShoppingSearchFullSlideView, 16.5f) * scale)
            measureExactly(
                width,
                23f.scaled(scale).toInt()
            )
        }

        val priceTextSize = 16f.scaled(scale)
        // One 22dp height shared by discount, price, delivery icon and delivery text keeps the
        // primary row uniform.
        val rowHeight = 22f.scaled(scale).toInt()

        // discountView
        discountView.run {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize)
            // First pass finds the natural width up to the limit; the second pass fixes that width
            // with the exact row height.
            measureAtMost(
                width,
                rowHeight
            )
        }
        discountView.run {
            measureExactly(
                discountView.measuredWidth,
                rowHeight
            )
        }

        // deliveryFeeIcon
        deliveryFeeIcon.run {
            measureExactly(
                16f.scaled(scale).toInt(),
                rowHeight
            )
        }

        // deliveryFeeText
        deliveryFeeText.run {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 13f.scaled(scale))
            // The fee text may use the width left after a visible discount + 4dp and icon + 4dp,
            // with 1dp and 50dp held back, because priceView has not been measured yet. E.g. at
            // scale 1 and density 1, 361 - (40+4) - (16+4) - 51 = 246px.
            measureAtMost(
                reservedWidth(scale, width, listOf(discountView to 4f, deliveryFeeIcon to 4f), 1f, 50f),
                rowHeight
            )
        }
        deliveryFeeText.run {
            measureExactly(
                deliveryFeeText.measuredWidth,
                rowHeight
            )
        }

        // priceView
        priceView.run {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize)
            // Price gets what remains after discount, icon and fee text plus their 4, 4 and 1dp
            // gaps, the same gaps layoutChildren uses.
            measureAtMost(
                reservedWidth(scale, width, listOf(discountView to 4f, deliveryFeeIcon to 4f, deliveryFeeText to 1f)),
                rowHeight
            )
        }
        priceView.run {
            measureExactly(
                priceView.measuredWidth,
                rowHeight
            )
        }

        // installationFeeView
        val installationFeeHeight = 18f.scaled(scale).toInt()
        installationFeeView.run {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 13f.scaled(scale))
            measureAtMost(
                width,
                installationFeeHeight
            )
        }
        installationFeeView.run {
            measureExactly(
                installationFeeView.measuredWidth,
                installationFeeHeight
            )
        }

        // storeIconContainer
        val storeIconSize = 20f.scaled(scale).toInt()
        storeIconContainer.run {
            measureExactly(
                storeIconSize,
                storeIconSize
            )
        }

        // storeBadge
        storeBadge.styleBadge(scale, 11f, 16f, 4f)

        // starBadge
        starBadge.run {
            val ratingIconSize = 11f.scaled(scale).toInt()
            // A small negative y offset for the star icon inside its span.
            val ratingIconPadding = (-0.5f).scaled(scale).toInt()
            val ratingDotSize = 3f.scaled(scale).toInt()
            val spanPadding = 2f.scaled(scale)

            // The view's text is re-wrapped on every measure pass; when the star badge is hidden
            // its text may not follow the template, so the placeholder offsets are looked up in
            // the text.
            val spannableText = SpannableString.valueOf(text)
            val starBadgeSpan = RatingBadgeSpan(
                context = Objects.requireNonNull(context),
                imageResourceId = R.drawable.gfp__ad__badge_rating_star,
                size = Rect(0,0, ratingIconSize, ratingIconSize),
                transformYAxis = PointF(0f, ratingIconPadding.toFloat()),
                rightPadding = spanPadding
            )
            val starDotSpan = RatingBadgeSpan(
                context = Objects.requireNonNull(context),
                imageResourceId = if (darkMode) R.drawable.gfp__ad__badge_rating_dot_dark else R.drawable.gfp__ad__badge_rating_dot_light,
                size = Rect(0,0, ratingDotSize, ratingDotSize),
                leftPadding = spanPadding,
                rightPadding = spanPadding
            )
            // Replaces the literal "{star}" (0–6) and the "{dot}" after the rating with drawables.
            // This re-wraps the text set in render, so measureChildren must run after render for
            // the icons to appear.
            val dotStart = spannableText.indexOf("{dot}", 6)
            // The spans are applied only when the text starts with "{star}" and a "{dot}" follows;
            // otherwise the text is set back unchanged.
            if (spannableText.startsWith("{star}") && dotStart >= 0) {
                spannableText.setSpan(starBadgeSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableText.setSpan(starDotSpan, dotStart, dotStart + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            text = spannableText
        }

        // storeText
        val (textSize, heightDp) = if (storeIcon.visibility == View.VISIBLE) {
            14f to 20f
        } else {
            15f to 21f
        }
        storeText.setScaledTextSize(scale, textSize)
        storeText.run {
            // measureWidth also styles and measures all four badges, which BadgeGroup.place relies
            // on later.
            val badgeGroupWidth = badgeGroup.measureWidth(scale)
            var usedWidth = 0
            for ((child, marginDp) in listOf(storeIconContainer to 4f, storeBadge to 4f)
                .filter { it.first.visibility == View.VISIBLE }) {
                usedWidth += child.measuredWidth + marginDp.scaled(scale).toInt()
            }
            // E.g. 361px content, a 130px badge group, a 20px icon and a 30px official badge, each
            // visible item with a 4px gap, leave 361 - (130 + 24 + 34) = 173px for the store name.
            val availableWidth = width - (badgeGroupWidth + usedWidth)
            maxWidth = availableWidth
            measure(
                View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(heightDp.scaled(scale).toInt(), View.MeasureSpec.EXACTLY)
            )
        }
    }

    /**
     * The media block is measured first because the margin depends on its width; children then get
     * the width minus that margin on both sides.
     */
    override fun measureAllChildrenWithRatio(width: Int, height: Int) {
        val scale = calcScale(width, height)
        measureChildren(scale, width - calcHorizontalMargin(scale, width, measureMediaContainer(scale).width) * 2, height)
    }

    /**
     * Recomputes scale and margin with the same formulas used while measuring, so positions match
     * the measured sizes; content starts at the top edge.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val scale = calcScale(measuredWidth, measuredHeight)
        layoutChildren(scale, calcHorizontalMargin(scale, measuredWidth, mediaContainer.measuredWidth), 0)
    }

    private fun layoutChildren(
        scale: Float,
        initialLeft: Int,
        initialTop: Int
    ) {
        var left = initialLeft
        var top = initialTop

        // The media sits at the horizontal margin, at the top.
        mediaContainer.place(left, top)

        val labelMargin = 12f.scaled(scale).toInt()
        // The label uses a 12dp offset from the view's own corner, not from the media's left edge,
        // and overlaps the media block.
        labelView.place(labelMargin, labelMargin)

        top = mediaContainer.bottom + 12f.scaled(scale).toInt()
        productView.place(left, top)

        val primaryRow = productView.bottom + 2f.scaled(scale).toInt()
        val discountBaseline = discountView.baseline
        val baselineDiff = priceView.baseline - discountBaseline
        // Shifts the discount down by the baseline difference so its baseline lines up with the
        // price's; e.g. baselines of 18 and 16px put the discount 2px below the row top.
        top = if (baselineDiff != 0) baselineDiff + primaryRow else primaryRow
        discountView.place(left, top)
        val discountWidth = discountView.measuredWidth
        // A discount with zero measured width adds no gap, so the price starts at the content
        // edge.
        left = (if (discountWidth > 0) discountWidth + 4f.scaled(scale).toInt() else 0) + initialLeft
        priceView.place(left, primaryRow)
        // Price, 4dp, delivery icon, 1dp, fee text; these gaps match the margins passed to
        // reservedWidth.
        left = priceView.measuredWidth + left + 4f.scaled(scale).toInt()
        deliveryFeeIcon.place(left, primaryRow)
        left = deliveryFeeIcon.measuredWidth + left + 1f.scaled(scale).toInt()
        deliveryFeeText.place(left, primaryRow)

        top = priceView.bottom + 4f.scaled(scale).toInt()
        installationFeeView.place(initialLeft, top)
        // The store row hangs 4dp below the installation fee when it is shown, otherwise 6dp below
        // the price.
        val (anchorBottom, marginDp) = if (installationFeeView.visibility == View.VISIBLE) {
            installationFeeView.bottom to 4f
        } else {
            priceView.bottom to 6f
        }

        left = initialLeft
        top = anchorBottom + marginDp.scaled(scale).toInt()
        storeIconContainer.place(left, top)
        val storeIconWidth = storeIconContainer.badgeWidth
        // A zero badgeWidth adds no width and no gap.
        left += if (storeIconWidth > 0) storeIconWidth + 4f.scaled(scale).toInt() else 0

        // DO NOT CHANGE THE ORDER!
        storeText.place(left, top)
        val storeTextWidth = storeText.badgeWidth
        left += if (storeTextWidth > 0) 4f.scaled(scale).toInt() + storeTextWidth else 0
        // storeText's height serves as the row height in which the official badge and the badge
        // group are centered vertically.
        val containerHeight = storeText.measuredHeight
        storeBadge.place(left, top, containerHeight)
        // No gap is added after the official badge; BadgeGroup.place adds its own 6dp.
        left += storeBadge.badgeWidth
        badgeGroup.place(scale, left, top, containerHeight)
    }

    // Vertically centers the view within a container of the given height
    private fun NasTextView.place(
        initialLeft: Int,
        initialTop: Int,
        initialContainerHeight: Int
    ) = place(initialLeft, initialTop + (initialContainerHeight - measuredHeight) / 2)

    /**
     * Converts design dp to pixels and applies the fit scale; e.g. 16dp at density 3 and scale 0.8
     * gives 38.4px.
     */
    private fun Float.scaled(scaleFactor: Float): Float =
        dpToPixelsAsFloat(this@ShoppingSearchFullSlideView, this) * scaleFactor

    private fun NasTextView.setScaledTextSize(scale: Float, textSizeDp: Float) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeDp.scaled(scale))
    }

    /**
     * Measures the badge with no width limit and an exact scaled height, then sets symmetric
     * horizontal padding with no vertical padding.
     */
    private fun NasTextView.styleBadge(
        scale: Float,
        textSize: Float,
        containerHeightDp: Float,
        horizontalPaddingDp: Float
    ) {
        setScaledTextSize(scale, textSize)
        measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.makeMeasureSpec(containerHeightDp.scaled(scale).toInt(), View.MeasureSpec.EXACTLY)
        )
        val horizontalPadding = horizontalPaddingDp.scaled(scale).toInt()
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
    }

    /**
     * Shows the view and sets its text. The text color falls back from the style color to
     * defaultTextColor to the view's current color. Bold, background and border are applied only
     * when the style provides them, and are otherwise left as they were.
     */
    private fun NasTextView.bindLabel(resource: LabelResource, defaultTextColor: Int? = null) {
        val isBold = resource.style.isBold
        val textColor = resource.style.getTextColor(context)
        val bgColor = resource.style.getBgColor(context)?.toInt()
        val borderColor = resource.style.getBorderColor(context)?.toInt()

        visibility = View.VISIBLE
        text = resource.text

        if (isBold) {
            setTypeface(null, Typeface.BOLD)
        }
        setTextColor(textColor ?: defaultTextColor ?: currentTextColor)
        bgColor?.let { setBackgroundColor(it) }
        borderColor?.let { setBorderColor(it) }
    }

    /**
     * Returns the width left after subtracting each visible view's measured width plus its margin
     * and the extra reserved dp, never less than 0. Views that are not VISIBLE count for nothing,
     * margin included.
     */
    private fun reservedWidth(
        scaleFactor: Float,
        width: Int,
        viewAndMarginDps: List<Pair<View, Float>>,
        vararg reservedSpaces: Float
    ): Int {
        var totalWidth = 0

        // Accumulate sizes of already-measured visible children and their margins
        for ((child, marginDp) in viewAndMarginDps.filter { it.first.visibility == View.VISIBLE }) {
            totalWidth += child.measuredWidth + marginDp.scaled(scaleFactor).toInt()
        }

        // The reserved amounts are summed as floats and truncated once.
        val reservedSpace = reservedSpaces.map { it.scaled(scaleFactor) }.sum()

        // Calculate and return the remaining available width
        return (width - totalWidth - reservedSpace.toInt()).coerceAtLeast(0)
    }

    // Badge group
    private inner class BadgeGroup {
        /**
         * This order is the left-to-right placement order in the store row.
         */
        val badges: List<NasTextView> = listOf(purchaseBadge, starBadge, saveBadge, reviewBadge)
        /**
         * Adds a 6dp leading gap that matches the 6dp offset in place; returns 0 when no badge is
         * visible.
         */
        fun measureWidth(scale: Float): Int {
            return if (isVisibleAny()) {
                6f.scaled(scale).toInt() + measureSize(scale).width
            } else {
                0
            }
        }

        fun isVisibleAny(): Boolean =
            badges.any {
                it.visibility == View.VISIBLE
            }

        fun place(
            scale: Float,
            initialLeft: Int,
            initialTop: Int,
            initialContainerHeight: Int
        ) {
            // Starts 6dp after the given left, with 4dp between visible badges, each centered
            // vertically in the row height.
            var left = initialLeft + 6f.scaled(scale).toInt()
            for ((idx, badge) in badges.filter { it.visibility == View.VISIBLE }.withIndex()) {
                left += (if (idx > 0) 4f.scaled(scale).toInt() else 0)
                badge.place(left, initialTop, initialContainerHeight)
                left += badge.measuredWidth
            }
        }

        /**
         * Styles all four badges, hidden ones too, then sums the visible widths with 4dp gaps;
         * e.g. visible widths of 50 and 70px at scale 1, density 1 give 124px, and measureWidth
         * returns 130. The height is always 18dp.
         */
        fun measureSize(scale: Float): Size {
            for (badge in badges) {
                badge.styleBadge(scale, 12f, 18f, 4f)
            }
            var width = 0
            for ((idx, badge) in badges.filter { it.visibility == View.VISIBLE }.withIndex()) {
                width += (if (idx > 0) 4f.scaled(scale).toInt() else 0)
                width += badge.measuredWidth
            }
            return Size(width, 18f.scaled(scale).toInt())
        }
    }

    companion object {
        /**
         * Tag for the store icon load warning.
         */
        private val TAG = "ShoppingSearchFullSlideView"
        private const val KEY_DISCOUNT = "discount"
        private const val KEY_LABEL_TEXT = "labeltext"
        private const val KEY_NEW_PRODUCT = "newproduct"
        private const val KEY_STAR = "star"
        private const val KEY_STAR_COUNT = "starcount"
        private const val KEY_OFFICIAL = "official"
        private const val KEY_REVIEW = "review"
        private const val KEY_ZZIM = "zzim"
        private const val KEY_PURCHASE = "purchase"
        private const val KEY_DELIVERY_FEE = "deliveryfee"
        private const val KEY_INSTALLATION_FEE = "installationfee"
        /**
         * The first %s takes the rating text and the second the review count; render computes its
         * span offsets from this layout.
         */
        private const val STAR_DOT_FORMAT = "{star}%s{dot}%s"

        @JvmStatic
        fun resolve(viewGroup: ViewGroup, resolvedAd: TemplateSlotView): LayoutType {
            return if (resolvedAd.getLabelResource("installationfee") == null) {
                LayoutType.DEFAULT
            } else {
                LayoutType.WITH_INSTALLATION_FEE
            }
        }
    }
}
