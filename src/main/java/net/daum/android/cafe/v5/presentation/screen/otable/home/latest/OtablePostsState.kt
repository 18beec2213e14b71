package net.daum.android.cafe.v5.presentation.screen.otable.home.latest

import unnamed.CafeLazyPagingItems
import unnamed.UiState

/**
 * The latest tab of a table's home: the loaded posts and ads (with their paging load states), the
 * token the next page continues from (null when there is none) and the profiles the viewer blocked
 * (null until they are loaded).
 */
data class OtablePostsState(
    val posts: CafeLazyPagingItems = CafeLazyPagingItems(),
    val lastToken: String? = null,
    val accountBlocks: List<String>? = null,
) : UiState {
    /** The list shows its error layout (a failed or empty first page) instead of posts. */
    val isShowingErrorLayout: Boolean
        get() = posts.loadStates.hasErrorLayout()
}
