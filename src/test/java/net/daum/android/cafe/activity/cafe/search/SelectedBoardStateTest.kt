/*
 * Exercises SelectedBoardState.from with a board, a list, both, or neither, and the queries on the
 * states it returns. A Board parsed from JSON with boardType "C" acts as the memo board, and three
 * SearchContentsBoard entries form the list. Passing a board gives SingleBoard even when a list
 * comes with it, a list alone gives a multi-board state, and no argument gives the shared AllBoard
 * object. The shown name and the detailed-search switch are then checked across these cases.
 */
package net.daum.android.cafe.activity.cafe.search

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import net.daum.android.cafe.model.Board
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The board choice of the in-cafe search: one board, several, or all. */
@RunWith(RobolectricTestRunner::class)
class SelectedBoardStateTest {

    /**
     * Only fldid, name and boardType are set; every other Board field keeps whatever Gson leaves
     * for an absent key.
     */
    private val memoBoard: Board = Gson().fromJson("""{"fldid":"M1","name":"Memo","boardType":"C"}""", Board::class.java)
    private val boards = listOf(SearchContentsBoard("A", "Free"), SearchContentsBoard("B", "Photo"), SearchContentsBoard("C", "News"))

    @Test
    fun aBoardWinsOverTheListAndNeitherMeansAllBoards() {
        val single = SelectedBoardState.from(memoBoard, boards)
        assertTrue(single is SelectedBoardState.SingleBoard)
        assertEquals("M1", single.getFldId())
        assertTrue(single.isMemoBoard())

        val multi = SelectedBoardState.from(null, boards)
        assertTrue(multi.isMultiBoard())
        assertEquals(listOf("A", "B", "C"), multi.getFldIdList())
        // A multi-board state has no single fldid and answers with an empty string.
        assertEquals("", multi.getFldId())

        assertSame(SelectedBoardState.AllBoard, SelectedBoardState.from())
    }

    @Test
    fun theNameShownIsTheBoardsOrTheFirstOfManyWithTheCountOfTheRest() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        assertEquals("Memo", SelectedBoardState.from(memoBoard).fldName(context))
        // The label takes the first board's name plus the count of the rest, so three boards give
        // "Free" with 2 more.
        assertEquals("Free and 2 more", SelectedBoardState.from(list = boards).fldName(context))
        assertEquals("", SelectedBoardState.AllBoard.fldName(context))
    }

    @Test
    fun onlyALoneSingleBoardTurnsDetailedSearchOff() {
        assertFalse(SelectedBoardState.from(memoBoard).isDetailedSearchEnabled())
        // A SingleBoard built with a list alongside keeps detailed search on; only the one built
        // without a list turns it off.
        assertTrue(SelectedBoardState.from(memoBoard, boards).isDetailedSearchEnabled())
        assertTrue(SelectedBoardState.from(list = boards).isDetailedSearchEnabled())
        assertTrue(SelectedBoardState.AllBoard.isDetailedSearchEnabled())
    }
}
