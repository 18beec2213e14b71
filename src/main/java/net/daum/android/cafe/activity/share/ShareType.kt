/*
 * Three share targets: copying a URL, a KakaoLink share, or anything else.
 */
package net.daum.android.cafe.activity.share

enum class ShareType {

    COPY_URL, KAKAO_LINK, ETC
}
