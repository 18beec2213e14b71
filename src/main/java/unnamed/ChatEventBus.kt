/*
 * Broadcasts chat events to collectors of a shared event flow, emitting through tryEmit so
 * producers never suspend.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.base.CafeEventFlow
import net.daum.android.cafe.v5.presentation.base.CafeFlow

class ChatEventBus : CafeFlow {
    val events: CafeEventFlow<ChatEvent> = CafeFlow.sharedFlow()

    fun produceEvent(event: ChatEvent) {
        events.tryEmit(event)
    }
}
