/*
 * Keeps the last loaded data together with a view load state, and updates both from each async
 * state.
 */
package unnamed

import net.daum.android.cafe.v5.domain.model.CafeAsyncState

data class CafeStateHolder<T>(
    val data: T?,
    val loadState: ViewState = ViewState.Initial
) {

    /**
     * Only Success replaces data. Initial, Loading and Error keep the earlier data, so after a
     * failed reload the last loaded value is still there next to a LoadFailure that carries the
     * error's layout type.
     */
    fun copy(state: CafeAsyncState<T>): CafeStateHolder<T> =
        when (state) {
            is CafeAsyncState.Initial -> copy(loadState = ViewState.Initial)
            is CafeAsyncState.Loading -> copy(loadState = ViewState.Loading)
            is CafeAsyncState.Error -> copy(loadState = ViewState.LoadFailure(state.error.errorLayoutTypeCompat))
            is CafeAsyncState.Success -> copy(data = state.data, loadState = ViewState.Success)
        }
}
