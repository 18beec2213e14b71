/*
 * Asks for the player to switch to full, normal or minimal screen size.
 */
package com.kakao.tv.player.listener

interface OnScreenSizeListener {
    fun fullScreen()
    fun normalize()
    fun minimalize()
}
