/*
 * Notifies when a timer task starts and when it stops.
 */
package com.kakao.tv.player.listener

interface OnTimerTaskListener {

    fun onStartTimerTask()
    fun onStopTimerTask()
}
