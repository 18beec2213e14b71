/*
 * Describes which board picker to show: a single-choice list of boards or a multi-choice list of
 * searchable boards.
 */
package net.daum.android.cafe.activity.cafe.search

import net.daum.android.cafe.model.Board

sealed class BoardSelectDialogState {
    data class ShowBoardSelectDialog(val boardList: List<Board>): BoardSelectDialogState()
    data class ShowBoardMultiSelectDialog(val boardList: List<SearchContentsBoard>): BoardSelectDialogState()
}
