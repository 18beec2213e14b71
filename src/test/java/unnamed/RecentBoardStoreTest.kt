/*
 * Runs RecentBoardStore against an in-memory SQLite database that holds the recent_board table and
 * its insert trigger. Boards come back newest first for one user and cafe. Revisiting a board
 * moves it to the top, and the trigger keeps at most five boards per grpcode. Without the table
 * the store answers false or an empty list.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import net.daum.android.cafe.model.legacy.SavedBoard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecentBoardStoreTest {

    // The recent_board table and its trigger as DbAdapter creates them.
    private val db = SQLiteDatabase.create(null).apply {
        // The unique key on userid, grpcode and fldid allows one row per board for each user.
        execSQL(
            "CREATE TABLE IF NOT EXISTS recent_board ( _id INTEGER PRIMARY KEY AUTOINCREMENT, userid VARCHAR NOT NULL, " +
                "grpcode VARCHAR NOT NULL, fldid VARCHAR NOT NULL, fldname TEXT NOT NULL, fldtype VARCHAR, " +
                "CONSTRAINT recent_board_uk UNIQUE (userid, grpcode, fldid) ); ",
        )
        // Before each insert the trigger first deletes any row for the same board and grpcode. It
        // then skips the four newest rows by _id and deletes the rest, so with the new row at most
        // five remain. For example, adding b6 over b1..b5 deletes b1. Neither delete looks at
        // userid.
        execSQL(
            "CREATE TRIGGER IF NOT EXISTS recent_board_insert BEFORE INSERT ON recent_board BEGIN " +
                "DELETE FROM recent_board WHERE grpcode = new.grpcode AND fldid = new.fldid; " +
                "DELETE FROM recent_board WHERE grpcode = new.grpcode AND fldid in (SELECT fldid from recent_board " +
                "WHERE grpcode = new.grpcode ORDER BY _id DESC LIMIT 4, 5); END; ",
        )
    }

    @After
    fun close() = db.close()

    /**
     * Every board belongs to user me; grpcode and fldtype can be varied, and fldname is derived
     * from fldid.
     */
    private fun board(fldid: String, grpcode: String = "cafe", fldtype: String? = "B") = SavedBoard().apply {
        setUserid("me")
        setGrpcode(grpcode)
        setFldid(fldid)
        setFldname("name $fldid")
        setFldtype(fldtype)
    }

    /**
     * Reads the fldids for user me in grpcode cafe, with a default limit of 10, above the five-row
     * cap.
     */
    private fun ids(limit: Int = 10) = RecentBoardStore.getRecentBoardList(db, "me", "cafe", limit).map { it.fldid }

    @Test
    fun visitedBoardsComeBackNewestFirstPerUserAndCafe() {
        assertTrue(RecentBoardStore.addRecentBoard(db, board("b1")))
        // A null fldtype is accepted, since that column has no NOT NULL.
        assertTrue(RecentBoardStore.addRecentBoard(db, board("b2", fldtype = null)))
        // A board in another grpcode must not show up in the cafe list.
        assertTrue(RecentBoardStore.addRecentBoard(db, board("other", grpcode = "cafe2")))

        // A limit of 3 with only two matching rows returns both rows.
        val boards = RecentBoardStore.getRecentBoardList(db, "me", "cafe", 3)
        assertEquals(listOf("b2", "b1"), boards.map { it.fldid })
        assertEquals("name b2", boards[0].name)
        // boardType follows fldtype, null included, and name follows fldname.
        assertNull(boards[0].boardType)
        assertEquals("B", boards[1].boardType)
        // An unknown user gets an empty list, not null.
        assertTrue(RecentBoardStore.getRecentBoardList(db, "someone", "cafe", 3).isEmpty())
    }

    @Test
    fun revisitingMovesABoardUpAndTheListIsCappedAndLimited() {
        (1..6).forEach { RecentBoardStore.addRecentBoard(db, board("b$it")) }
        // Six inserts leave five rows: the trigger removed b1, the oldest.
        assertEquals(listOf("b6", "b5", "b4", "b3", "b2"), ids())
        // Re-adding b3 deletes its old row and inserts a new one with a higher AUTOINCREMENT _id,
        // so b3 becomes newest. Only four rows remain before that insert, so nothing else is
        // dropped.
        RecentBoardStore.addRecentBoard(db, board("b3"))
        assertEquals(listOf("b3", "b6", "b5"), ids(3))
    }

    @Test
    fun failuresAnswerFalseOrAnEmptyList() {
        // With the table gone, both the insert and the query fail inside the store.
        db.execSQL("DROP TRIGGER recent_board_insert")
        db.execSQL("DROP TABLE recent_board")
        assertFalse(RecentBoardStore.addRecentBoard(db, board("b1")))
        assertTrue(ids().isEmpty())
    }
}
