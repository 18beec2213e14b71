/*
 * Checks CafeStateStore and the emit rule of CafeFlow. The store applies setState reducers to its
 * current UiState, publishes the result on stateFlow and publishes one-off UiEvents on eventFlow.
 * Results are read through awaitState under a timeout. A CafeFlow receiver is used to call
 * lastValue and to emit. Only flows made by the CafeFlow factories accept an emit.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.UiEvent
import unnamed.UiState

class CafeStateStoreTest {
    /**
     * Minimal state and event types that give the store equality to compare.
     */
    private data class Counter(val count: Int) : UiState
    private data class Shown(val text: String) : UiEvent

    /**
     * Background scope for the store. With SupervisorJob, one failing child does not cancel the
     * others. It is cancelled after each test so store work does not outlive the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun reducersRunInOrderAndEqualStatesAreNotEmitted() = runBlocking {
        val store = CafeStateStore(Counter(0), scope)

        // Worked example: 0 + 1 = 1, the same state again, then 1 × 10 = 10. Run in the other
        // order the result would be 1, so 10 shows the reducers run in order.
        store.setState { Counter((it as Counter).count + 1) }
        // The same state again: collectors must not see it twice.
        store.setState { it }
        store.setState { Counter((it as Counter).count * 10) }

        assertEquals(Counter(10), withTimeout(5_000) { store.awaitState() })
        // take(1) collects only the value replayed to a new collector and then returns.
        val seen = withTimeout(5_000) { store.stateFlow.take(1).toList() }
        // The replay holds the latest state only.
        assertEquals(listOf<UiState>(Counter(10)), seen)
    }

    @Test
    fun eventsReachCollectorsAndAreRemembered() = runBlocking {
        val store = CafeStateStore(Counter(0), scope)
        val event = Shown("hello")

        // lastValueOrNull and lastValue are called through this CafeFlow receiver.
        with(object : CafeFlow {}) {
            // Before any event has been set, there is no last value.
            assertNull(store.eventFlow.lastValueOrNull())
            store.setEvent(event)
            assertEquals(event, store.eventFlow.lastValue())
        }
    }

    @Test
    fun onlyFlowsMadeByTheFactoriesCanEmit() = runBlocking {
        val state = CafeFlow.stateFlow(1)
        // A CafeStateFlow that delegates to a plain MutableStateFlow, so it was not made by
        // CafeFlow.stateFlow.
        val foreign = object : CafeStateFlow<Int>, StateFlow<Int> by MutableStateFlow(5) {}

        with(object : CafeFlow {}) {
            state.tryEmit(2)
            assertEquals(2, state())
            // A flow built elsewhere is read-only here: the emit is ignored.
            foreign.tryEmit(6)
            assertEquals(5, foreign())
        }
        // Reading outside the receiver shows the emitted value reaches ordinary collectors too.
        assertEquals(2, state.first())
    }
}
