/*
 * Carries a clip link together with its feed autoplay flag, sharing metadata and rating, and Gson
 * maps two differently named JSON keys onto the renamed properties through @SerializedName.
 */
package com.kakao.tv.player.models.klimt

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.kakao.tv.common.model.KakaoLinkMeta
import com.kakao.tv.common.model.rating.Rating
import com.kakao.tv.player.models.impression.ClipLink

@Keep
class ClipLinkResult(
    private val clipLink: ClipLink?,
    @SerializedName("canAutoPlayAtFeed") val isCanAutoPlayAtFeed: Boolean,
    @SerializedName("kakaoLink") internal val kakaoLinkMeta: KakaoLinkMeta,
    internal val rating: Rating) {
    
    fun getClipLink(): ClipLink? {
        return clipLink
    }

    override fun toString(): String {
        // Yields "id(displayTitle)"; a null clipLink makes both parts print as null, giving
        // "null(null)".
        return """${clipLink?.id}(${clipLink?.displayTitle})"""
    }
}
