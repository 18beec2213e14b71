/*
 * Runs the transform on every item, whatever its status, giving it the current state and the async
 * state, then forwards a copy holding the new state.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

internal class MapOnEachCollector<UiState : Any>(
    private val downstream: FlowCollector<CafeStoreState<UiState>>,
    private val transform: suspend (UiState, CafeAsyncState<Any?>) -> UiState,
) : FlowCollector<CafeStoreState<UiState>> {
    override suspend fun emit(value: CafeStoreState<UiState>) {
        val newState = transform.invoke(value.state, value.asyncState)
        downstream.emit(value.copy(state = newState))
    }
}
