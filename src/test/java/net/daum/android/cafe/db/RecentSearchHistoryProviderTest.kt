/*
 * Checks recent search queries, kept per user and newest first, with a repeated query moving to
 * the top. A temporary login's queries are merged in by recency, and each user keeps at most
 * twenty. The test also covers the several delete calls and what each returns.
 */
package net.daum.android.cafe.db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecentSearchHistoryProviderTest {
    private val db = appDatabase()

    private fun queries(user: String, temporary: String? = null) =
        RecentSearchHistoryProvider.getRecentSearchHistoryList(db, user, temporary).map { it.query }

    @Test
    fun searchingAgainMovesTheQueryToTheTopAndATemporaryLoginsQueriesAreMergedIn() {
        assertTrue(RecentSearchHistoryProvider.addRecentSearchHistory(db, "me", "cat"))
        RecentSearchHistoryProvider.addRecentSearchHistory(db, "me", "dog")
        RecentSearchHistoryProvider.addRecentSearchHistory(db, "tmp", "bird")
        RecentSearchHistoryProvider.addRecentSearchHistory(db, "me", "cat")
        assertEquals(listOf("cat", "dog"), queries("me"))
        // Merging tmp orders all three by time: cat was re-added last, bird came before it and dog
        // earliest.
        assertEquals(listOf("cat", "bird", "dog"), queries("me", "tmp"))
        // The date is formatted as two digits, a dot and two digits.
        assertTrue(RecentSearchHistoryProvider.getRecentSearchHistoryList(db, "me", null)[0].date.matches(Regex("\\d\\d\\.\\d\\d")))
    }

    @Test
    fun aUserKeepsTwentyQueriesAndCanRemoveOneOrAll() {
        for (i in 1..25) RecentSearchHistoryProvider.addRecentSearchHistory(db, "me", "q$i")
        assertEquals(20, queries("me").size)
        // The list already shows twenty, yet this trim returns true once and false on the repeat,
        // and q6 is left as the oldest, so the rows beyond the newest twenty are the ones removed.
        assertTrue(RecentSearchHistoryProvider.deleteRecentSearchHistory(db, "me"))
        assertFalse(RecentSearchHistoryProvider.deleteRecentSearchHistory(db, "me"))
        assertEquals("q6", queries("me").last())

        val newest = RecentSearchHistoryProvider.getRecentSearchHistoryList(db, "me", null)[0]
        assertEquals(1, RecentSearchHistoryProvider.deleteRecentSearchHistoryItem(db, newest._id))
        assertEquals("q24", queries("me").first())
        assertTrue(RecentSearchHistoryProvider.deleteNoMoreUseSearchHistory(db, "me", "q24"))
        // Twenty rows, minus the one deleted by id and the q24 removed just before, leave the 18
        // that this call reports.
        assertEquals(18, RecentSearchHistoryProvider.deleteRecentSearchHistoryAll(db, "me"))
    }
}
