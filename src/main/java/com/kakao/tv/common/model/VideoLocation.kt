/*
 * toVideoMeta passes the URL to VideoMeta with a DrmInfo that getDrmInfo builds, carrying
 * licenseUrl, only when token is non-null.
 */
package com.kakao.tv.common.model

import androidx.annotation.Keep
import com.kakao.tv.common.model.katz.VideoMeta
import java.io.Serializable

@Keep
open class VideoLocation(
    val url: String? = null,
    val profile: VideoProfile? = null,
    val token: String?
) : Serializable {
    private fun getDrmInfo(licenseUrl: String? = null) =
        token?.let { DrmInfo(it, licenseUrl) }

    internal fun toVideoMeta(licenseUrl: String? = null) = VideoMeta(url, getDrmInfo(licenseUrl))
}
