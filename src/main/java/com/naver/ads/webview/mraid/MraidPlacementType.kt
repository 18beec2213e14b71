/*
 * Names the two placement kinds, each paired with its lowercase string key.
 */
package com.naver.ads.webview.mraid

enum class MraidPlacementType(val key: String) {
    INLINE("inline"),
    INTERSTITIAL("interstitial")
}
