/*
 * Inflates a fixed native ad template and fills it from a NativeAssetProvider, choosing light or
 * dark colors and badge by RenderingOptions.isDarkMode. bind must run first: it shows or hides
 * each asset view, colors it and registers it with the GfpNativeAdView. After that,
 * onUserShowInterestChanged switches the call-to-action between its normal colors and a separate
 * inverted set, animating toward the inverted set and snapping back without animation. The stored
 * userShowInterest flag is what applyColors reads to pick a set, including when an animation is
 * cancelled.
 */
package com.naver.gfpsdk.mediation

import com.naver.gfpsdk.R
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.naver.ads.ui.NasFrameLayout
import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.mediation.NativeTemplateAdView.RenderingOptions
import androidx.core.content.ContextCompat
import unnamed.NativeImage

class DefaultNativeTemplateAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), NativeTemplateAdView {

    /**
     * This block must stay above the findViewById properties: Kotlin runs initializers in
     * declaration order, so moving it below them would run the lookups before the layout exists
     * and construction would fail.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__default_native_template_ad_view, this)
    }

    /**
     * Each lookup requires the inflated layout to hold a view with this id and a compatible type;
     * otherwise construction fails.
     */
    private val adIconContainer: NasFrameLayout = findViewById(R.id.ad_icon_container)
    private val adIconView: ImageView = findViewById(R.id.ad_icon)
    private val titleAdvertiserView: TextView = findViewById(R.id.ad_title_advertiser)
    private val badgeView: ImageView = findViewById(R.id.ad_badge)
    private val adChoicesView: GfpAdChoicesView = findViewById(R.id.ad_choices_view)
    private val mediaView: GfpMediaView = findViewById(R.id.ad_media)
    private val bodyView: TextView = findViewById(R.id.ad_body)
    private val ctaContainer: NasFrameLayout = findViewById(R.id.ad_call_to_action_container)
    private val ctaView: TextView = findViewById(R.id.ad_call_to_action)
    private val ctaArrowView: ImageView = findViewById(R.id.ad_call_to_action_arrow)
    /**
     * Last value given to onUserShowInterestChanged. It starts false, so until the first call
     * applyColors picks the normal CTA colors.
     */
    private var userShowInterest: Boolean = false

    /**
     * Builds the view with only a Context, so the default attrs and style are used.
     */
    class Factory : NativeTemplateAdView.Factory {
        override fun create(context: Context): NativeTemplateAdView {
            return DefaultNativeTemplateAdView(context)
        }
    }

    /**
     * Views for absent assets are hidden and views for present ones are registered with
     * nativeAdView; AdChoices and media views are registered with no check. Every branch sets
     * visibility explicitly, so calling bind again with other assets leaves nothing stale shown.
     */
    override fun bind(
        nativeAdView: GfpNativeAdView, nativeAssetProvider: NativeAssetProvider, renderingOptions: RenderingOptions
    ) {
        setBackgroundColor(getBackgroundColor(renderingOptions))

        // title & advertiser
        run {
            val title = nativeAssetProvider.title
            val advertiser = nativeAssetProvider.advertiserName
            // Reset to GONE first so that a rebind with neither title nor advertiser hides text
            // left by an earlier bind.
            titleAdvertiserView.visibility = View.GONE
            if (title != null || advertiser != null) {
                titleAdvertiserView.visibility = View.VISIBLE
                titleAdvertiserView.setTextColor(getAdvertiserFontColor(renderingOptions))
                // Title wins when both exist: with title "Sale" and advertiser "Shop", the text is
                // "Sale" and the view is registered as the title view; with only "Shop", it shows
                // "Shop" and is registered as the advertiser view. Both cases use the advertiser
                // font color.
                val titleAdvertiserText = title ?: advertiser
                titleAdvertiserView.text = titleAdvertiserText
                if (title != null) {
                    nativeAdView.setTitleView(titleAdvertiserView)
                } else {
                    nativeAdView.setAdvertiserView(titleAdvertiserView)
                }
            }
        }

        // badge
        run {
            // The badge has no asset check; only its dark or light drawable varies.
            badgeView.setImageDrawable(getAdBadgeDrawable(renderingOptions))
        }

        // body
        run {
            val body = nativeAssetProvider.body
            if (body != null) {
                bodyView.visibility = View.VISIBLE
                bodyView.setTextColor(getBodyFontColor(renderingOptions))
                bodyView.text = body
                nativeAdView.setBodyView(bodyView)
            } else {
                bodyView.visibility = View.GONE
            }
        }

        // CTA
        run {
            val cta = nativeAssetProvider.callToAction
            if (cta != null) {
                ctaContainer.visibility = View.VISIBLE
                ctaContainer.setBackgroundColor(getCtaBackgroundColor(renderingOptions))
                ctaContainer.borderColor = getCtaBorderColor(renderingOptions)
                ctaArrowView.backgroundTintList = ColorStateList.valueOf(getCtaArrowColor(renderingOptions))
                ctaView.setTextColor(getCtaFontColor(renderingOptions))
                ctaView.text = cta
                // The container rather than the text view is registered, so the arrow inside it
                // falls within the registered call-to-action area.
                nativeAdView.setCallToActionView(ctaContainer)
            } else {
                ctaContainer.visibility = View.GONE
            }
        }

        // icon
        run {
            val icon: NativeImage? = nativeAssetProvider.icon
            if (icon != null) {
                // Visibility is toggled on the container so the icon's frame hides with it, while
                // the inner ImageView is what gets registered.
                adIconContainer.visibility = View.VISIBLE
                adIconView.setImageDrawable(icon.drawable)
                nativeAdView.setIconView(adIconView)
            } else {
                adIconContainer.visibility = View.GONE
            }
        }

        // AdChoices
        run {
            nativeAdView.setAdChoicesView(adChoicesView)
        }

        // MediaView
        run {
            nativeAdView.setMediaView(mediaView)
        }
    }

    /**
     * The flag is stored before acting because applyColors and the cancel listener read it. true
     * animates from normal to inverted colors; false applies the normal colors at once, with no
     * reverse animation.
     */
    override fun onUserShowInterestChanged(
        showInterest: Boolean, nativeAssetProvider: NativeAssetProvider, renderingOptions: RenderingOptions
    ) {
        userShowInterest = showInterest
        if (showInterest) {
            animateColors(nativeAssetProvider, renderingOptions)
        } else {
            applyColors(nativeAssetProvider, renderingOptions)
        }
    }

    /**
     * Runs three 500 ms ARGB animators together for the CTA background, text and arrow tint, each
     * writing its current value straight to its view. Each run starts from the rendering-option
     * colors, not from whatever is on screen.
     */
    private fun animateColors(nativeAssetProvider: NativeAssetProvider, renderingOptions: RenderingOptions) {
        val backgroundColorAnimator: ValueAnimator = ValueAnimator.ofArgb(
            getCtaBackgroundColor(renderingOptions),
            getCtaBackgroundColorInverted(nativeAssetProvider)
        ).apply {
            duration = 500
            addUpdateListener { applyCtaBackgroundTint(it) }
        }
        val fontColorAnimator: ValueAnimator = ValueAnimator.ofArgb(getCtaFontColor(renderingOptions), ctaFontColorInverted)
            .apply {
                duration = 500
                addUpdateListener { applyCtaTextColor(it) }
            }
        val arrowTintAnimator: ValueAnimator = ValueAnimator.ofArgb(getCtaArrowColor(renderingOptions), ctaArrowColorInverted)
            .apply {
                duration = 500
                addUpdateListener { applyCtaArrowTint(it) }
            }

        // A new AnimatorSet is built on each call and no reference to it is kept.
        AnimatorSet().apply {
            playTogether(backgroundColorAnimator, fontColorAnimator, arrowTintAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

                // On cancel, the colors for the current userShowInterest are applied at once so
                // the CTA does not stay on a half-blended color. A normal end needs no handling
                // because the last animated values already equal the inverted colors.
                override fun onAnimationCancel(animation: Animator) {
                    applyColors(nativeAssetProvider, renderingOptions)
                }
            })
        }.start()
    }

    /**
     * Sets the three CTA colors with no animation, choosing the inverted or normal set from
     * userShowInterest rather than from a parameter.
     */
    private fun applyColors(nativeAssetProvider: NativeAssetProvider, renderingOptions: RenderingOptions) {
        if (userShowInterest) {
            ctaContainer.setBackgroundColor(getCtaBackgroundColorInverted(nativeAssetProvider))
            ctaView.setTextColor(ctaFontColorInverted)
            ctaArrowView.backgroundTintList = ColorStateList.valueOf(ctaArrowColorInverted)
        } else {
            ctaContainer.setBackgroundColor(getCtaBackgroundColor(renderingOptions))
            ctaView.setTextColor(getCtaFontColor(renderingOptions))
            ctaArrowView.backgroundTintList = ColorStateList.valueOf(getCtaArrowColor(renderingOptions))
        }
    }

    /**
     * This getter and the color getters below pick a dark or light resource by isDarkMode and
     * resolve it against the view's context on every call.
     */
    private fun getAdvertiserFontColor(renderingOptions: RenderingOptions): Int {
        return if (renderingOptions.isDarkMode) {
            ContextCompat.getColor(
                context, R.color.gfp__ad__native_template_advertiser_font_color_dark
            )
        } else {
            ContextCompat.getColor(
                context, R.color.gfp__ad__native_template_advertiser_font_color_light
            )
        }
    }

    /**
     * Unlike the normal CTA colors, the inverted font and arrow colors do not depend on dark mode.
     */
    private val ctaFontColorInverted: Int
        get() = ContextCompat.getColor(
            context, R.color.gfp__ad__native_template_cta_font_color_inverted
        )

    private fun getAdBadgeDrawable(renderingOptions: RenderingOptions): Drawable? {
        return if (renderingOptions.isDarkMode) {
            ContextCompat.getDrawable(context, R.drawable.gfp__ad__ad_badge_dark)
        } else {
            ContextCompat.getDrawable(context, R.drawable.gfp__ad__ad_badge_light)
        }
    }

    /**
     * Prefers the highlighted background from the provider's CTA text option; when that option is
     * null or yields no color, the fixed inverted resource color is used.
     */
    private fun getCtaBackgroundColorInverted(nativeAssetProvider: NativeAssetProvider): Int {
        return nativeAssetProvider.callToActionWithOption?.getHighlightedBgColor(context)
            ?: ContextCompat.getColor(
                context, R.color.gfp__ad__native_template_cta_background_color_inverted
            )
    }

    private val ctaArrowColorInverted: Int
        get() = ContextCompat.getColor(
            context, R.color.gfp__ad__native_template_cta_arrow_color_inverted
        )

    private fun getBackgroundColor(renderingOptions: RenderingOptions): Int {
        return if (renderingOptions.isDarkMode) {
            ContextCompat.getColor(
                context, R.color.gfp__ad__native_template_background_color_dark
            )
        } else {
            ContextCompat.getColor(
                context, R.color.gfp__ad__native_template_background_color_light
            )
        }
    }

    private fun getBodyFontColor(renderingOptions: RenderingOptions): Int {
        return if (renderingOptions.isDarkMode) {
            ContextCompat.getColor(
                context, R.color.gfp__ad__native_template_body_font_color_dark
            )
        } else {
            ContextCompat.getColor(
                context, R.color.gfp__ad__native_template_body_font_color_light
            )
        }
    }

    private fun getCtaArrowColor(renderingOptions: RenderingOptions): Int {
        return if (renderingOptions.isDarkMode) {
            ContextCompat.getColor(
                context, R.color.gfp__ad__native_template_cta_arrow_color_dark
            )
        } else {
            ContextCompat.getColor(
                context, R.color.gfp__ad__native_template_cta_arrow_color_light
            )
        }
    }

    private fun getCtaBackgroundColor(renderingOptions: RenderingOptions): Int {
        return if (renderingOptions.isDarkMode) {
            ContextCompat.getColor(
                context, R.color.gfp__ad__native_template_cta_background_color_dark
            )
        } else {
            ContextCompat.getColor(
                context, R.color.gfp__ad__native_template_cta_background_color_light
            )
        }
    }

    private fun getCtaBorderColor(renderingOptions: RenderingOptions): Int {
        return if (renderingOptions.isDarkMode) {
            ContextCompat.getColor(
                context, R.color.gfp__ad__native_template_cta_border_color_dark
            )
        } else {
            ContextCompat.getColor(context, R.color.gfp__ad__native_template_cta_border_color_light)
        }
    }

    private fun getCtaFontColor(renderingOptions: RenderingOptions): Int {
        return if (renderingOptions.isDarkMode) {
            ContextCompat.getColor(context, R.color.gfp__ad__native_template_cta_font_color_dark)
        } else {
            ContextCompat.getColor(context, R.color.gfp__ad__native_template_cta_font_color_light)
        }
    }

    /**
     * animatedValue is an Int here because every animator is built with ofArgb.
     */
    private fun applyCtaBackgroundTint(animator: ValueAnimator) {
        val color: Int = animator.animatedValue as Int
        ctaContainer.setBackgroundColor(color)
    }

    private fun applyCtaTextColor(animator: ValueAnimator) {
        val textColor: Int = animator.animatedValue as Int
        ctaView.setTextColor(textColor)
    }

    private fun applyCtaArrowTint(animator: ValueAnimator) {
        val tintColor: Int = animator.animatedValue as Int
        ctaArrowView.backgroundTintList = ColorStateList.valueOf(tintColor)
    }
}
