/*
 * Receives the effect together with its old and new integer states.
 */
package com.kakao.tv.player.widget.list.overscroll

internal interface IOverScrollStateListener {
    fun onOverScrollStateChange(decor: IOverScroll, oldState: Int, newState: Int)
}
