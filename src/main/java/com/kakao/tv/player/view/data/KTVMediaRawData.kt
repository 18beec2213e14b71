/*
 * Bundles raw playback data: the main and optional dash video metadata, the profile, ad-related
 * settings, and the seek, intro and purchase strings, plus a mutable resumeOffset.
 */
package com.kakao.tv.player.view.data

import com.google.gson.JsonElement
import com.kakao.tv.common.model.VideoProfile
import com.kakao.tv.common.model.katz.KatzPvt
import com.kakao.tv.common.model.katz.VideoMeta

internal data class KTVMediaRawData(
        val videoMeta: VideoMeta,
        val dashMeta: VideoMeta?,
        val videoProfile: VideoProfile?,

        var resumeOffset: Long,

        val pvt: KatzPvt?,
        val vmapReq: JsonElement?,
        val skipOnErrorOfAdApi: Boolean,
        val skipOnErrorOfAdContents: Boolean,
        val seekUrl: String?,
        val introUrl: String?,
        val purchase: String?,

        val guideMessage: String?
) {
    /**
     * Blank values count as absent, so an introUrl of "  " gives false.
     */
    val hasIntro: Boolean
        get() = !introUrl.isNullOrBlank()

    val hasPurchase: Boolean
        get() = !purchase.isNullOrBlank()
}
