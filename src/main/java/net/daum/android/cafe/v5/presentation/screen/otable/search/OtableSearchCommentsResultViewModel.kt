/*
 * Runs a paged comment search inside one table for a fixed keyword, and keeps the page, sort
 * filter, total count and result code in a state store. Each public entry point reads the current
 * state and calls the private searchComments. That method builds a request, runs the use case,
 * maps the result and folds it back into state. Page 1 is loaded as a refresh and later pages as
 * page loads.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search

import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.activity.search.result.error.SearchErrorMapper.toSearchResultCode
import net.daum.android.cafe.activity.search.result.post.SearchOtableCommentsUseCase
import net.daum.android.cafe.v5.data.model.request.SearchRequestDTO
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import net.daum.android.cafe.v5.presentation.base.mapIfSuccess
import unnamed.UiEvent
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

class OtableSearchCommentsResultViewModel(
    val handle: SavedStateHandle,
    val searchOtableCommentsUseCase: SearchOtableCommentsUseCase,
    private val tableId: Long,
    keyword: String
) : CafeStateStoreViewModel<SearchCommentsState, UiEvent>(
    SearchCommentsState(keyword = keyword)
) {

    /**
     * Asks for the page after the stored one with the current filter. For example, a stored page 2
     * requests page 3.
     */
    fun moreComments() = withState { state ->
        searchComments(page = state.page + 1, filter = state.filter)
    }

    fun searchComments() = withState { state ->
        searchComments(page = 1, filter = state.filter)
    }

    /**
     * The new sort order reaches state only through the search's own state update, and the search
     * restarts at page 1.
     */
    fun setSearchSortOrder(order: OcafeCommentSearchFilter.SortOrder) = withState { state ->
        searchComments(page = 1, filter = state.filter.copy(sortOrder = order))
    }

    private fun searchComments(page: Int, filter: OcafeCommentSearchFilter) = launch {
        // Page 1 also decides whether common errors are dropped from the flow and whether an empty
        // result turns into an error.
        val isRefresh = page == 1
        // The keyword is read from state when the search launches, while tableId comes from the
        // constructor.
        awaitState().let { state ->
            toRequestModel(state.keyword, tableId, page, filter)
        }.let { searchOtableCommentsUseCase(it) }.let { flow ->
            if (isRefresh) flow.ignoreCommonError() else flow
        }.mapData {
            OtableSearchedTableCommentList.from(it)
        }.mapIfSuccess { o ->
            // An empty first page is reported as a filtered no-result error; an empty later page
            // stays a success with no items.
            if (o.isEmpty() && isRefresh) {
                CafeAsyncState.Error(CafeStateError.error(ErrorLayoutType.NO_RESULT_FILTERED))
            } else {
                CafeAsyncState.Success(o)
            }
        }.onAsyncWithPages(
            if (isRefresh) PagingLoadType.REFRESH else PagingLoadType.PAGE,
            { it.comments },
            { copy(page = page, filter = filter) },
            { error ->
                copy(resultCode = toSearchResultCode(error.error))
            },
            { success -> copy(totalCount = success.data.totalCount) },
        ).collectWithState()
    }

    /** Makes the view model of a table's comment search with its table and keyword (the fragment's creation callback). */
    interface AssistedFactory {
        fun create(tableId: Long, keyword: String): OtableSearchCommentsResultViewModel
    }

    /**
     * The table id is sent in the request's cafeId field, and the sort order is converted with
     * toRequest.
     */
    private fun toRequestModel(
        keyword: String,
        tableId: Long,
        page: Int,
        filter: OcafeCommentSearchFilter
    ) = SearchRequestDTO.CommentsInTable(
        query = keyword,
        page = page,
        order = filter.sortOrder.toRequest(),
        cafeId = tableId
    )
}
