/*
 * Contract for a view's overscroll effect, with drag switches for each direction, an integer
 * state, listeners for state and offset, and detaching.
 */
package com.kakao.tv.player.widget.list.overscroll

import android.view.View

internal interface IOverScroll {
    var disableDragFwd: Boolean
    var disableDragBck: Boolean
    fun getCurrentState(): Int
    fun getView(): View
    fun setOverScrollUpdateListener(listener: IOverScrollUpdateListener)
    fun setOverScrollStateListener(listener: IOverScrollStateListener)
    fun detach()
}
