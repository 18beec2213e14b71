/*
 * Feeds BookmarkEventFlow a finite bus of mixed events and collects it with runBlocking. It
 * expects only the two bookmark events, in their original order, with StartEvent and a plain
 * string dropped.
 */
package net.daum.android.cafe.activity.myfeed.bookmark

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.BookmarkReloadEvent
import unnamed.BookmarkScrollToTopEvent
import unnamed.StartEvent

class BookmarkEventFlowTest {
    @Test
    fun passesOnlyBookmarkEvents() = runBlocking {
        val bus = flowOf<Any>(StartEvent, BookmarkScrollToTopEvent, "other", BookmarkReloadEvent)

        assertEquals(listOf(BookmarkScrollToTopEvent, BookmarkReloadEvent), BookmarkEventFlow(bus).toList())
    }
}
