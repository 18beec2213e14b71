package eventbus

import event.TableEvent
import net.daum.android.cafe.v5.presentation.base.CafeFlow

/**
 * Carries TableEvents between the open-cafe table screens.
 */
class OtableEventBus : CafeFlow {
    private val eventFlow = CafeFlow.sharedFlow<TableEvent>()
    val events get() = eventFlow

    fun produceEvent(event: TableEvent) {
        eventFlow.tryEmit(event)
    }
}
