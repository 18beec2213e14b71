/*
 * Pages through comment search results. loadInit resets the paging state, clears the results and
 * calls loadNext. loadNext requests the next page using the sort order currently in filterFlow. It
 * then publishes either that page to searchedResultEvent or a classified error to apiErrorEvent,
 * and sets isLoadingFlow back to false in both cases.
 */
package net.daum.android.cafe.activity.search.result.comment

import java.net.UnknownHostException

import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.v5.data.model.request.SearchRequestDTO
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode

class SearchCommentResultViewModel(
    val searchCommentsUseCase: SearchCommentsUseCase
) : CafeStateViewModel() {
    /**
     * Holds the last page requested, where 0 means nothing has been requested yet.
     */
    var currentPage = 0
    // Set by a failed request, so the next loadNext asks for the same page again.
    private var retryCurrentPage = false

    val searchedResultEvent = CafeFlow.stateFlow(SearchCommentResultData.empty())
    val apiErrorEvent = CafeFlow.sharedFlow<SearchResultErrorAcceptor.ErrorType>()

    val isLoadingFlow = CafeFlow.stateFlow(false)
    val requestRefreshEvent = CafeFlow.sharedFlow<Unit>()
    val filterFlow = CafeFlow.stateFlow(OcafeCommentSearchFilter(OcafeCommentSearchFilter.SortOrder.Accuracy))

    private val errorAcceptor = SearchResultErrorAcceptor()

    fun loadInit(query: String) = launch {
        currentPage = 0
        retryCurrentPage = false
        // Clearing the results before the first request keeps results from an earlier query from
        // showing while page 1 loads.
        searchedResultEvent.emit(SearchCommentResultData.empty())
        loadNext(query)
    }

    fun loadNext(query: String) = launch {
        isLoadingFlow.emit(true)

        // The page advances before the request, so the first load asks for page 1. A failed
        // request keeps it (the error is shown for that page), so a retry asks for the same page
        // again.
        if (retryCurrentPage) retryCurrentPage = false else currentPage++
        searchCommentsUseCase(
            SearchRequestDTO.Comments(
                query = query,
                page = currentPage,
                sort = filterFlow().sortOrder.toRequest()
            )
        ).onError<CafeStateError.Api> { apiError ->
            val cause = apiError.cause
            // Only OldCafeError codes are mapped in detail. A numeric internal result code goes to
            // the acceptor, and a non-numeric one such as "abc" is passed as 0. A missing host
            // becomes NetworkError, and everything else becomes Unknown.
            val errorType = when {
                apiError.errorCode is CafeApiErrorCode.OldCafeError && cause is NestedCafeException ->
                    errorAcceptor.findAcceptErrorType(cause.internalResultCode.toIntOrNull() ?: 0)

                apiError.errorCode is CafeApiErrorCode.OldCafeError && cause is UnknownHostException ->
                    SearchResultErrorAcceptor.ErrorType.NetworkError

                else -> SearchResultErrorAcceptor.ErrorType.Unknown
            }

            retryCurrentPage = true
            apiErrorEvent.emit(errorType)
            isLoadingFlow.emit(false)
            true
        }.onSuccess { response ->
            searchedResultEvent.emit(SearchCommentResultData.from(response.toModel()))
            isLoadingFlow.emit(false)
        }.collectWithState()
    }

    fun setSearchSortOrder(order: OcafeCommentSearchFilter.SortOrder) = launch {
        filterFlow.update { it.sortOrder = order }
        // This only sends a signal and starts no request. The new order applies at the next
        // loadNext, which reads filterFlow.
        requestRefreshEvent.tryEmit(Unit)
    }
}
