package net.daum.android.cafe.activity.search.result.name

import java.io.IOException
import net.daum.android.cafe.activity.search.result.SearchTargetInitParam
import net.daum.android.cafe.activity.search.result.error.SearchErrorMapper
import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor
import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor.ErrorType
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.v5.data.model.request.SearchRequestDTO
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode

class SearchNameResultViewModel(
    val searchNamesUseCase: SearchIntegratedNamesUseCase,
    val searchTargetInitParam: SearchTargetInitParam,
) : CafeStateViewModel() {

    var currentPage: Int = 0
    // Set by a failed request, so the next loadNext asks for the same page again.
    private var retryCurrentPage = false

    val searchedResultEvent = CafeFlow.sharedFlow<SearchNameResult>()
    val apiErrorEvent = CafeFlow.sharedFlow<ErrorType>()
    val isLoadingFlow = CafeFlow.stateFlow(false)
    val requestRefreshEvent = CafeFlow.sharedFlow<Unit>()
    val filterFlow = CafeFlow.stateFlow(
        IntegratedNameSearchFilter.create(searchTargetInitParam.searchTarget.toName())
    )
    private val errorAcceptor = SearchResultErrorAcceptor()

    /**
     * Resets paging so the first loaded page is 1.
     */
    fun loadInit(query: String) {
        currentPage = 0
        retryCurrentPage = false
        loadNext(query)
    }

    fun loadNext(query: String) = launch {
        isLoadingFlow.emit(true)

        // The page is advanced before the request, so the first request after loadInit asks for
        // page 1; after a failed request it is kept (the error is shown for that page), so a retry
        // asks for the same page.
        if (retryCurrentPage) retryCurrentPage = false else currentPage++
        searchNamesUseCase.invoke(
            SearchRequestDTO.Names(
                query,
                currentPage,
                filterFlow().searchTarget.toRequest(),
                filterFlow().sortOrder.toRequest(),
            ),
        ).onError { error ->
            retryCurrentPage = true
            var handled = false
            // Old-style cafe errors are mapped by their cause; the others by their API error code
            // (SearchErrorMapper, as the post results do), Unknown for codes it does not know.
            if (error.errorCode is CafeApiErrorCode.OldCafeError) {
                val exception = error.cause
                if (exception is NestedCafeException) {
                    // A result code that is not a number is looked up as 0.
                    val errorType = errorAcceptor.findAcceptErrorType(
                        exception.internalResultCode.toIntOrNull() ?: 0
                    )
                    apiErrorEvent.emit(errorType)
                    handled = true
                } else if (exception is IOException) {
                    apiErrorEvent.emit(ErrorType.NetworkError)
                    handled = true
                }
            }
            if (!handled) apiErrorEvent.emit(SearchErrorMapper.toSearchResultCode(error.errorCode))

            isLoadingFlow.emit(false)
            // Returning true marks the error as handled here.
            return@onError true
        }.onSuccess {
            searchedResultEvent.emit(SearchNameResult.from(it.toModel()))
            isLoadingFlow.emit(false)
        }.collectWithState()
    }

    fun setSearchSortOrder(order: IntegratedNameSearchFilter.SortOrder) = launch {
        // update changes a copy of the filter and emits the copy.
        filterFlow.update { sortOrder = order }
        requestRefreshEvent.emit(Unit)
    }

    fun setSearchTarget(target: IntegratedNameSearchFilter.SearchTarget) = launch {
        filterFlow.update {
            searchTarget = target
            // Fall back to the first sort order the new target supports
            if (target.usedSortOrders.contains(sortOrder).not())
                sortOrder = target.usedSortOrders.first()
        }
        requestRefreshEvent.emit(Unit)
    }

}
