/*
 * Builds a VideoAdsRequest from a VAST source using the stored autoplay and mute flags, with
 * multiple ads and in-stream mode always off. It takes the redirect limit from the common params,
 * uses the current macros and adds an extras bundle created from the tag.
 */
package com.naver.gfpsdk.internal.mediation.nda

import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdsRequest
import com.naver.gfpsdk.internal.VideoAdCommonParam
import com.naver.gfpsdk.internal.ResourceRequest
import unnamed.MacroProvider

class VideoAdRequestParams(
    val tag: String,
    private val adWillAutoPlay: Boolean = true,
    private val adWillPlayMuted: Boolean = true,
    private val videoAdCommonParam: VideoAdCommonParam = VideoAdCommonParam.COMPANION.default(),
) {
    fun createRequest(source: VastRequestSource): VideoAdsRequest {
        return VideoAdsRequest(
            source,
            adWillAutoPlay = adWillAutoPlay,
            adWillPlayMuted = adWillPlayMuted,
            allowMultipleAds = false,
            maxRedirects = videoAdCommonParam.maxRedirect,
            vastMacros = MacroProvider.getMacros(),
            inStreamAd = false,
            extra = ResourceRequest.FACTORY.createBundle(tag).apply {
                // The load timeout travels in the extras bundle alongside whatever the tag-based
                // bundle already holds.
                putLong("video_load_timeout", videoAdCommonParam.loadTimeout)
            },
        )

    }
}
