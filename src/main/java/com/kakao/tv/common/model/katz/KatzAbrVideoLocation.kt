/*
 * Serializable model for one adaptive-bitrate stream entry, from which KatzPlay picks a DASH entry
 * that has no params.
 */
package com.kakao.tv.common.model.katz

import androidx.annotation.Keep

import com.kakao.tv.common.model.ContentType
import com.kakao.tv.common.model.VideoLocation
import com.kakao.tv.common.model.VideoProfile

import java.io.Serializable

@Keep
internal class KatzAbrVideoLocation(
    url: String,
    profile: VideoProfile,
    token: String?,
    val type: ContentType?,
    val params: String?,
) : VideoLocation(url, profile, token), Serializable
