/*
 * Rendering options for native normal ads. The clickable views also serve as the `ViewMapOptions`
 * view map.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.view.View
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpNativeAdView
import unnamed.ClickHandler

/**
 * Rendering options for rendering native normal ads.
 */
data class NativeNormalAdRenderingOptions(
    override val clickHandler: ClickHandler,
    val clickableViews: Map<String, View>,
    val adView: GfpNativeAdView,
    val nativeAdOptions: GfpNativeAdOptions,
    val renderAdChoicesSingleIcon: Boolean = true,
    override val friendlyObstructionViews: Set<View>? = null,
    val adCallId: String? = null,
) : ViewMapOptions {
    /**
     * This returns the same map object as `clickableViews`, not a copy.
     */
    override val viewMap: Map<String, View>
        get() = clickableViews
}
