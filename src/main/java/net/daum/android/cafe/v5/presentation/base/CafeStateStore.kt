/*
 * Keeps a UiState behind unlimited channels so callers never suspend when they queue a change or a
 * read. The loop started in init takes one lambda at a time from either channel. It applies
 * reducers to the current state and emits only changed states to stateFlow. awaitState turns a
 * queued read into a suspending call.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import unnamed.UiEvent
import unnamed.UiState
import java.util.concurrent.Executors

/**
 * Applies state reducers and state reads one at a time on a single coroutine.
 */
class CafeStateStore(
    initialState: UiState,
    scope: CoroutineScope,
) : CafeFlow {
    internal var state: UiState = initialState
    internal val eventFlow = CafeFlow.sharedFlow<Any?>()
    /**
     * Replay 1 gives new collectors the latest state. When the 63 extra slots fill, emit suspends
     * the loop until collectors catch up.
     */
    internal val stateFlow = CafeFlow.sharedFlow<UiState>(1, 63, BufferOverflow.SUSPEND).apply {
        // Seeding lets collectors receive a value before any reducer runs.
        tryEmit(initialState)
    }

    private val stateChannel: Channel<(UiState) -> UiState> = Channel(UNLIMITED)
    private val withStateChannel: Channel<(UiState) -> Unit> = Channel(UNLIMITED)

    fun setEvent(event: UiEvent) {
        eventFlow.tryEmit(event)
    }

    fun setState(reduce: (UiState) -> UiState) {
        // trySend on an unlimited channel does not suspend, and its result is ignored.
        stateChannel.trySend(reduce)
    }

    fun withState(reduce: (UiState) -> Unit) {
        withStateChannel.trySend(reduce)
    }

    init {
        scope.launch(dispatcher) {
            while (this.isActive) {
                // When both channels hold work, select prefers stateChannel because its clause is
                // listed first.
                select<Unit> {
                    stateChannel.onReceive { reducer ->
                        val newState = reducer(state)
                        // A reducer returning an equal state, such as its own input, causes no
                        // emission.
                        if (newState != state) {
                            state = newState
                            stateFlow.emit(newState)
                        }
                    }
                    withStateChannel.onReceive { reduce ->
                        reduce(state)
                    }
                }
            }
        }
    }

    suspend fun awaitState(): UiState {
        val stateDeferred = CompletableDeferred<UiState>()
        withState(stateDeferred::complete)
        return stateDeferred.await()
    }

    companion object {
        /**
         * Every store shares this pool. One loop coroutine per store keeps access to its state
         * sequential, even if it resumes on another thread.
         */
        private val dispatcher = Executors.newCachedThreadPool().asCoroutineDispatcher()
    }
}
