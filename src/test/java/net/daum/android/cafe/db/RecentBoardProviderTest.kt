/*
 * Checks the recent-board list kept per user and cafe in the app schema. It holds at most five
 * boards, newest first, and a revisit moves a board to the top. Deletion reports success only when
 * every named board was removed.
 */
package net.daum.android.cafe.db

import net.daum.android.cafe.model.legacy.SavedBoard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecentBoardProviderTest {
    private val db = appDatabase()

    private fun visit(fldid: String, grp: String = "grp", type: String? = "B") =
        RecentBoardProvider.addRecentBoard(db, SavedBoard().apply { userid = "me"; grpcode = grp; this.fldid = fldid; fldname = "name $fldid"; fldtype = type })

    private fun recent(grp: String = "grp") = RecentBoardProvider.getRecentBoardList(db, "me", grp, 10).map { it.fldid }

    @Test
    fun aCafeKeepsItsFiveLatestBoardsNewestFirstAndARevisitMovesABoardToTheTop() {
        // Six visits leave five boards, and a, the oldest, drops out.
        for (id in listOf("a", "b", "c", "d", "e", "f")) assertTrue(visit(id))
        assertEquals(listOf("f", "e", "d", "c", "b"), recent())
        // Revisiting c moves it to the top even with a null board type.
        assertTrue(visit("c", type = null))
        assertEquals(listOf("c", "f", "e", "d", "b"), recent())
        assertEquals("name c", RecentBoardProvider.getRecentBoardList(db, "me", "grp", 1).single().name)
        // A board without a name is not kept.
        assertFalse(RecentBoardProvider.addRecentBoard(db, SavedBoard().apply { userid = "me"; grpcode = "grp"; fldid = "x" }))
    }

    @Test
    fun deletingReportsWhetherEveryListedBoardWasRemoved() {
        visit("a"); visit("b"); visit("z", grp = "other")
        assertTrue(RecentBoardProvider.deleteRecentBoard(db, "me", "grp", listOf("a")))
        // a is already gone, so removing a and b reports false, yet b is still removed, as the
        // empty list below shows.
        assertFalse(RecentBoardProvider.deleteRecentBoard(db, "me", "grp", listOf("a", "b")))
        assertEquals(emptyList<String>(), recent())
        assertEquals(listOf("z"), recent("other"))
        // A null user, cafe and list give false.
        assertFalse(RecentBoardProvider.deleteRecentBoard(db, null, null, null))
    }
}
