/*
 * Keeps one shared events flow and pushes each produced BusEvent into it with tryEmit.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.base.CafeFlow

class CafeEventBus : CafeFlow {

    val events = CafeFlow.sharedFlow<BusEvent>()

    fun produceEvent(event: BusEvent) {
        events.tryEmit(event)
    }
}
