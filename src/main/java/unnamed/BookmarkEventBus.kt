package unnamed

import net.daum.android.cafe.activity.myfeed.bookmark.Event
import net.daum.android.cafe.v5.presentation.base.CafeFlow

/**
 * The bookmark screens' shared event stream (such as BookmarkReloadEvent); one instance is
 * provided by EventBusModule.
 */
class BookmarkEventBus : CafeFlow {

    val events = CafeFlow.sharedFlow<Event>()

    suspend fun produceEvent(event: Event) {
        events.emit(event)
    }
}
