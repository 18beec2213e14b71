/*
 * Maps visual key strings to template layouts. findByVisualKey picks the style. createTemplate
 * then inflates that style's layout under the given parent and wraps the inflated view, its assets
 * container and the ad in a NativeAdRenderer.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.mediation.NativeSimpleTemplateView
import com.naver.gfpsdk.mediation.nda.R

internal enum class NativeSimpleTemplateStyle(
    private val visualKey: String,
    private val layoutId: Int
) : NativeTemplateRenderer {

    SHOPPING_LABEL(
        "NORMAL_IMAGE_SHOPPINGLABEL",
        R.layout.gfp__ad__shopping_label_view_container,
    ),
    SPECIAL_SHOPPING_NDA(
        "NORMAL_IMAGE_SHOPPING_H84",
        R.layout.gfp__ad__special_shopping_nda_view_container
    ),
    /**
     * Shares its layout with SPECIAL_SHOPPING_NDA; only the key differs.
     */
    SPECIAL_SHOPPING_NDA_LIGHTING(
        "NORMAL_IMAGE_SHOPPING_H84_LIGHTING",
        R.layout.gfp__ad__special_shopping_nda_view_container
    ),
    SPECIAL_TRAVELLING_NDA(
        "NORMAL_IMAGE_TRAVEL",
        R.layout.gfp__ad__special_travelling_nda_view_container
    ),
    SHOPPING_PROMOTION(
        "NORMAL_IMAGE_SHOPPING_PROMOTION",
        R.layout.gfp__ad__shopping_promotion_view_container
    );

    override val key get() = visualKey
    override val code get() = layoutId

    override fun createTemplate(
        parent: ViewGroup,
        nativeAdOptions: GfpNativeAdOptions,
        nativeNormalAd: NativeNormalAd,
    ): NativeAdRenderer {
        // Inflated without attaching, so the parent only supplies layout params; the root view
        // must be a GfpNativeAdView or the cast throws.
        val view = LayoutInflater.from(parent.context)
            .inflate(code, parent, false) as GfpNativeAdView
        val assetView = view.findViewById<NativeSimpleTemplateView>(R.id.assets_container)
        return NativeAdRenderer(
            view,
            nativeAdOptions,
            nativeNormalAd,
            assetView
        )
    }

    companion object {

        @JvmStatic
        fun findByVisualKey(visualKey: String?): NativeSimpleTemplateStyle? {
            // Exact, case-sensitive match. A null or unknown key returns null, which
            // createRenderer turns into an IllegalStateException.
            return values().find { style ->
                style.key == visualKey
            }
        }
    }
}
