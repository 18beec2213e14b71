/*
 * Rewrites the UI state of each loading item through the transform, which sees only the current
 * state, and forwards every item downstream in order.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

internal class MapIfLoadingCollector<UiState : Any>(
    private val downstream: FlowCollector<CafeStoreState<UiState>>,
    private val transform: suspend (UiState) -> UiState,
) : FlowCollector<CafeStoreState<UiState>> {
    override suspend fun emit(value: CafeStoreState<UiState>) {
        val result = if (value.asyncState is CafeAsyncState.Loading) {
            // The copy keeps asyncState as Loading.
            value.copy(state = transform(value.state))
        } else {
            value
        }
        downstream.emit(result)
    }
}
