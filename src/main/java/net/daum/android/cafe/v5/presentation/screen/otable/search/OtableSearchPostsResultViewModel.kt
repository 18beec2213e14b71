/*
 * Runs a keyword search for posts inside one table, with paging and filters, and keeps the page,
 * filter, total count and search result code in OtableSearchState. The public calls read the
 * current state and pass a page and a filter to the private searchPosts. A new search, or a change
 * of range or sort order, uses page 1; loading more uses the next page. searchPosts builds a
 * PostsInTable request, calls the use case, maps the response to a post list and writes the
 * outcome back into the state.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search

import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.activity.search.result.error.SearchErrorMapper
import net.daum.android.cafe.activity.search.result.post.SearchOtablePostsUseCase
import net.daum.android.cafe.v5.data.model.request.SearchRequestDTO
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import net.daum.android.cafe.v5.presentation.base.mapIfSuccess
import unnamed.UiEvent
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

/**
 * The keyword given here only seeds the initial state; later requests read the keyword back from
 * the state.
 */
class OtableSearchPostsResultViewModel(
    val handle: SavedStateHandle,
    val getPostSearchResultUseCase: SearchOtablePostsUseCase,
    val tableId: Long,
    val keyword: String,
) : CafeStateStoreViewModel<OtableSearchState, UiEvent>(
    OtableSearchState(
        keyword = keyword
    )
) {
    fun searchPosts() {
        withState {
            searchPosts(page = 1, filter = it.filter)
        }
    }

    /**
     * The next page is one past the page stored by the pending handler. For example, a stored page
     * of 3 requests page 4.
     */
    fun morePosts() {
        withState {
            searchPosts(page = it.page + 1, filter = it.filter)
        }
    }

    /**
     * copy keeps the current sort order. The new filter reaches the state only when the pending
     * handler runs, so the state still holds the old filter until then.
     */
    fun setSearchRange(range: OcafePostSearchFilter.SearchRange) {
        withState {
            searchPosts(page = 1, filter = it.filter.copy(searchRange = range))
        }
    }

    fun setSearchSortOrder(order: OcafePostSearchFilter.SortOrder) {
        withState {
            searchPosts(page = 1, filter = it.filter.copy(sortOrder = order))
        }
    }

    /**
     * Page 1 counts as a refresh and uses REFRESH loading; any other page uses PAGE loading.
     */
    private fun searchPosts(page: Int, filter: OcafePostSearchFilter) = launch {
        val isRefresh = page == 1
        val keyword = awaitState().keyword
        val requestDTO = toRequestModel(keyword, tableId, page, filter)
        val response = getPostSearchResultUseCase(requestDTO)
        // 첫 페이지 조회일 때는 공통 에러를 무시한다.
        val source = if (page == 1) response.ignoreCommonError() else response
        // An empty successful first page becomes a NO_RESULT_FILTERED error. A later page that
        // returns nothing stays a success with no items.
        val asyncState = source
            .mapData(OtableSearchedTablePostList.Companion::from)
            .mapIfSuccess { success ->
                if (success.isEmpty() && isRefresh) {
                    // data 가 empty 인 경우 NoResult로 처리
                    CafeAsyncState.Error(CafeStateError.error(ErrorLayoutType.NO_RESULT_FILTERED))
                } else {
                    CafeAsyncState.Success(success)
                }
            }
            .onAsyncWithPages(
                loadType = if (isRefresh) PagingLoadType.REFRESH else PagingLoadType.PAGE,
                getPages = { posts },
                onPending = {
                    copy(page = page, filter = filter)
                },
                onError = {
                    copy(
                        searchResultCode = SearchErrorMapper.toSearchResultCode(it.error)
                    )
                },
                onSuccess = {
                    copy(
                        totalCount = it.data.totalCount,
                        searchResultCode = null,
                    )
                },
            )
        // The pending, error and success handlers above decide which fields are changed.
        asyncState.collectWithState()
    }

    /** Makes the view model of a table's search with its table and keyword (the fragment's creation callback). */
    interface AssistedFactory {
        fun create(tableId: Long, keyword: String): OtableSearchPostsResultViewModel
    }

    /**
     * Both filter values are converted through their own toRequest before they go into the
     * request.
     */
    private fun toRequestModel(
        keyword: String,
        tableId: Long,
        page: Int,
        filter: OcafePostSearchFilter
    ) = SearchRequestDTO.PostsInTable(
        keyword = keyword,
        page = page,
        sortOrder = filter.sortOrder.toRequest(),
        searchRange = filter.searchRange.toRequest(),
        tableId = tableId,
    )
}
