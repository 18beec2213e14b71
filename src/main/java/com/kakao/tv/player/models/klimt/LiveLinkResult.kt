/*
 * Carries a live link with its sharing metadata and rating, where every property is nullable and,
 * unlike the clip result, there is no autoplay flag.
 */
package com.kakao.tv.player.models.klimt

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.kakao.tv.common.model.KakaoLinkMeta
import com.kakao.tv.common.model.rating.Rating
import com.kakao.tv.player.models.impression.LiveLink

/**
 * 라이브링크 결과
 */
@Keep
class LiveLinkResult(
    val liveLink: LiveLink?,
    @SerializedName("kakaoLink") val kakaoLinkMeta: KakaoLinkMeta?,
    internal val rating: Rating?) {

    /**
     * Same "id(displayTitle)" format as the clip result, so a null liveLink prints "null(null)".
     */
    override fun toString(): String {
        return """${liveLink?.id}(${liveLink?.displayTitle})"""
    }
}
