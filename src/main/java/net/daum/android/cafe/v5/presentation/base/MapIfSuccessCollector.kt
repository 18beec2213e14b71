/*
 * Rewrites the UI state of each successful item by passing the transform the current state and the
 * success data; other items pass downstream unchanged and in order.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

internal class MapIfSuccessCollector<UiState : Any, T>(
    private val downstream: FlowCollector<CafeStoreState<UiState>>,
    private val transform: suspend (UiState, T) -> UiState,
) : FlowCollector<CafeStoreState<UiState>> {
    override suspend fun emit(value: CafeStoreState<UiState>) {
        val result = if (value.asyncState is CafeAsyncState.Success<*>) {
            // T is not checked at runtime, so the caller must choose a T that matches the data the
            // source emits.
            @Suppress("UNCHECKED_CAST")
            val successState = value.asyncState as CafeAsyncState.Success<T>
            val newState = transform(
                value.state,
                successState.data,
            )
            // asyncState stays Success in the copy.
            value.copy(state = newState)
        } else {
            value
        }
        downstream.emit(result)
    }
}
