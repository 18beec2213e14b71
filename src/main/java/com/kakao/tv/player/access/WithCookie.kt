/*
 * Pairs a value with a list of HttpCookie; out lets WithCookie<Sub> stand as WithCookie<Super>.
 */
package com.kakao.tv.player.access

import java.net.HttpCookie

data class WithCookie<out T>(
    val source: T,
    val cookies: List<HttpCookie>
)
