package net.daum.android.cafe.v5.presentation.screen.otable.search

import androidx.lifecycle.SavedStateHandle
import mapper.toSearchResultCode
import net.daum.android.cafe.activity.search.result.post.SearchOtableCommentsUseCase
import net.daum.android.cafe.v5.data.model.request.SearchRequestDTO
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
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
     * This asks for the page after the last stored one, keeping the current filter.
     */
    fun moreComments() = withState { state ->
        searchComments(page = state.page + 1, filter = state.filter)
    }

    fun searchComments() = withState { state ->
        searchComments(page = 1, filter = state.filter)
    }

    /**
     * Changing the sort order restarts from page 1, and the new order is kept only once that load
     * is handled.
     */
    fun setSearchSortOrder(order: OcafeCommentSearchFilter.SortOrder) = withState { state ->
        searchComments(page = 1, filter = state.filter.copy(sortOrder = order))
    }

    private fun searchComments(page: Int, filter: CommentSearchFilter) = launch {
        // Page 1 means a fresh search: common errors are ignored, paging replaces the list, and on
        // success the state records page 1 with the new filter.
        val isRefresh = page == 1
        // The request reads the latest state after the launch, so the keyword is current, but page
        // and filter come from the caller.
        awaitState().let { state ->
            toRequestModel(state.keyword, tableId, page, filter)
        }.let { searchOtableCommentsUseCase(it) }.let { flow ->
            if (isRefresh) flow.ignoreCommonError() else flow
        }.mapData {
            OtableSearchedTableCommentList.from(it)
        }.mapIfSuccess { o ->
            // An empty result is reported as a filtered no-result error
            if (o.isEmpty()) {
                CafeAsyncState.Error(CafeStateError.error(ErrorLayoutType.NO_RESULT_FILTERED))
            } else {
                CafeAsyncState.Success(o)
            }
        }.onAsyncWithPages(
            if (isRefresh) PagingLoadType.REFRESH else PagingLoadType.PAGE,
            { it.comments },
            { state, _ -> state.copy(page = page, filter = filter) },
            { state, error ->
                state.copy(resultCode = toSearchResultCode(error.error))
            },
            { state, success -> state.copy(totalCount = success.data.totalCount) },
        ).collectWithState()
    }

    private fun toRequestModel(
        keyword: String,
        tableId: Long,
        page: Int,
        filter: CommentSearchFilter
    ) = SearchRequestDTO.CommentsInTable(
        query = keyword,
        page = page,
        order = filter.sortOrder.toRequest(),
        cafeId = tableId
    )
}
