/*
 * Maps a host key to a CDN entry; null or unknown keys give DaumCDN.
 */
package net.daum.android.cafe.image

enum class TenthHost(val key: String) {
    DaumCDN("daumcdn"),
    KakaoCDN("kakaocdn"),
    ;

    companion object {
        fun get(key: String?): TenthHost = values().firstOrNull { it.key == key } ?: DaumCDN
    }
}
