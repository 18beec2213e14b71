/*
 * Pairs an optional video URL with optional DRM information.
 */
package com.kakao.tv.common.model.katz

import com.kakao.tv.common.model.DrmInfo

internal data class VideoMeta(
    val url: String?,
    val drmInfo: DrmInfo?
)
