/*
 * Collects TimerUseCase's states for a given duration and block, recording each one up to and
 * including the first Complete. The tests check that progress moves in steps of 0.2 to 1 and that
 * Complete with the block's result comes last, whether the block finishes before or after the
 * timer.
 */
package net.daum.android.cafe.v5.domain.usecase

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The write screen's timed submit: progress from 0 to 1, then the block's result once both are done. */
@RunWith(RobolectricTestRunner::class)
class TimerUseCaseTest {
    /**
     * takeWhile stops at Complete, but the state is added before the predicate is checked, so
     * Complete is recorded too; the list toList returns is not used.
     */
    private suspend fun run(timeMillis: Long, block: suspend () -> String): List<TimerState> {
        val states = mutableListOf<TimerState>()
        TimerUseCase()(timeMillis, block).takeWhile { states += it; it !is TimerState.Complete<*> }.toList()
        return states
    }

    @Test
    fun progressRunsFullyBeforeTheResultEvenWhenTheBlockIsFast() = runBlocking {
        val states = run(50) { "posted" }
        // Six steps from 0 to 1 for 50 ms; the fast block's result still waits until progress
        // reaches 1.
        assertEquals(
            listOf(0f, 0.2f, 0.4f, 0.6f, 0.8f, 1f).map { TimerState.InProgress(it) } + TimerState.Complete("posted"),
            states,
        )
    }

    @Test
    fun aSlowBlockIsAwaitedAfterTheProgressEnds() = runBlocking {
        val states = run(20) { delay(200); "late" }
        // The 200 ms block outlasts the 20 ms timer, so progress ends at 1 and Complete("late")
        // follows once the block returns.
        assertEquals(TimerState.InProgress(1f), states[states.size - 2])
        assertEquals(TimerState.Complete("late"), states.last())
    }
}
