/*
 * Immutable event record pairing an event type with the selected ad, which may be null, and string
 * key-value data.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.VideoAdEventType
import com.naver.ads.video.vast.SelectedAd
import unnamed.VideoAdDetails

data class VideoAdEventImpl(
    override val ad: SelectedAd?,
    override val type: VideoAdEventType,
    override val adData: Map<String, String>
) : VideoAdDetails
