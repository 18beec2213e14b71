/*
 * Checks that an event produced on BookmarkEventBus reaches a collector that is already waiting on
 * events.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test

class BookmarkEventBusTest {
    @Test
    fun aReloadSentFromAnArticleReachesTheBookmarkList() = runBlocking {
        val bus = BookmarkEventBus()
        // UNDISPATCHED starts the collector at once, so it is already waiting when produceEvent
        // runs.
        val received = async(start = CoroutineStart.UNDISPATCHED) { bus.events.first() }
        bus.produceEvent(BookmarkReloadEvent)
        assertSame(BookmarkReloadEvent, received.await())
    }
}
