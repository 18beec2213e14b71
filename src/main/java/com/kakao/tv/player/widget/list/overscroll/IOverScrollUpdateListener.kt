/*
 * Receives the effect together with its current state and offset.
 */
package com.kakao.tv.player.widget.list.overscroll

internal interface IOverScrollUpdateListener {
    fun onOverScrollUpdate(
        decor: IOverScroll,
        state: Int,
        offset: Float
    )
}
