/*
 * String templates for image, report, policy and store URLs, where each %s takes one String.format
 * argument. The PATH_ entries begin with a slash and hold no host.
 */
package com.kakao.tv.player

object KakaoTVUrlConstants {
    const val KAKAOTV_PROFILE_IMAGE_URL = "http://t1.cdn.example/video/2016/common/profile/%s"
    const val KAKAOTV_THUMBNAIL_NO_IMAGE_URL =
        "https://thumb.static.example/dn/live_static/default/thumbnail.png"
    const val PATH_REPORT_CLIPLINK_URL = "/mweb/report?type=clipLink&id=%s"
    const val PATH_REPORT_LIVELINK_URL = "/mweb/report?type=liveLink&id=%s"

    const val KAKAO_POLICY_RIGHT_URL = "http://www.company.example/policy/right"

    const val MARKET_URL = "market://details?id=%s"
    const val MARKET_URL_2 = "https://play.google.com/store/apps/details?id=%s"

    const val URL_THUMBNAILFARM = "https://img1.cdn.example/thumb/%s/"
}
