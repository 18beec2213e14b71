/*
 * Mutable width and height pair, zero by default, compared by value.
 */
package com.kakao.tv.player.common

data class Size(
    var width: Int = 0,
    var height: Int = 0
)
