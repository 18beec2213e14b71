/*
 * Maps each searchable board to a MultiSelectBoard, keeping list order, and wraps them in
 * BoardListForMultiSelect.
 */
package net.daum.android.cafe.activity.cafe.search

import net.daum.android.cafe.model.search.SearchableBoards

internal suspend fun fetchBoardListForMultiSelectMapper(boards: SearchableBoards): BoardListForMultiSelect =
    BoardListForMultiSelect(boards.boardList.map { MultiSelectBoard.from(it) })
