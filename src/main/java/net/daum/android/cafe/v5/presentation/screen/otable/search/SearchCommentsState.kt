package net.daum.android.cafe.v5.presentation.screen.otable.search

import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor
import unnamed.CafeLazyPagingItems
import unnamed.UiState

/**
 * The comments tab of a table's search: the keyword, the last page asked for with its filter, the
 * comments found (a paging list), their total count, and the search error to show, if any.
 */
data class SearchCommentsState(
    val keyword: String,
    val page: Int = 1,
    val filter: OcafeCommentSearchFilter = OcafeCommentSearchFilter(),
    val comments: CafeLazyPagingItems = CafeLazyPagingItems(),
    val totalCount: Int = 0,
    val resultCode: SearchResultErrorAcceptor.ErrorType? = null,
) : UiState
