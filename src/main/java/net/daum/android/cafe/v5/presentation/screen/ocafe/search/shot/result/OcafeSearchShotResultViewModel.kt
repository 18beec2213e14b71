/*
 * Drives a shot search results screen. Its state starts from the saved-state keys "SHOT_NAME" and
 * "SORT_ORDER". The search, sort change, load more, refresh and retry actions each build a request
 * model from the current state and pass it to fetchSearch. fetchSearch writes the loading, error
 * and success outcomes into that state and into the paged item list. Toggling a recommendation
 * calls the use case, patches the matching list entries in place, then publishes the new recommend
 * state on the post update event bus.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.result

import androidx.lifecycle.SavedStateHandle
import java.net.UnknownHostException
import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.model.OcafeSearchShotResultOrder
import net.daum.android.cafe.v5.domain.model.ShotSearchRequestModel
import net.daum.android.cafe.v5.domain.usecase.post.SetRecommendPostUseCase
import net.daum.android.cafe.v5.domain.usecase.shot.AddRecentShotQueryUseCase
import net.daum.android.cafe.v5.domain.usecase.shot.SearchShotUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import unnamed.UiEvent
import net.daum.android.cafe.v5.presentation.base.ErrorHandlerList
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.OcafeShotSearchPost
import net.daum.android.cafe.v5.presentation.model.OcafeShotSearchPostPage
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import eventbus.PostUpdateEventBus
import event.PostUpdateEvent

/**
 * A missing "SHOT_NAME" becomes an empty query. "SORT_ORDER" is resolved with RECENCY as the
 * fallback.
 */
class OcafeSearchShotResultViewModel(
    handle: SavedStateHandle,
    private val shotSearchShotUseCase: SearchShotUseCase,
    private val addRecentShotQueryUseCase: AddRecentShotQueryUseCase,
    private val setRecommendPostUseCase: SetRecommendPostUseCase,
    private val postUpdateEventBus: PostUpdateEventBus,
    private val ocafeUserStatusController: OcafeUserStatusController,
) : CafeStateStoreViewModel<OcafeSearchShotResultState, UiEvent>(
    OcafeSearchShotResultState(
        query = handle.get<String>("SHOT_NAME") ?: "",
        sortOrder = OcafeSearchShotResultOrder.valueOfOrDefault(
            handle.get<String>("SORT_ORDER"),
            OcafeSearchShotResultOrder.RECENCY,
        ),
    ),
) {

    /**
     * Turns numeric server error codes into search error types for toSearchResultErrorType.
     */
    private val searchResultErrorAcceptor = SearchResultErrorAcceptor()

    fun shotSearch(query: String) {
        launchWithState { currentState ->
            if (query.isEmpty()) {
                return@launchWithState
            }
            // A new query always starts at page 1. The query is recorded as recent only after the
            // fetch has been started.
            val requestModel = currentState.toRequestModel(query = query, page = 1)
            fetchSearch(requestModel)
            addRecentShotQueryUseCase(query)
        }
    }

    fun setSortOrder(sortOrder: OcafeSearchShotResultOrder) {
        withState { currentState ->
            val requestModel = currentState.toRequestModel(page = 1, sortOrder = sortOrder)
            fetchSearch(requestModel)
        }
    }

    fun loadMore() {
        withState { currentState ->
            val requestModel = currentState.toRequestModel(page = currentState.page + 1)
            fetchSearch(requestModel)
        }
    }

    fun refresh() {
        withState { currentState ->
            val requestModel = currentState.toRequestModel(page = 1)
            fetchSearch(requestModel)
        }
    }

    fun retry() {
        withState { currentState ->
            val requestModel = currentState.toRequestModel()
            fetchSearch(requestModel)
        }
    }

    fun requestLogin() {
        setEvent(OcafeSearchShotResultEvent.LoginRequestEvent)
    }

    fun requestVerification() {
        setEvent(OcafeSearchShotResultEvent.VerificationRequestEvent)
    }

    fun toggleRecommendPost(post: OcafeShotSearchPost) {
        // Only the request uses this local flip. The list shows the count and flag returned by the
        // server.
        val toggledRecommendState = post.didIRecommend.not()

        setRecommendPostUseCase(
            grpcid = post.tableId,
            postId = post.postId,
            isRecommend = toggledRecommendState,
        ).onError(ErrorHandlerList(ocafeUserStatusController::handleAuthError)).onSuccess { result ->
            // 1. 현재 검색 결과 목록의 추천 상태 갱신
            setState {
                // Entries are matched on both postId and tableId, so a post with the same postId
                // in another table is left alone. Every matching entry is updated in place inside
                // update.
                val searchedItems = searchedItems
                copy(
                    searchedItems = searchedItems.update {
                        val items = searchedItems.items
                        items.forEachIndexed { index, item ->
                            if (item is OcafeShotSearchPost && item.postId == post.postId && item.tableId == post.tableId) {
                                items[index] = item.copy(
                                    recommendCount = result.recommendCount,
                                    didIRecommend = result.didIRecommend,
                                )
                            }
                        }
                    },
                )
            }
            // 2. 모든 게시글 업데이트 전파
            postUpdateEventBus.produceEvent(
                PostUpdateEvent.RecommendState(
                    tableId = post.tableId,
                    postId = post.postId,
                    didIRecommend = result.didIRecommend,
                    recommendCount = result.recommendCount,
                ),
            )
        }.launchInScopeWithState()
    }

    fun fetchSearch(requestModel: ShotSearchRequestModel) {
        // This flag picks REFRESH or PAGE loading for the item list. It also decides whether the
        // count and related shots are reset or replaced.
        val isRefresh = requestModel.isRefresh
        // On error, a refresh clears the count and related shots, while a failed page load keeps
        // them. The error type comes from the error's cause. On success, the total count is always
        // replaced, but related shots change only on refresh.
        stateValueFlow {
            // A successful but empty list is turned into the EMPTY_SHOT_SEARCH error, so it goes
            // through the error branch.
            shotSearchShotUseCase(requestModel)
                .mapData(OcafeShotSearchPostPage::from)
                .mapToErrorIfSuccess({ it.list.isEmpty() }) { CafeStateError.error(ErrorLayoutType.EMPTY_SHOT_SEARCH) }
        }.mapIfLoading {
            // The request's query, sort order and page are stored while loading, so a later retry
            // or loadMore uses them even if this fetch fails.
            copy(
                query = requestModel.query,
                sortOrder = requestModel.sortOrder,
                page = requestModel.page,
            )
        }.mapIfError { error ->
            copy(
                searchedCount = if (isRefresh) 0 else searchedCount,
                searchedRelateShots = if (isRefresh) emptyList() else searchedRelateShots,
                errorType = error.cause?.toSearchResultErrorType(),
            )
        }.mapIfSuccess<OcafeShotSearchPostPage> { result ->
            copy(
                searchedCount = result.totalCount,
                searchedRelateShots = if (isRefresh) result.relateShots else searchedRelateShots,
            )
        }.launchInScopeWithState(
            if (isRefresh) PagingLoadType.REFRESH else PagingLoadType.PAGE,
        ) { it.searchedItems }
    }

    /**
     * Returns null for any cause other than the two handled types.
     */
    private fun Throwable.toSearchResultErrorType(): SearchResultErrorAcceptor.ErrorType? {
        return when (this) {
            is NestedCafeException -> {
                // A code that is not numeric, such as "x1", is passed to the acceptor as 0.
                val errorCode = internalResultCode.toIntOrNull() ?: 0
                searchResultErrorAcceptor.findAcceptErrorType(errorCode)
            }

            is UnknownHostException -> SearchResultErrorAcceptor.ErrorType.NetworkError
            else -> null
        }
    }
}
