package com.naver.ads.video.player

import androidx.annotation.Keep

/**
 * Defines the rendering types for companion ads.
 */
@Keep
public enum class `CompanionAdSlot$RenderingType` {
    /**
     * Only concurrent rendering is allowed.
     */
    ALLOW_ONLY_CONCURRENT,

    /**
     * Only end card rendering is allowed.
     */
    ALLOW_ONLY_END_CARD
}
