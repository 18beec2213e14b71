/*
 * Renders a square image slot. The constructor inflates a layout and looks up its media container
 * and media view; both lookups must finish before any other method touches those views. render
 * hands the media view to the native ad view and copies the main image's description into its
 * content description, which getDescriptionText then returns. Measurement sizes the container as a
 * square scaled to the available space, and onLayout places it at the top, centered horizontally.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.naver.ads.ui.NasFrameLayout
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nda.TemplateSlotView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.measureExactly
import kotlin.math.min
import kotlin.math.roundToInt

private typealias BaseSize = InteractionCollectionSlideView.BaseSize

/**
 * This is the Slide Image slot native template view.
 *
 * The slot is 393 x 393 dp.
 */
class InteractionCollectionSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :

    SlotNativeTemplateView<BaseSize>(context, attrs, defStyleAttr) {

    private val mediaContainer: NasFrameLayout
    private val mediaView: GfpMediaView

    override val baseWidthInDp = DESIGN_WIDTH

    /**
     * Only one case exists: a 393 by 393 dp square with media overlay enabled.
     */
    enum class BaseSize(
        val baseHeightInDp: Float
    ) : SlotNativeTemplateView.AspectRatioCase {
        DEFAULT(393f); // 1 : 1

        override fun isMediaOverlayEnabled(): Boolean {
            return true
        }

        override fun getWidthDp(): Float = baseWidthInDp
        override fun getHeightDp(): Float = baseHeightInDp

        private val baseWidthInDp = 393f


    }

    init {
        LayoutInflater.from(context)
            .inflate(
                R.layout.gfp__ad__interaction_collection_slide_view,
                this
            )
        mediaContainer = findViewById(R.id.media_container)
        mediaView = findViewById(R.id.media)
    }

    override fun render(
        nativeAdView: GfpNativeAdView,
        ad: TemplateSlotView,
        isNightMode: Boolean,
        isOverlayEnabled: Boolean
    ) {
        val mainImageAsset = ad.getImageAsset("main_image")

        nativeAdView.setMediaView(mediaView)
        mediaView.contentDescription =
            mainImageAsset?.getImageAdDescription()
    }

    override fun getDescriptionText(): CharSequence? {

        // Null or blank descriptions are filtered out, so with no image description the result is
        // an empty string rather than null.
        val descriptionText = listOf(
            mediaView.contentDescription
        ).filter { !it.isNullOrBlank() }
            .joinToString(" ")

        return descriptionText
    }

    override fun measureAllChildrenWithRatio(widthSize: Int, heightSize: Int) {
        val scaleFactor = getScaleFactor(widthSize, heightSize)


        // One length serves both sides, so the container stays square even when the parent is not.
        val mediaSize = scaleToPixels(MEDIA_WIDTH, scaleFactor).roundToInt()

        mediaContainer.measureExactly(mediaSize, mediaSize)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val mediaContainerY = 0
        val mediaContainerX = calculateCenteredOffset(
            measuredWidth,
            mediaContainer.measuredWidth
        )

        mediaContainer.layoutChildAt(mediaContainerX, mediaContainerY)
    }

    private fun calculateCenteredOffset(parentWidth: Int, childWidth: Int): Int {
        // With a parent of 1080 px and a child of 900 px this gives 90. A child wider than the
        // parent gives a negative value, which is clamped to 0.
        return ((parentWidth - childWidth) / 2f).toInt().coerceAtLeast(0)
    }

    private fun scaleToPixels(dp: Float, scaleFactor: Float): Float {
        return dpToPx(this, dp) * scaleFactor
    }

    /**
     * Taking the smaller ratio keeps the square inside both dimensions. For example, with a width
     * scale of 0.8 and a height scale of 1.2, the result is 0.8.
     */
    private fun getScaleFactor(widthSize: Int, heightSize: Int): Float {
        val widthScale = widthSize.toFloat() / baseWidthInPixels
        val heightScale = heightSize.toFloat() / baseHeightInPixels
        return min(widthScale, heightScale)
    }

    companion object {
        private const val TAG4 = "InteractionCollectionSlideView"

        @JvmStatic
        fun create(parent: ViewGroup, ad: TemplateSlotView): BaseSize = BaseSize.DEFAULT

        private const val DESIGN_WIDTH = 393f
        private const val DESIGN_HEIGHT = 393f

        private const val MEDIA_WIDTH = 393f
        private const val MEDIA_HEIGHT = 393f
    }
}
