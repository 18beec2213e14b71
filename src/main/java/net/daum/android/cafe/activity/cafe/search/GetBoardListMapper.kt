package net.daum.android.cafe.activity.cafe.search

import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.Boards
import unnamed.BoardList

// Stores the member info and prepends a default Board entry to the searchable boards.
internal suspend fun SearchContentsViewModel.fetchBoardListMapper(boards: Boards): BoardList {
    // Member is stored as a side effect before the list is built, so callers see it updated.
    member = boards.member
    // Board() always sits at index 0, ahead of the filtered boards; an empty filter result still
    // yields one entry.
    return BoardList(listOf(Board()) + filterSearchableBoardList(boards))
}
