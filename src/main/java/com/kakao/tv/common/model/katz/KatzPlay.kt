/*
 * Play-response model holding stream locations, ad, tracking and licence data. Its getters derive
 * playback URLs and VideoMeta, and each meta is built with the shared licenseUrl.
 */
package com.kakao.tv.common.model.katz

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

import com.google.gson.JsonElement
import com.kakao.tv.common.model.ContentType
import com.kakao.tv.common.model.VideoLocation
import com.kakao.tv.common.model.qoe.Qoe

@Keep
internal open class KatzPlay(
    val abrVideoLocationList: List<KatzAbrVideoLocation>? = null,
    val videoLocation: VideoLocation? = null,
    val vmapReq: JsonElement? = null,
    val pvt: KatzPvt? = null,
    val qoe: Qoe? = null,
    val seekUrl: String? = null,
    val skipOnErrorOfAdApi: Boolean = false,
    val skipOnErrorOfAdContents: Boolean = false,
    @SerializedName("resumeOffset") val resumeOffsetSec: Long,
    val actionReq: KatzActionRequest? = null,
    val intro: String? = null,
    val licenseUrl: String? = null,
    val certUrl: String? = null,
    purchase: PurchaseData? = null,
) : Purchasable(purchase) {
    fun getVideoUrl(): String? {
        return videoLocation?.url
    }

    fun getDashVideoUrl(): String? {
        return getDashVideoLocation()?.url
    }

    /**
     * Uses only the single videoLocation, not the ABR list, and returns null if that location is
     * absent.
     */
    fun getVideoMeta(): VideoMeta? {
        return videoLocation?.toVideoMeta(licenseUrl)
    }

    /**
     * Picks the first DASH entry whose params are null or empty, so list order decides between
     * several matches; returns null when the list is missing or nothing matches.
     */
    fun getDashVideoLocation(): KatzAbrVideoLocation? {
        return abrVideoLocationList?.firstOrNull {
            it.type == ContentType.DASH && it.params.isNullOrEmpty()
        }
    }

    fun getDashMeta(): VideoMeta? {
        return getDashVideoLocation()?.toVideoMeta(licenseUrl)
    }
}
