/*
 * Models a search's board filter as one of three cases: a single board (which may also carry a
 * list), several boards, or all boards. The factory picks the case from its inputs. The helpers
 * derive a display label, ids and feature flags from whichever case is held.
 */
package net.daum.android.cafe.activity.cafe.search

import android.content.Context
import net.daum.android.cafe.R
import net.daum.android.cafe.model.Board

sealed class SelectedBoardState(open val selectedBoard: Board? = null, open val selectedBoardList: List<SearchContentsBoard> = emptyList()) {
    data class SingleBoard(override val selectedBoard: Board, override val selectedBoardList: List<SearchContentsBoard>): SelectedBoardState(selectedBoard, selectedBoardList)
    data class MultiBoard(override val selectedBoardList: List<SearchContentsBoard>): SelectedBoardState(selectedBoardList = selectedBoardList)
    object AllBoard: SelectedBoardState()

    companion object {
        /**
         * A board wins over a list: from(b, listOf(x, y)) gives SingleBoard, from(list = listOf(x,
         * y)) gives MultiBoard, and neither input gives AllBoard.
         */
        fun from(board: Board? = null, list: List<SearchContentsBoard> = emptyList()): SelectedBoardState = when {
            board != null -> SingleBoard(selectedBoard = board, selectedBoardList = list)
            list.isNotEmpty() -> MultiBoard(selectedBoardList = list)
            else -> AllBoard
        }
    }

    /**
     * For MultiBoard the label takes the first name and the count of the others, so three boards
     * pass a count of 2; this needs a non-empty list, which from() ensures.
     */
    fun fldName(context: Context): String = when (this) {
        is AllBoard -> ""
        is SingleBoard -> selectedBoard.name
        is MultiBoard -> context.getString(R.string.name_count, selectedBoardList.first().fldName, selectedBoardList.size - 1)
    }

    /**
     * Empty for MultiBoard and AllBoard, and for a single board whose id is null.
     */
    fun getFldId(): String = selectedBoard?.fldid ?: ""

    fun getFldIdList(): List<String> = selectedBoardList.map { it.fldId }

    /**
     * Only a single board with no accompanying list turns detailed search off.
     */
    fun isDetailedSearchEnabled(): Boolean = !(this is SingleBoard && selectedBoardList.isEmpty())

    fun isAllBoard(): Boolean = this is AllBoard

    fun isMultiBoard(): Boolean = this is MultiBoard

    fun isMemoBoard(): Boolean = selectedBoard?.isMemoBoard == true
}
