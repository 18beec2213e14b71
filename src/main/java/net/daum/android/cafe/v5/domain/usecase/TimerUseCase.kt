/*
 * Runs a suspend block while a ticker emits progress alongside it, then emits the block's result.
 * Complete is sent only after both have finished, so it never comes before the final progress
 * value.
 */
package net.daum.android.cafe.v5.domain.usecase

import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.android.cafe.v5.domain.base.BaseUseCase

class TimerUseCase : BaseUseCase() {

    private val delayTimeMillis = 10L

    // Emits progress from 0 to 1, one step every delayTimeMillis
    private fun timer(timeMillis: Long): Flow<Float> {
        // For 1000 ms, count is 100, giving 101 values: 0, 0.01 and so on up to 1.0.
        val count = timeMillis / delayTimeMillis
        return (0L..count).asFlow().onEach { delay(delayTimeMillis) }.map { it.toFloat() / count }
    }

    operator fun <T : Any> invoke(
        timeMillis: Long,
        block: suspend () -> T,
    ): Flow<TimerState> = callbackFlow {
        val job = async { timer(timeMillis).collect { trySend(TimerState.InProgress(it)) } }

        val result = block()
        job.await()
        trySend(TimerState.Complete(result))

        // Keeps the flow open after Complete until the collector cancels, since nothing here
        // closes the channel.
        awaitClose()
    }
}
