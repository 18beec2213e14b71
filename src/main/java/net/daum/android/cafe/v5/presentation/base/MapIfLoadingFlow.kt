package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Replaces the state of items whose async state is loading; other items pass through unchanged.
internal class MapIfLoadingFlow<UiState : Any>(
    private val source: Flow<CafeStoreState<UiState>>,
    private val transform: suspend (UiState) -> UiState,
) : Flow<CafeStoreState<UiState>> {
    /**
     * Each collect builds a fresh MapIfLoadingCollector and re-collects the source; nothing is
     * cached between collections.
     */
    override suspend fun collect(collector: FlowCollector<CafeStoreState<UiState>>) {
        source.collect(MapIfLoadingCollector(collector, transform))
    }
}
