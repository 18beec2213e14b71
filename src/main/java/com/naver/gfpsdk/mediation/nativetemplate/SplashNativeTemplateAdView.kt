/*
 * Inflates a splash layout with ad choices, icon and media views and binds a native ad's assets to
 * them. bind stores the media aspect ratio and requests layout. onMeasure then sets the media
 * view's width from that ratio and the height offered to this view, before the constraint layout
 * measures its children.
 */
package com.naver.gfpsdk.mediation.nativetemplate

import com.naver.gfpsdk.R
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.mediation.NativeAssetProvider
import com.naver.gfpsdk.mediation.NativeTemplateAdView

class SplashNativeTemplateAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), NativeTemplateAdView {

    class Factory : NativeTemplateAdView.Factory {
        override fun create(context: Context): NativeTemplateAdView = SplashNativeTemplateAdView(context)
    }

    private val adChoicesView: GfpAdChoicesView

    private val iconView: ImageView

    private val mediaView: GfpMediaView

    /**
     * Stays 0 until bind runs, which keeps adjustWidthToHeight from resizing anything.
     */
    private var aspectRatio = 0f

    init {
		LayoutInflater.from(context).inflate(R.layout.gfp__ad__splash_native_template_ad_view, this)
		adChoicesView = findViewById(R.id.ad_choices)
		iconView = findViewById(R.id.ad_icon)
		mediaView = findViewById(R.id.ad_media)
	}

    override fun bind(
        nativeAdView: GfpNativeAdView,
        nativeAssetProvider: NativeAssetProvider,
        renderingOptions: NativeTemplateAdView.RenderingOptions
    ) {
        // Falls back to white when there is no style option or it yields no colour.
        setBackgroundColor(nativeAssetProvider.adStyleOption?.getBackgroundColor(context) ?: Color.WHITE)

        // icon
        nativeAssetProvider.icon?.let { icon ->
			iconView.visibility = View.VISIBLE
			iconView.setImageDrawable(icon.drawable)
			// The icon is registered only when the provider has one; otherwise the view is hidden
			// and left unregistered.
			nativeAdView.setIconView(iconView)
		} ?: run { iconView.visibility = View.GONE }

        // media aspect ratio
        aspectRatio = renderingOptions.mediaData.aspectRatio
        // Forces a measure pass so onMeasure applies the new ratio.
        requestLayout()

        // Hidden, yet still handed to the native ad view.
        adChoicesView.visibility = View.GONE
        nativeAdView.setAdChoicesView(adChoicesView)

        nativeAdView.setMediaView(mediaView)
    }

    /**
     * Does nothing; this layout does not react to the interest state.
     */
    override fun onUserShowInterestChanged(
        showInterest: Boolean, nativeAssetProvider: NativeAssetProvider,
        renderingOptions: NativeTemplateAdView.RenderingOptions
    ) {
	}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// Runs before super.onMeasure so children are measured with the adjusted media width.
		adjustWidthToHeight(MeasureSpec.getSize(heightMeasureSpec))
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
	}

    fun adjustWidthToHeight(parentHeight: Int) {
		if (parentHeight <= 0 || aspectRatio <= 0f) return
		// For example, height 1000 and ratio 1.5: 1000 × 0.45 = 450, truncated to an int, then 1.5
		// × 450 = 675 px wide.
		val targetWidth = (aspectRatio * (parentHeight * 0.45f).toInt()).toInt()
		mediaView.layoutParams.apply {
			// Writes the width only when it changes, editing the existing layout params in place.
			if (width != targetWidth) {
				width = targetWidth
			}
		}
	}
}
