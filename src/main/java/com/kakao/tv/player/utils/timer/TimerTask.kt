/*
 * Runs a tick once or repeatedly from a dedicated HandlerThread, aiming each repeat at an absolute
 * elapsedRealtime deadline so that time spent in the tick does not add up. The factory methods
 * wrap the caller's Runnable so it is posted to the given Handler, which defaults to the main
 * looper. Cancelling stops further runs and quits the thread, and a one-shot task cancels itself
 * after its single tick.
 */
package com.kakao.tv.player.utils.timer

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.TimeUnit

@Suppress("MemberVisibilityCanBePrivate")
internal class TimerTask(delay: Long, private val period: Long, private val timeUnit: TimeUnit, private val tick: Runnable) : Runnable {
    private var isCanceled: Boolean = false
    /**
     * Deadline of the next tick, in elapsedRealtime milliseconds.
     */
    private var exceptEventMillis: Long
    private val handlerThread: HandlerThread = HandlerThread("Interval")
    private val handler: Handler

    companion object {
        @JvmStatic
        @JvmOverloads
        fun interval(run: Runnable, delay: Long, period: Long, timeUnit: TimeUnit = TimeUnit.MILLISECONDS, handler: Handler = Handler(Looper.getMainLooper())): TimerTask {
            return TimerTask(delay, period, timeUnit, Runnable { handler.post(run) })
        }

        fun once(run: Runnable, delay: Long, timeUnit: TimeUnit = TimeUnit.MILLISECONDS, handler: Handler = Handler(Looper.getMainLooper())): TimerTask {
            // A period of -1 marks a one-shot task, and run() treats any negative period the same
            // way.
            return TimerTask(delay, -1, timeUnit, Runnable { handler.post(run) })
        }
    }

    init {
        exceptEventMillis = SystemClock.elapsedRealtime() + TimeUnit.MILLISECONDS.convert(delay, timeUnit)
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        handler.postDelayed(this, TimeUnit.MILLISECONDS.convert(delay, timeUnit))
    }

    fun cancel() {
        // The lock is the class object, so all TimerTask instances share it.
        synchronized(TimerTask::class.java) {
            if (isCanceled) {
                return
            }
            isCanceled = true
        }
        handler.removeCallbacks(this)
        handlerThread.quitSafely()
    }

    override fun run() {
        synchronized(TimerTask::class.java) {
            if (isCanceled) {
                return
            }
        }
        if (period >= 0) {
            // For example, with delay 100 and period 100 the deadline moves from T+100 to T+200;
            // if the tick finishes at T+130, the next post waits 70 ms.
            exceptEventMillis += TimeUnit.MILLISECONDS.convert(period, timeUnit)
        }
        tick.run()
        if (period >= 0) {
            handler.postDelayed(this, exceptEventMillis - SystemClock.elapsedRealtime())
        } else {
            cancel()
        }
    }
}
