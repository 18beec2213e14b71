package eventbus

import event.PostUpdateEvent
import net.daum.android.cafe.v5.presentation.base.CafeFlow

/**
 * Carries PostUpdateEvents (comment count, recommend state, comment input) from the screen that
 * changed a post to the other open-cafe screens that list it.
 */
class PostUpdateEventBus : CafeFlow {
    private val eventFlow = CafeFlow.sharedFlow<PostUpdateEvent>()
    val events get() = eventFlow

    fun produceEvent(event: PostUpdateEvent) {
        eventFlow.tryEmit(event)
    }
}
