package unnamed

import net.daum.android.cafe.v5.presentation.base.CafeFlow

/**
 * The notice screens' shared event stream; one instance is provided by EventBusModule.
 */
class MyNoticeEventBus : CafeFlow {

    val events = CafeFlow.sharedFlow<NoticeEvent>()

    suspend fun produceEvent(event: NoticeEvent) {
        events.emit(event)
    }
}
