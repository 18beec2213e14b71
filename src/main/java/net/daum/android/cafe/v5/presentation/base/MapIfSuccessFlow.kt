package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Replaces the state of items whose async state is a success, using its data; other items pass through unchanged.
internal class MapIfSuccessFlow<UiState : Any, T>(
    private val source: Flow<CafeStoreState<UiState>>,
    private val transform: suspend (UiState, T) -> UiState,
) : Flow<CafeStoreState<UiState>> {
    /**
     * T is not checked at runtime, so a success whose data is not a T fails only when the
     * transform uses it.
     */
    override suspend fun collect(collector: FlowCollector<CafeStoreState<UiState>>) {
        source.collect(MapIfSuccessCollector(collector, transform))
    }
}
