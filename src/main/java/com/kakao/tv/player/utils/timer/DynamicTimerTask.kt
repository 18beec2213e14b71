/*
 * Keeps at most one pending one-shot TimerTask for a fixed Runnable, and each runDelayed or runNow
 * cancels the previous schedule first.
 */
package com.kakao.tv.player.utils.timer

import java.util.concurrent.TimeUnit

internal class DynamicTimerTask(private val task: Runnable) {
    private var currentTimerTask: TimerTask? = null

    /**
     * This cancels the task but keeps the reference, so a later cancel on it just returns.
     */
    fun reset() {
        currentTimerTask?.cancel()
    }

    fun runNow() {
        runDelayed(delay = 0, timeUnit = TimeUnit.MILLISECONDS)
    }

    fun runDelayed(delay: Long, timeUnit: TimeUnit) {
        currentTimerTask?.cancel()
        currentTimerTask = TimerTask.once(task, delay, timeUnit)
    }

    fun release() {
        currentTimerTask?.let {
            it.cancel()
            currentTimerTask = null
        }
    }
}
