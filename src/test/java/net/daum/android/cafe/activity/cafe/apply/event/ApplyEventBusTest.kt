/*
 * Checks that an event given to ApplyEventBus.produceEvent reaches a collector of its events flow.
 * The collector starts UNDISPATCHED, so it is already waiting in first() before the event is
 * produced.
 */
package net.daum.android.cafe.activity.cafe.apply.event

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.ArticleListChangedEvent

class ApplyEventBusTest {

    @Test
    fun aProducedEventReachesTheScreensCollectingTheBus() = runBlocking {
        val bus = ApplyEventBus()
        val received = async(start = CoroutineStart.UNDISPATCHED) { bus.events.first() }

        bus.produceEvent(ArticleListChangedEvent(articleId = 7, afterId = 9))

        assertEquals(ArticleListChangedEvent(7, 9), received.await())
    }
}
