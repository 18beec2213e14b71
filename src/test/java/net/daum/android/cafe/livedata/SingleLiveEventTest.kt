/*
 * Checks SingleLiveEvent. A value set while an observer watches reaches that observer once, and an
 * observer added afterwards gets nothing. call() emits once per call without a value. Each
 * observer gets its own lifecycle owner that is already resumed, so delivery happens at once.
 */
package net.daum.android.cafe.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {

    private class Owner : LifecycleOwner {
        /**
         * createUnsafe skips the registry's main-thread check. Starting at RESUMED makes each
         * observer active as soon as it is added.
         */
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun anEventReachesTheFirstObserverOnceAndIsNotReplayedToALaterOne() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String?>()
        val later = mutableListOf<String?>()

        event.observe(Owner()) { first.add(it) }
        event.value = "deleted"
        // A plain LiveData would hand its current value to a new active observer. The empty list
        // asserted below shows this one does not.
        event.observe(Owner()) { later.add(it) }

        assertEquals(listOf("deleted"), first)
        assertEquals(emptyList<String?>(), later)
    }

    @Test
    fun callSendsAnEventWithoutAValue() {
        val event = SingleLiveEvent<Unit>()
        var calls = 0
        event.observe(Owner()) { calls++ }

        event.call()
        // Two calls in a row give two deliveries, so the second is not swallowed.
        event.call()

        assertEquals(2, calls)
    }
}
