package net.daum.android.cafe.v5.presentation.screen.otable.home.popular

import unnamed.CafeLazyPagingItems
import unnamed.UiState

/**
 * The popular tab of a table's home: the loaded posts (with their paging load states), the id the
 * next page continues from, the total count the server reports and the profiles the viewer blocked
 * (null until they are loaded).
 */
data class OtablePopularPostState(
    val popularPosts: CafeLazyPagingItems = CafeLazyPagingItems(),
    val lastPostId: String = "",
    val totalCount: Int = 0,
    val profileBlockedIds: List<String>? = null,
) : UiState
