/*
 * Renders a square ad slot that holds one rounded media view and an optional text badge laid over
 * it. The init block inflates the layout and keeps the child views. render then binds the media
 * view and badge to the given GfpNativeAdView. Measuring sizes the media container as a square as
 * wide as the slot, and layout pins it to the top-left corner. The companion's create always
 * returns fixed 100 by 100 dp params with media overlay turned on, whatever ad it is given.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nda.AdImageAsset
import com.naver.gfpsdk.internal.mediation.nda.LabelResource
import com.naver.gfpsdk.internal.mediation.nda.TemplateSlotView
import com.naver.gfpsdk.mediation.nda.R
import kotlin.math.roundToInt
import unnamed.ViewMeasurer

internal class Shopping1PlusNView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlotNativeTemplateView<Shopping1PlusNView.DefaultTemplateParams>(context, attrs, defStyleAttr) {

    /**
     * Reads the content description that render last set on the media view, so it is only
     * meaningful after render.
     */
    override val descriptionText: CharSequence
        get() = mediaView.contentDescription

    private val mediaContainer: NasFrameLayout
    private val mediaView: GfpMediaView
    private val overlayBadgeView: NasTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__shopping_1plusn_view, this)
        mediaContainer = findViewById(R.id.media_container)
        mediaView = findViewById(R.id.media)
        overlayBadgeView = findViewById(R.id.overlay_badge)

        mediaContainer.setCornerRadius(dpToPixels(CORNER_RADIUS))
    }

    override fun render(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: TemplateSlotView,
        isDarkMode: Boolean,
        isMediaOverlayDimEnabled: Boolean
    ) {
        nativeAdView.setMediaView(mediaView)

        val mainImage: AdImageAsset? = resolvedAdForTemplate.getImageAsset("main_image")
        // Uses the main image's alt text, or the generic image-ad string when there is no asset or
        // no alt text.
        mediaView.contentDescription = mainImage?.altTextValue ?: resources.getString(R.string.gfp__ad__native_image_ad_desc)

        val overlayBadge: LabelResource? = resolvedAdForTemplate.getLabelResource(OVERLAY_BADGE_KEY)
        // Hides the badge first, so a view reused for an ad without a badge label does not keep
        // showing the previous ad's badge.
        overlayBadgeView.visibility = View.GONE
        overlayBadge?.let{
            overlayBadgeView.visibility = View.VISIBLE
            overlayBadgeView.text = it.textValue
            nativeAdView.setExtraTextView(OVERLAY_BADGE_KEY, overlayBadgeView)
        }
    }

    override fun measureAllChildrenWithRatio(width: Int, height: Int) {
        val ratio = width.toFloat() / baseWidthInPixels
        // This multiplies back to about the given width, so the container is a width-by-width
        // square. For example, width 300 gives 300 by 300.
        val newSize = (baseWidthInPixels * ratio).roundToInt()
        ViewMeasurer.measureExactly(mediaContainer, newSize, newSize)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        mediaContainer.layoutAt(0, 0)
    }

    class DefaultTemplateParams : SlotNativeTemplateView.AspectRatioCase {
        override val widthDp = 100f
        override val heightDp = 100f
        override val isMediaOverlayEnabled = true
    }

    companion object {
        internal const val DEFAULT_SIZE = 100f
        internal const val CORNER_RADIUS = 12f

        internal const val OVERLAY_BADGE_KEY = "overlaybadge"

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun create(viewGroup: ViewGroup, resolvedAd: TemplateSlotView): DefaultTemplateParams =
            DefaultTemplateParams()
    }
}
