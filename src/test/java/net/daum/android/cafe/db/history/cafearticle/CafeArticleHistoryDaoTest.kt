/*
 * Checks the Room read-history DAO on an in-memory database. Each user's list is latest first, and
 * rereading a post replaces its row with the new title and time. Trimming keeps the hundred latest
 * entries for one user only. Main-thread queries are allowed so the tests can call the DAO
 * directly.
 */
package net.daum.android.cafe.db.history.cafearticle

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CafeArticleHistoryDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), ArticleHistoryDB::class.java)
        .allowMainThreadQueries()
        .build()
    private val dao = db.articleHistoryDao()

    @After
    fun close() = db.close()

    private fun read(user: String, dataid: Int, at: Long, title: String = "t$dataid") = dao.addRecentArticle(
        ArticleHistoryItem(userId = user, readDate = Date(at), grpcode = "grp", fldid = "fld", dataid = dataid, cafeName = "cafe",
            boardName = "board", title = title, thumbnail = "", regDttm = 20240101L, boardType = "B"),
    )

    private fun history(user: String = "me") = dao.getRecentArticleList(user).map { it.dataid }

    @Test
    fun eachUserSeesTheirReadArticlesLatestFirstAndARereadMovesUp() {
        read("me", 1, 1_000)
        read("me", 2, 2_000)
        read("you", 3, 3_000)
        // Rereading dataid 1 replaces its old row, so the list holds two entries with the new
        // title and read time at the top.
        read("me", 1, 4_000, title = "new title")
        assertEquals(listOf(1, 2), history())
        assertEquals("new title", dao.getRecentArticleList("me").first().title)
        assertEquals(Date(4_000), dao.getRecentArticleList("me").first().readDate)
        assertEquals(listOf(3), history("you"))
    }

    @Test
    fun historyKeepsTheLatestHundredAndSingleEntriesCanBeRemoved() {
        // Makes 103 reads at rising times for me, plus one for you. Trimming me keeps 103 down to
        // 4 and leaves you untouched.
        for (i in 1..103) read("me", i, i * 1_000L)
        read("you", 500, 1)
        dao.deleteArticleByLimitCount("me")
        val kept = history()
        assertEquals(100, kept.size)
        assertEquals(103, kept.first())
        assertEquals(4, kept.last())
        assertEquals(listOf(500), history("you"))

        // Deleting by row id removes 103, so 102 is now the newest.
        dao.deleteArticle(dao.getRecentArticleList("me").first().id)
        assertEquals(102, history().first())
    }
}
