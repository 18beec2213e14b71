package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

import unnamed.CafeLazyPagingItems
import unnamed.UiState

/**
 * The state of a category page of the table explore screen (OcafeTableCategoryViewModel).
 */
object OcafeTableCategoryContract {
    /**
     * The loaded tables of the category; the ids of all its tables in the server's order (the first
     * page gives them); and where in those ids the next page of 20 starts.
     */
    data class State(
        val pagingItems: CafeLazyPagingItems = CafeLazyPagingItems(),
        val allTableIds: List<Long> = emptyList(),
        val pagingStartIndex: Int = 0,
    ) : UiState
}
