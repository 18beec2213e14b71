/*
 * Wraps an event bus: callers publish events through it and collect typed streams of only the
 * events they want.
 */
package net.daum.android.cafe.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import unnamed.BusEvent
import unnamed.CafeEventBus

class CafeEventFeature(
    val eventBus: CafeEventBus
) {

    inline fun <reified E : BusEvent> observeEvents(): Flow<E> {
        // Reified E lets filterIsInstance pass only events of type E and drop every other bus
        // event.
        return eventBus.events.filterIsInstance()
    }

    suspend fun produceEvent(event: BusEvent) {
        eventBus.produceEvent(event)
    }
}
