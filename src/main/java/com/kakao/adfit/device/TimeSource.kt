package com.kakao.adfit.device

import android.os.SystemClock

/**
 * The ad SDK's clocks: [millis] is the wall-clock time, [clock] and [elapsedRealtimeProvider] give
 * the time since boot, which measures durations without jumping when the user changes the date.
 */
class TimeSource private constructor() {

    fun millis(): Long = System.currentTimeMillis()

    companion object {
        val instance: TimeSource = TimeSource()

        val clock: () -> Long = { SystemClock.elapsedRealtime() }

        @JvmStatic
        fun elapsedRealtimeProvider(): () -> Long = clock
    }
}
