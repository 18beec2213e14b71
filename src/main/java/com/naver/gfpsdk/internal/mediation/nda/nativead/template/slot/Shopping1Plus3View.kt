/*
 * A slot template with square media on top and an optional product title below, sized by one of
 * three ProductLayout specs. Create measures the title offscreen and picks a layout from the
 * template type, item count and line count. bindAd applies the current spec's corner radius and
 * binds the media and the title. measureAllChildrenWithRatio and onLayout scale every dp value by
 * the actual width over the base width.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.TemplateType
import com.naver.gfpsdk.internal.mediation.nda.ResolvedTemplateAd
import com.naver.gfpsdk.mediation.nda.R

import util.DimensionUtils
import util.TextMeasurementUtils
import util.ViewMeasureUtils

internal class Shopping1Plus3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlotTemplateView<Shopping1Plus3View.ProductLayout>(context, attrs, defStyleAttr) {

    private val mediaContainer: NasFrameLayout
    private val mediaView: GfpMediaView
    private val productView: TextView

    private var cornerRadius = 0F

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.gfp__ad__shopping_1plus3_view, this)
        mediaContainer = findViewById(R.id.media_container)
        mediaView = findViewById(R.id.media)
        productView = findViewById(R.id.product)
    }

    override fun getAccessibilityLabel(): CharSequence {
        return "${mediaView.contentDescription} ${productView.text}".trim()
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        mediaContainer.setCornerRadius(radius)
    }

    override fun bindAd(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: ResolvedTemplateAd,
        isDarkMode: Boolean,
        isMediaOverlayDimEnabled: Boolean
    ) {
        // With no current spec, the corner radius keeps its previous value.
        getCurrentSpec()?.let {
            setCornerRadius(dpToPixelsAsFloat(it.cornerRadius))
        }

        nativeAdView.mediaView = mediaView
        val productTitleTextColor = if (isDarkMode) {
            ContextCompat.getColor(
                context,
                R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark
            )
        } else {
            ContextCompat.getColor(
                context,
                R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light
            )
        }
        val image = resolvedAdForTemplate.image("main_image")
        val productTitle = resolvedAdForTemplate.text("title")

        mediaView.contentDescription = image?.let { resolveContentDescription(it) }
        // The title is hidden first so that a rebind with NO_PRODUCT or no title leaves no stale
        // text visible; the title view is registered with the ad view only when shown.
        productView.visibility = GONE
        if (getCurrentSpec() != ProductLayout.NO_PRODUCT && productTitle != null) {
            productView.visibility = VISIBLE
            productView.text = productTitle.text
            productView.setTextColor(productTitleTextColor)
            nativeAdView.titleView = productView
        }
    }

    override fun measureAllChildrenWithRatio(actualWidth: Int, actualHeight: Int) {
        val ratioToIntrinsicWidth = actualWidth.toFloat() / getBaseWidthInPixels()
        // The media is square: both of its sides equal the actual width.
        val mediaSize = actualWidth
        ViewMeasureUtils.measureExactly(mediaContainer, mediaSize, actualWidth)
        // The text size scales with width; at a ratio of 2, the 15.5dp base becomes 31dp worth of
        // pixels.
        val productTextSize =
            DimensionUtils.dpToPixelsAsFloat(context, PRODUCT_TEXT_SIZE_DP + 0.5F) * ratioToIntrinsicWidth
        // For example, PRODUCT2 at a ratio of 1.5 gets 44 × 1.5 = 66dp of height for its two
        // lines.
        val productHeight = with(getCurrentSpec()) {
            if (this != null) {
                dpToPixels(productHeightInDp * ratioToIntrinsicWidth)
            } else {
                0
            }
        }
        with(productView) {
            // NO_PRODUCT and a missing spec both give maxLines 0.
            maxLines = getCurrentSpec()?.productLineCount ?: 0
            setTextSize(TypedValue.COMPLEX_UNIT_PX, productTextSize)
            ViewMeasureUtils.measureExactly(this, actualWidth, productHeight)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // This is the same width ratio used while measuring, here taken in dp.
        val ratioToIntrinsicWidth = measuredWidthInDp / getBaseWidthInDp()
        layout(mediaContainer, 0, 0)
        val productMarginTop =
            with(getCurrentSpec()) {
                // The margin is converted to pixels first, then multiplied by the ratio, then
                // truncated by toInt.
                dpToPixels(this?.productTopMarginInDp ?: 0F) * ratioToIntrinsicWidth
            }.toInt()
        // The title starts below the square media plus the scaled top margin.
        val productTop = mediaContainer.measuredHeight + productMarginTop
        layout(productView, 0, productTop)
    }

    /**
     * Each spec pairs a key used by create with a base height and the title geometry; the height
     * grows with the title, from 115dp without one to 145dp for one line and 167dp for two.
     */
    enum class ProductLayout(
        val key: Int,
        override val baseHeightInDp: Float,
        val productTopMarginInDp: Float,
        val cornerRadius: Float,
        val productHeightInDp: Float,
        val productLineCount: Int
    ) : SlotTemplateView.SlotSpec {

        PRODUCT1(
            key = KEY_PRODUCT1,
            baseHeightInDp = 145F,
            cornerRadius = 4F,
            productTopMarginInDp = 8F,
            productHeightInDp = 22F,
            productLineCount = 1
        ),
        PRODUCT2(
            key = KEY_PRODUCT2,
            baseHeightInDp = 167F,
            cornerRadius = 4F,
            productTopMarginInDp = 8F,
            productHeightInDp = 44F,
            productLineCount = 2
        ),
        NO_PRODUCT(
            key = KEY_NO_PRODUCT,
            baseHeightInDp = 115F,
            cornerRadius = 0F,
            productTopMarginInDp = 0F,
            productHeightInDp = 0F,
            productLineCount = 0,
        );

        /**
         * This value is 115 for every entry, whatever its baseHeightInDp.
         */
        override val heightInDp = NO_PRODUCT_HEIGHT_DP

        companion object {
            /**
             * Returns null for a key that no entry has.
             */
            @JvmStatic
            fun fromKey(key: Int) = values().firstOrNull { it.key == key }
        }
    }

    companion object {
        const val PRODUCT_TEXT_SIZE_DP = 15F
        /**
         * Gives 19dp of line height for 15dp text.
         */
        const val LINE_HEIGHT_MULTIPLIER = 19F / 15F
        const val NO_PRODUCT_HEIGHT_DP = 115F
        const val KEY_PRODUCT1 = 0x01
        const val KEY_PRODUCT2 = 0x04
        const val KEY_NO_PRODUCT = 0x08

        // Picks the layout from the template type, the item count and the title's line count.
        @JvmStatic
        fun create(
            viewGroup: ViewGroup,
            resolvedAd: ResolvedTemplateAd
        ): ProductLayout? {
            val context = viewGroup.context
            // The title is measured as it will render: 15.5dp text in a box 115.5dp wide, with
            // 19/15 line spacing.
            val textMeasurementParams =
                TextMeasurementUtils.toTextMeasurementParams(NasTextView(context)).copy(
                    paint = TextPaint().apply {
                        textSize =
                            DimensionUtils.dpToPixelsAsFloat(context, PRODUCT_TEXT_SIZE_DP + 0.5F)
                    },
                    boxWidth = DimensionUtils.dpToPixels(
                        context,
                        NO_PRODUCT_HEIGHT_DP + 0.5F
                    ),
                    lineHeightMultiplier = LINE_HEIGHT_MULTIPLIER,
                )
            val productText = resolvedAd.text("title")?.text
            // This is null when there is no title, and that case falls through to KEY_PRODUCT2
            // below.
            val productLineCount =
                productText?.let { TextMeasurementUtils.getTextLineCount(textMeasurementParams, it) }
            // For example, a slide one-line template with a one-line title picks PRODUCT1, and a
            // three-line title picks PRODUCT2. Any other template type with itemCount 0 picks
            // NO_PRODUCT, whatever the title.
            val productSize = if (resolvedAd.templateType == TemplateType.SLIDE_HORIZONTAL_ONE_LINE ||
                resolvedAd.itemCount != 0
            ) {
                if (productLineCount == 1) {
                    KEY_PRODUCT1
                } else {
                    KEY_PRODUCT2
                }
            } else {
                KEY_NO_PRODUCT
            }
            return ProductLayout.fromKey(productSize)
        }
    }
}
