package com.naver.gfpsdk.internal.mediation.nda

import android.view.View
import com.naver.ads.webview.mraid.MraidPlacementType
import com.naver.gfpsdk.BannerAdOptions
import com.naver.gfpsdk.BannerViewLayoutType
import unnamed.ClickHandler

/**
 * Rendering options for Markup Ads.
 */
internal data class MarkupAdRenderingOptions(
    override val clickHandler: ClickHandler,
    val mraidPlacementType: MraidPlacementType,
    val useJsTag: Boolean,
    val layoutType: BannerViewLayoutType,
    val bannerAdOptions: BannerAdOptions,
    override val friendlyObstructionViews: Set<View>? = null,
) : ClickTargetProvider
