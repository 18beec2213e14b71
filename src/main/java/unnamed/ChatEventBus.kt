package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import net.daum.android.cafe.v5.presentation.base.CafeFlow

class ChatEventBus : CafeFlow {
    val events: MutableSharedFlow<ChatEvent> = CafeFlow.sharedFlow()

    /**
     * A non-suspending function, so callers need no coroutine.
     */
    fun produceEvent(event: ChatEvent) {
        tryEmit(events, event)
    }
}
