/*
 * Sits between a source flow and its collector: each item whose async state is an error gets its
 * UI state rewritten by the transform, and every item, changed or not, goes downstream in order.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

internal class MapIfErrorCollector<UiState : Any>(
    private val downstream: FlowCollector<CafeStoreState<UiState>>,
    private val transform: suspend (UiState, CafeStateError) -> UiState,
) : FlowCollector<CafeStoreState<UiState>> {
    override suspend fun emit(value: CafeStoreState<UiState>) {
        val result = if (value.asyncState is CafeAsyncState.Error<*>) {
            val errorState = value.asyncState as CafeAsyncState.Error<*>
            val newState = transform(
                value.state,
                errorState.error,
            )
            // Only state is replaced, so asyncState still holds the error for later collectors.
            value.copy(state = newState)
        } else {
            value
        }
        downstream.emit(result)
    }
}
