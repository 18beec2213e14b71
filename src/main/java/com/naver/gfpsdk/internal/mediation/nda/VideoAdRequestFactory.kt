/*
 * Declares a no-argument builder factory and a mapping from common video parameters to resource
 * keys.
 */
package com.naver.gfpsdk.internal.mediation.nda

import com.naver.gfpsdk.internal.VideoAdCommonParam

interface VideoAdRequestFactory {
    fun createRequestBuilder(): MediaExtensionRendererFactory<out ImageSlotHolder>

    fun createPlaybackRequest(videoAdCommonParam: VideoAdCommonParam): MediaExtensionResourceKeys
}
