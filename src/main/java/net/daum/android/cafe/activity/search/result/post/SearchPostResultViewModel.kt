/*
 * Runs a paged post search for one query and publishes an optional advertisement and the results
 * together as a single UI state. loadInit resets to page one and waits for the ad request. It then
 * fetches the first page and sets Loading, then Success or Error. loadNext fetches the following
 * page and appends it to an existing Success state. The filter state flow supplies the search
 * target and sort order to every request, and changing either one stores the new filter before
 * emitting a refresh event.
 */
package net.daum.android.cafe.activity.search.result.post

import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.daum.android.cafe.activity.search.result.SearchTargetInitParam
import net.daum.android.cafe.activity.search.result.error.SearchErrorMapper
import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor.ErrorType
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.v5.data.model.request.SearchPostResultTypeDTO
import net.daum.android.cafe.v5.data.model.request.SearchRequestDTO
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.view.advertisement.AdvertisementResult
import net.daum.android.cafe.v5.presentation.base.CafeEventFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateFlow
import net.daum.android.cafe.view.advertisement.ContentsEmpty
import unnamed.AdvertisementUseCase

class SearchPostResultViewModel(
    private val searchPostsUseCase: SearchIntegratedPostsUseCase,
    private val getPowerlinkUseCase: AdvertisementUseCase,
    val searchTargetInitParam: SearchTargetInitParam.Post,
) : CafeStateViewModel() {

    /**
     * Starts at 0, and loadInit sets it to 1. Each loadNext increments it before requesting, so
     * the first loadNext after loadInit asks for page 2, and a failed request still leaves it
     * advanced.
     */
    var currentPage: Int = 0

    private val uiStateFlow = MutableStateFlow<PostSearchState>(PostSearchState.Loading)
    val uiState = uiStateFlow.asStateFlow()

    /**
     * Emitted by both setters only after the new filter value has been stored.
     */
    val requestRefreshEvent: CafeEventFlow<Unit> = CafeFlow.sharedFlow()

    /**
     * The starting filter comes from the init param's search target and sort type.
     */
    val filterFlow: CafeStateFlow<IntegratedPostSearchFilter> =
        CafeFlow.stateFlow(
            IntegratedPostSearchFilter.create(
                searchTargetInitParam.searchTarget.toPost(),
                searchTargetInitParam.sortType
            )
        )

    /**
     * Reads the search context only from a Success state, so Loading or Error gives an empty
     * string.
     */
    fun getSearchCtx(): String {
        return (uiState.value as? PostSearchState.Success)?.searchResult?.searchCtx ?: ""
    }

    fun loadInit(query: String) {
        // Paging and the Loading state are reset synchronously, before any coroutine starts.
        currentPage = 1
        uiStateFlow.value = PostSearchState.Loading
        viewModelScope.launch {
            // Stays ContentsEmpty when the ad call succeeds but returns an empty ad list.
            var adState: AdvertisementResult = ContentsEmpty
            val adJob = launch {
                val powerLinkParams = getPowerlinkUseCase.invoke(query)
                // Only the first ad is kept, paired with the query; on error the ad state becomes
                // Failed.
                powerLinkParams.onSuccess { powerLinkDto ->
                    if (powerLinkDto.ads.isNotEmpty()) {
                        adState = AdvertisementResult.Success(powerLinkDto.ads.first(), query)
                    }
                }.onError {
                    adState = AdvertisementResult.Failed(UnknownHostException()) // Fake exception
                    true
                }.collectWithState()
            }
            // The ad request finishes before the posts are requested
            adJob.join()
            // Builds the request from the filter values current at this point, always asking for
            // title-and-content matches.
            val searchPosts = searchPostsUseCase.invoke(
                SearchRequestDTO.Posts(
                    query,
                    currentPage,
                    filterFlow.value.searchTarget.toRequest(),
                    filterFlow.value.sortOrder.toRequest(),
                    SearchPostResultTypeDTO.TITLE_CONTENT
                )
            )
            searchPosts.onError { apiError ->
                val cause = apiError.cause
                // Three internal result codes map straight to their own error types. Any other
                // code, or a cause that isn't a NestedCafeException, goes through
                // SearchErrorMapper with the API error code, and a missing code gives Unknown.
                val type = if (cause is NestedCafeException) {
                    when (cause.internalResultCode) {
                        "60086" -> ErrorType.SearchForbidden
                        "60087" -> ErrorType.SearchRealNameFail
                        "60088" -> ErrorType.SearchForbiddenAdult
                        else -> apiError.errorCode?.let { SearchErrorMapper.toSearchResultCode(it) }
                            ?: ErrorType.Unknown
                    }
                } else {
                    apiError.errorCode?.let { SearchErrorMapper.toSearchResultCode(it) }
                        ?: ErrorType.Unknown
                }
                uiStateFlow.value = PostSearchState.Error(type)
                true
            }.onSuccess {
                val postResult = SearchPostResult.from(it.toModel())
                // Success carries both the first page and the ad result gathered above.
                uiStateFlow.value = PostSearchState.Success(
                    postResult,
                    adState
                )
            }.collectWithState()
        }
    }

    /**
     * Does not set Loading, so the current list stays in place while the next page loads.
     */
    fun loadNext(query: String) = launch {
        currentPage++
        val searchPosts = searchPostsUseCase.invoke(
            SearchRequestDTO.Posts(
                query,
                currentPage,
                filterFlow.value.searchTarget.toRequest(),
                filterFlow.value.sortOrder.toRequest(),
                SearchPostResultTypeDTO.TITLE_CONTENT
            )
        )
        // Maps only the API error code, without the internal-code cases that loadInit checks. It
        // replaces the whole state, so pages already shown are dropped.
        searchPosts.onError {
            uiStateFlow.value = PostSearchState.Error(
                it.errorCode?.let {
                    SearchErrorMapper.toSearchResultCode(it)
                } ?: ErrorType.Unknown
            )
            true
        }.onSuccess {
            val postResult = SearchPostResult.from(it.toModel())
            val state = uiStateFlow.value
            // Appends only onto a Success state. For example, 20 shown plus 20 returned gives 40
            // items with the new page's other fields; in any other state the page is discarded.
            if (state is PostSearchState.Success) {
                uiStateFlow.value =
                    state.copy(searchResult = postResult.copy(list = state.searchResult.list + postResult.list))
            }
        }.collectWithState()
    }

    fun setSearchSortOrder(order: IntegratedPostSearchFilter.SortOrder) = launch {
        // The order is stored before the refresh event, so a reload reads the new filter.
        filterFlow.update {
            this.sortOrder = order
        }
        requestRefreshEvent.emit(Unit)
    }

    fun setSearchTarget(target: IntegratedPostSearchFilter.SearchTarget) = launch {
        filterFlow.update {
            this.searchTarget = target
            // A sort order the new target doesn't support is replaced with the target's first
            // supported order.
            if (target.usedSortOrders.contains(sortOrder).not()) {
                sortOrder = target.usedSortOrders.first()
            }
        }
        requestRefreshEvent.emit(Unit)
    }
}
