/*
 * Checks that EventLiveData delivers each value once to the observer present when the value is
 * set, and does not replay it to an observer added later.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventLiveDataTest {
    /**
     * The owner is fixed at RESUMED, so its observers are active at once and receive values as
     * soon as they are set.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun eachEventReachesAnObserverOnceAndNotALaterOne() {
        val event = EventLiveData<Any>()
        val seen = mutableListOf<Any>()
        event.observe(Owner()) { seen.add(it) }

        event.value = "scroll"
        // call() sends Unit, as the list shows, so an event needs no payload.
        event.call()
        assertEquals(listOf("scroll", Unit), seen)

        // An observer that starts later (after a rotation) is not handed the last event again.
        val late = mutableListOf<Any>()
        event.observe(Owner()) { late.add(it) }
        assertEquals(emptyList<Any>(), late)
    }
}
