/*
 * Exercises the Room database from CafeDatabaseModule. Visit logs are handed out per user and
 * cleared only after the send callback returns. Read history keeps one row per post. The database
 * is built through the module for each test instance and closed after each test.
 */
package net.daum.android.cafe.db

import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.db.history.visit.VisitLogEntity
import net.daum.android.cafe.db.history.visit.VisitLogType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CafeDatabaseModule
import unnamed.CafeHistoryItem
import unnamed.VisitLog

@RunWith(RobolectricTestRunner::class)
class CafeDatabaseTest {
    private val database = CafeDatabaseModule.providesCafeDatabase(ApplicationProvider.getApplicationContext())
    private val visitLogDao = CafeDatabaseModule.provideVisitLogDao(database)

    @After
    fun close() = database.close()

    private fun articleLog(userId: String, dataid: String) =
        VisitLogEntity(userId, LocalDate.of(2024, 5, 1), VisitLogType.CAFE_ARTICLE, 0, "grp", "fld", dataid, null, null)

    @Test
    fun visitLogsAreSentOnceAndOnlyTheUsersOwn() = runBlocking {
        visitLogDao.insertLog(articleLog("me", "1"))
        visitLogDao.insertLog(articleLog("me", "2"))
        visitLogDao.insertLog(articleLog("other", "3"))

        var sent: List<VisitLog> = emptyList()
        // The user's two logs reach the callback and the call returns true. A repeat call finds
        // none, returns false and never runs its callback, which would throw through fail().
        assertTrue(visitLogDao.getLogsAndClear("me") { sent = it })
        assertEquals(listOf("1", "2"), sent.map { it.dataid })
        assertEquals(VisitLogType.CAFE_ARTICLE, sent[0].type)
        assertEquals(LocalDate.of(2024, 5, 1), sent[0].date)
        assertEquals(0, visitLogDao.getCount("me"))
        // nothing left to send
        assertFalse(visitLogDao.getLogsAndClear("me") { fail() })

        // another user's logs stay until that user's login clears them
        assertEquals(1, visitLogDao.getCount("other"))
        // Returns the number of rows deleted, here the single log of other.
        assertEquals(1, visitLogDao.removeLogsExceptUserId("me"))
        assertEquals(0, visitLogDao.getCount("other"))
    }

    @Test
    fun visitLogsStayWhenSendingFails() = runBlocking {
        visitLogDao.insertLog(articleLog("me", "1"))

        try {
            // The callback throws, the exception reaches the caller, and the count stays 1, so
            // clearing happens only after a send that returns normally.
            visitLogDao.getLogsAndClear("me") { throw IllegalStateException("offline") }
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("offline", e.message)
        }
        assertEquals(1, visitLogDao.getCount("me"))
    }

    @Test
    fun readHistoryKeepsOneRowPerPost() = runBlocking {
        val dao = CafeDatabaseModule.provideCafeReadUnreadHistoryDao(database)
        val readAt = OffsetDateTime.parse("2024-05-01T10:00:00+09:00")
        // getItem is a Flow, and first() takes its current value, which is null when no row
        // exists.
        assertNull(dao.getItem("grp", "fld", "1").first())

        dao.insertOrReplace(CafeHistoryItem("grp", "fld", "1", readAt, null, "0"))
        // The same grp, fld and dataid replace the first row, so the comment id and dates read
        // back are those of the second insert.
        dao.insertOrReplace(CafeHistoryItem("grp", "fld", "1", readAt.plusHours(1), readAt.plusHours(1), "42"))

        val item = dao.getItem("grp", "fld", "1").first()!!
        assertEquals("42", item.latestReadCommentId)
        assertEquals(readAt.plusHours(1), item.postReadDate)
        assertNull(dao.getItem("grp", "fld", "2").first())
    }
}
