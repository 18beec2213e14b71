package net.daum.android.cafe.v5.presentation.screen.otable.search

import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor
import unnamed.CafeLazyPagingItems
import unnamed.UiState

/**
 * The posts tab of a table's search: the keyword, the last page asked for with its filter, the
 * posts found (a paging list), their total count, and the search error to show, if any.
 */
data class OtableSearchState(
    val keyword: String,
    val page: Int = 1,
    val filter: OcafePostSearchFilter = OcafePostSearchFilter(),
    val posts: CafeLazyPagingItems = CafeLazyPagingItems(),
    val totalCount: Int = 0,
    val searchResultCode: SearchResultErrorAcceptor.ErrorType? = null,
) : UiState
