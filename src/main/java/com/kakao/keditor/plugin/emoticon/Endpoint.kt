/*
 * HTTPS base addresses; the emoticon base extends the general base.
 */
package com.kakao.keditor.plugin.emoticon

object Endpoint {
    const val SCHEME = "https"
    const val BASE_URL = "https://t1.daumcdn.net/keditor"
    const val EMOTICON_BASE_URL = "$BASE_URL/emoticon"
}
