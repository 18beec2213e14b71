package com.naver.gfpsdk.internal.mediation.nda

import com.naver.ads.video.vast.ResolvedVast
import com.naver.gfpsdk.internal.NativeData

/**
 * [resolvedVastForDarkMode] carries the VAST used in dark mode.
 */
internal data class VideoResource(
    override val key: String,
    override val link: NativeData.Link?,
    val resolvedVast: ResolvedVast?,
    val resolvedVastForDarkMode: ResolvedVast? = null,
    val videoAdsOptimizationOptions: AdRenderingOptions? = null,
) : KeyedResource,
    AdInfoProvider
