/*
 * Shows one smart-channel slot as a square media box with a product title beside it, sized from a
 * SmartChannelLayoutSpec. render binds the media view and the optional title asset to the
 * GfpNativeAdView. measureAllChildrenWithRatio sizes both children from the spec in
 * aspectRatioCase, and onLayout places them from those measured sizes, so it depends on
 * measurement having run first. When there is no spec, nothing is sized or placed.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.nativesimple.smartchannel

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nda.TemplateSlotView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.SlotNativeTemplateView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.measureExactly

internal class SmartChannelFlickingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SlotNativeTemplateView<SmartChannelLayoutSpec>(context, attrs, defStyleAttr) {

    private val mediaContainer: NasFrameLayout
    private val mediaView: GfpMediaView
    private val productView: NasTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__smart_channel_flicking_view, this)
        mediaContainer = findViewById(R.id.gfp__ad__media_container)
        mediaView = findViewById(R.id.gfp__ad__media)
        productView = findViewById(R.id.gfp__ad__product)
    }

    override fun render(nativeAdView: GfpNativeAdView, resolvedAdForTemplate: TemplateSlotView, isDarkMode: Boolean, isMediaOverlayDimEnabled: Boolean) {
        nativeAdView.mediaView = mediaView

        // The title starts hidden so that a render without a title asset leaves it hidden, even if
        // an earlier render showed it.
        productView.visibility = GONE
        resolvedAdForTemplate.getLabelAsset("title")?.let { title ->
            productView.visibility = VISIBLE
            productView.text = title.getTextValue()
            productView.setTextColor(
                getResolvedColor(
                    productView,
                    if (isDarkMode) {
                        R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark
                    } else {
                        R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light
                    },
                ),
            )

            nativeAdView.titleView = productView
        }
    }

    override fun getDescriptionText(): CharSequence = getVisibleText(productView)

    override fun measureAllChildrenWithRatio(width: Int, height: Int) {
        aspectRatioCase?.let { layoutSpec ->
            val reservedHeight = layoutSpec.reservedHeight.toInt()
            // The media box is a square whose side is reservedHeight: for an 80dp slot at scale 1
            // that is 58dp, in pixels.
            measureExactly(mediaContainer, reservedHeight, reservedHeight)
            val productWidth = layoutSpec.textWidth.toInt()
            val productHeight = layoutSpec.productHeight.toInt()
            val textLineCount = layoutSpec.lineCount

            // Size and max lines are set before measuring so the view matches the paint and line
            // count the spec used for textWidth and productHeight.
            productView.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutSpec.textSize)
            productView.setMaxLines(textLineCount)
            measureExactly(productView, productWidth, productHeight)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        aspectRatioCase?.let { layoutSpec ->
            positionView(mediaContainer, layoutSpec.iconOffset.toInt(), layoutSpec.topMargin.toInt())
            // The top is the media box's center minus half the product height, which centers the
            // product vertically on the box. For example, a bottom of 69, a height of 58 and a
            // product height of 16 give 69 - 29 - 8 = 32.
            positionView(
                productView,
                (mediaContainer.right + layoutSpec.horizontalGap).toInt(),
                mediaContainer.bottom - (mediaContainer.measuredHeight / 2) - productView.measuredHeight / 2,
            )
        }
    }

    companion object {
        /**
         * Builds a spec from the parent's current measured size and the slot's ad, without needing
         * a view instance.
         */
        @JvmStatic
        fun create(
            viewGroup: ViewGroup,
            resolvedAd: TemplateSlotView,
        ): SmartChannelLayoutSpec = SmartChannelLayoutSpec.create(viewGroup, resolvedAd)
    }
}
