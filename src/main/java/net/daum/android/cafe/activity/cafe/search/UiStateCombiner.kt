/*
 * Combines the current board selection with both async board-list states into one
 * SearchContentsUiState.
 */
package net.daum.android.cafe.activity.cafe.search

import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import unnamed.BoardList

internal suspend fun uiStateCombiner(
    selectedBoards: List<MultiSelectBoard>,
    source1: CafeAsyncState<BoardList>,
    source2: CafeAsyncState<BoardListForMultiSelect>
): SearchContentsUiState {
    val singleSelectedBoard = source1.data?.getSingleSelectedBoard(selectedBoards)
    // Without multi-select data this falls back to an empty list, whereas the single board above
    // just stays null.
    val multiSelectedBoards = source2.data?.filterMultiSelectedBoardList(selectedBoards) ?: emptyList()
    return SearchContentsUiState.from(singleSelectedBoard, multiSelectedBoards)
}
