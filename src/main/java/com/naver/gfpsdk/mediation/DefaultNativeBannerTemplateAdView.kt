/*
 * Lays out a native banner ad from a fixed layout and fills it from a NativeAssetProvider. Child
 * views are looked up once after inflation. bind then colors the background and each text or icon
 * in a dark or light variant, hides absent assets, and registers each shown view with the
 * GfpNativeAdView. Because each optional view's visibility is set on every call, binding again
 * with other assets leaves no stale views showing.
 */
package com.naver.gfpsdk.mediation

import com.naver.gfpsdk.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.naver.ads.ui.NasImageView
import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.GfpNativeAdView
import androidx.core.content.ContextCompat

internal class DefaultNativeBannerTemplateAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), NativeTemplateAdView {

    /**
     * This block is declared before the view properties, and Kotlin runs initializers in
     * declaration order. The layout therefore exists when the findViewById calls below run; placed
     * after them, those lookups would find nothing.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__default_native_banner_template_ad_view, this)
    }

    private val iconView = findViewById<NasImageView>(R.id.ad_icon)
    private val titleAdvertiserView = findViewById<TextView>(R.id.ad_title_advertiser)
    private val bodyView = findViewById<TextView>(R.id.ad_body)
    private val badgeView = findViewById<ImageView>(R.id.ad_badge)
    private val adChoicesView = findViewById<GfpAdChoicesView>(R.id.ad_choices_view)
    private val callToActionContainer =
        findViewById<ViewGroup>(R.id.ad_call_to_action_container)
    private val callToActionView = findViewById<TextView>(R.id.ad_call_to_action)
    private val callToActionArrow = findViewById<ImageView>(R.id.ad_call_to_action_arrow)

    override fun bind(
        nativeAdView: GfpNativeAdView,
        nativeAssetProvider: NativeAssetProvider,
        renderingOptions: NativeTemplateAdView.RenderingOptions,
    ) {
        // One flag picks every color and drawable below, so a single bind never mixes dark and
        // light resources.
        val darkMode = renderingOptions.isDarkMode
        setBackgroundColor(
            if (darkMode) {
                ContextCompat.getColor(
                    context,
                    R.color.gfp__ad__native_banner_template_background_color_dark,
                )
            } else {
                ContextCompat.getColor(
                    context,
                    R.color.gfp__ad__native_banner_template_background_color_light,
                )
            },
        )

        // Title and advertiser name share one text view, and the title wins when both exist. The
        // view is registered as the title or the advertiser view to match the text shown. For
        // example, with a null title and advertiser name X, it shows X and is registered as the
        // advertiser view.
        nativeAssetProvider.title.also { title ->
            val advertiserName = nativeAssetProvider.advertiserName
            // Reset first so the view stays hidden when both values are null, even after an
            // earlier bind showed it.
            titleAdvertiserView.visibility = View.GONE
            if (title != null || advertiserName != null) {
                titleAdvertiserView.visibility = View.VISIBLE
                titleAdvertiserView.setTextColor(
                    if (darkMode) {
                        ContextCompat.getColor(
                            context,
                            R.color.gfp__ad__native_banner_template_advertiser_font_color_dark,
                        )
                    } else {
                        ContextCompat.getColor(
                            context,
                            R.color.gfp__ad__native_banner_template_advertiser_font_color_light,
                        )
                    },
                )
                titleAdvertiserView.text = title ?: advertiserName
                if (title != null) {
                    nativeAdView.setTitleView(titleAdvertiserView)
                } else {
                    nativeAdView.setAdvertiserView(titleAdvertiserView)
                }
            }
        }

        // The badge is set on every bind, whatever assets are present.
        val adBadgeDrawable = if (darkMode) {
            ContextCompat.getDrawable(context, R.drawable.gfp__ad__ad_badge_dark)
        } else {
            ContextCompat.getDrawable(context, R.drawable.gfp__ad__ad_badge_light)
        }
        badgeView.setImageDrawable(adBadgeDrawable)

        // A present body is shown, colored and registered; a null body only hides the view.
        nativeAssetProvider.body?.also { body ->
            bodyView.visibility = View.VISIBLE
            bodyView.setTextColor(
                if (darkMode) {
                    ContextCompat.getColor(
                        context,
                        R.color.gfp__ad__native_banner_template_body_font_color_dark,
                    )
                } else {
                    ContextCompat.getColor(
                        context,
                        R.color.gfp__ad__native_banner_template_body_font_color_light,
                    )
                },
            )
            bodyView.text = body
            nativeAdView.setBodyView(bodyView)
        } ?: run {
            bodyView.visibility = View.GONE
        }

        nativeAssetProvider.callToAction?.also { callToAction ->
            callToActionContainer.visibility = View.VISIBLE
            callToActionView.setTextColor(
                if (darkMode) {
                    ContextCompat.getColor(
                        context,
                        R.color.gfp__ad__native_banner_template_cta_font_color_dark,
                    )
                } else {
                    ContextCompat.getColor(
                        context,
                        R.color.gfp__ad__native_banner_template_cta_font_color_light,
                    )
                },
            )
            callToActionView.text = callToAction
            // The container, not the inner text view, is registered as the call-to-action view,
            // and its visibility is what gets toggled.
            nativeAdView.setCallToActionView(callToActionContainer)
        } ?: run {
            callToActionContainer.visibility = View.GONE
        }

        nativeAssetProvider.icon?.also { icon ->
            iconView.visibility = View.VISIBLE
            iconView.setBorderColor(
                if (darkMode) {
                    ContextCompat.getColor(
                        context,
                        R.color.gfp__ad__native_banner_template_icon_border_color_dark,
                    )
                } else {
                    ContextCompat.getColor(
                        context,
                        R.color.gfp__ad__native_banner_template_icon_border_color_light,
                    )
                },
            )
            // The icon image comes from the asset's drawable; its border color follows the dark or
            // light mode.
            iconView.setImageDrawable(icon.drawable)
            nativeAdView.setIconView(iconView)
        } ?: run {
            iconView.visibility = View.GONE
        }

        // The AdChoices view is registered on every bind, regardless of which assets exist.
        nativeAdView.setAdChoicesView(adChoicesView)
    }

    override fun onUserShowInterestChanged(
        showInterest: Boolean,
        nativeAssetProvider: NativeAssetProvider,
        renderingOptions: NativeTemplateAdView.RenderingOptions,
    ) {
        // Nothing to do since this template does not have a show interest view.
    }

    /**
     * Builds a template view from a context alone, using default attributes and style.
     */
    class Factory : NativeTemplateAdView.Factory {
        override fun create(context: Context): NativeTemplateAdView {
            return DefaultNativeBannerTemplateAdView(context)
        }
    }
}
