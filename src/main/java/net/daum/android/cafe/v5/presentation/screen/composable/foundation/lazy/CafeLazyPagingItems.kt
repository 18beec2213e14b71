/*
 * Keeps a paged list's items together with their load states, and holds the load states in Compose
 * state so that reading them recomposes on change. The internal update maps each async result onto
 * the load states for the given load type, and on success hands the new items to addAll with the
 * refresh flag.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import net.daum.android.cafe.v5.domain.model.CafeAsyncState

class CafeLazyPagingItems(
    items: List<Any> = emptyList(),
    loadStates: LoadStates = LoadStates(),
) : CafeLazyItems(items) {

    private val loadStatesState: MutableState<LoadStates> = mutableStateOf(loadStates)

    /**
     * Runs block on this same instance and returns it, so callers chain on the changed object.
     */
    override fun update(block: () -> Unit): CafeLazyPagingItems = apply { block() }

    var loadStates: LoadStates
        get() = loadStatesState.value
        set(value) {
            loadStatesState.value = value
        }

    val isEmpty: Boolean
        get() = items.isEmpty()

    val isInitial: Boolean
        get() = loadStates.isInitial

    val isLoading: Boolean
        get() = loadStates.isLoading

    val isNotEmpty: Boolean
        get() = items.isNotEmpty()

    override fun toString(): String = "CafeLazyPagingItems(items=$items, loadStates=$loadStates)"

    companion object

    internal fun update(
        state: CafeAsyncState<LatestPostRecommendClick>,
        loadType: PagingLoadType
    ): CafeLazyPagingItems = update {
        // Example: a failed refresh passes false as the pagination flag, while any other failed
        // load keeps the current canPaginate.
        val isRefresh = loadType == PagingLoadType.REFRESH

        loadStates = when (state) {
            is CafeAsyncState.Error -> {
                //  첫 번째 페이지를 가져오는 에러인 경우에는 false 처리를 해준다.
                loadStates
                    .modifyState(loadType, !isRefresh && loadStates.canPaginate, ErrorState(state.error.errorLayoutTypeCompat))
            }
            is CafeAsyncState.Success -> {
                addAll(state().items, isRefresh)

                val hasNextItems = state.data.canPaginate

                loadStates.modifyState(loadType, hasNextItems, NotLoadingState)
            }
            is CafeAsyncState.Loading -> {
                //  새로고침 중 이미 에러 레이아웃이 표시되고 있다면 Loading 상태로 바꾸지 않는다.
                if (isRefresh && loadStates.hasErrorLayout()) {
                    loadStates
                } else {
                    loadStates.modifyState(loadType, LoadingState)
                }
            }
            else -> LoadStates()
        }
    }
}
