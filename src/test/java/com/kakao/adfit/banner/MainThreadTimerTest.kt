/*
 * Runs MainThreadTimer on Robolectric's main looper with a clock that the test sets through now,
 * so both delays and elapsed time are stepped by hand. One test checks that a new runAfter
 * replaces the pending block and that destroy stops later ones. The other checks elapsed and
 * remaining time.
 */
package com.kakao.adfit.banner

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainThreadTimerTest {

    private var now = 1_000L
    /**
     * The lambda is the timer's clock; raising now moves elapsed and remaining time without
     * waiting.
     */
    private val timer = MainThreadTimer { now }

    @Test
    fun aScheduledBlockRunsOnTheMainThreadAfterItsDelayAndANewOneReplacesIt() {
        val ran = mutableListOf<String>()
        timer.runAfter(500L) { ran += "first" }
        timer.runAfter(500L) { ran += "second" }

        // After 499 ms nothing has run. The 500th ms runs only the second block, so the second
        // runAfter replaced the first.
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<String>(), ran)
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertEquals(listOf("second"), ran)

        // After destroy, even a zero delay runs nothing.
        timer.destroy()
        timer.runAfter(0L) { ran += "after destroy" }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("second"), ran)
    }

    @Test
    fun elapsedAndRemainingTimeFollowTheClock() {
        assertEquals(0L, timer.elapsedMillis())
        timer.start()
        // startFor(300): at +100 ms, 100 have elapsed and 200 remain; at +600 ms, remaining stops
        // at 0 rather than going negative.
        timer.startFor(300L)
        assertTrue(timer.isRunning)

        now += 100L
        assertEquals(100L, timer.elapsedMillis())
        assertEquals(200L, timer.remainingMillis())

        now += 500L
        assertEquals(0L, timer.remainingMillis())

        // After the 300 ms have run out, start leaves isRunning false.
        timer.start()
        assertFalse(timer.isRunning)
    }
}
