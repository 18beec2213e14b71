package unnamed

import net.daum.android.cafe.v5.domain.model.CafeAsyncState

data class CafeStateHolder<T>(
    val data: T?,
    val loadState: ViewState = InitialState
) {

    /**
     * Only Success replaces data. Every other state keeps the last loaded data and changes
     * loadState only.
     */
    fun copy(state: CafeAsyncState<T>): CafeStateHolder<T> =
        when (state) {
            is CafeAsyncState.Initial -> copy(loadState = InitialState)
            is CafeAsyncState.Loading -> copy(loadState = LoadingState)
            is CafeAsyncState.Error -> copy(loadState = ViewState.LoadFailure(state.error.errorLayoutTypeCompat))
            is CafeAsyncState.Success -> copy(data = state.data, loadState = SuccessResult)
        }
}
