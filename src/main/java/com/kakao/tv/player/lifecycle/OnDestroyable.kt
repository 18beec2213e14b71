/*
 * Contract for objects that receive a single onDestroy callback.
 */
package com.kakao.tv.player.lifecycle

interface OnDestroyable {
    fun onDestroy()
}
