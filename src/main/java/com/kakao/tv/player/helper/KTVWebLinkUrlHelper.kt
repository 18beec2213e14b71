/*
 * Builds a web link for a live or VOD video by putting the link id into a path on the configured
 * web host.
 */
package com.kakao.tv.player.helper

import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.models.enums.VideoType
import com.kakao.tv.player.network.url.UrlBuilder

internal object KTVWebLinkUrlHelper {

    fun create(type: VideoType, linkId: String): String? {
        val scheme: String
        val name: String
        // Only LIVE and VOD have a path; any other type returns null. The placeholder in each
        // template has the same name that is passed to pathVariable. For example, VOD with linkId
        // "123" fills {clipLinkId} in "/v/{clipLinkId}".
        when(type) {
            VideoType.LIVE ->{
                scheme = "/l/{liveLinkId}"
                name = "liveLinkId"
            }
            VideoType.VOD -> {
                scheme = "/v/{clipLinkId}"
                name = "clipLinkId"
            }
            else ->
                return null
        }

        // The host is read from KakaoTVSDK.config each time this method is called.
        return UrlBuilder.Builder()
            .host(KakaoTVSDK.config.phaseData.kakaoTVWebHost)
            .path(scheme)
            .pathVariable(name, linkId)
            .build()
            .toUriString()
    }
}
