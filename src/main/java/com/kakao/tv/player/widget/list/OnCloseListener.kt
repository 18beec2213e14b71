/*
 * Callback for a single notification that something was closed.
 */
package com.kakao.tv.player.widget.list

internal interface OnCloseListener {
    fun onClosed()
}
