/*
 * Checks that observers on one MyNoticeEventFeature count only their own event type. Both
 * observers are launched undispatched, so each starts collecting before launch returns. After one
 * ActionDeleted and one NoticeListChangedEvent are produced, each counter must be exactly one.
 */
package net.daum.android.cafe.activity.notice

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.ActionDeleted
import unnamed.MyNoticeEventBus

class MyNoticeEventFeatureTest {

    @Test
    fun anObserverRunsOnlyForTheEventsOfItsKind() = runBlocking {
        val feature = MyNoticeEventFeature(MyNoticeEventBus())
        var deletions = 0
        var listChanges = 0
        val jobs = listOf(
            launch(start = CoroutineStart.UNDISPATCHED) {
                feature.observeNoticeEvent(ActionDeleted::class) { deletions++ }
            },
            launch(start = CoroutineStart.UNDISPATCHED) {
                feature.observeNoticeEvent<NoticeListChangedEvent> { listChanges++ }
            },
        )
        settle() // the observers subscribe

        feature.produceEvent(ActionDeleted.INSTANCE)
        settle()
        feature.produceEvent(NoticeListChangedEvent)
        settle()
        jobs.forEach { it.cancel() }

        assertEquals(1, deletions)
        assertEquals(1, listChanges)
    }

    /**
     * Each yield on runBlocking's single thread gives the collector coroutines a turn to subscribe
     * or handle a produced event before the test goes on.
     */
    private suspend fun settle() = repeat(10) { yield() }
}
