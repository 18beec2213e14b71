package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

// Replaces the state of items whose async state is an error; other items pass through unchanged.
internal class MapIfErrorFlow<UiState : Any>(
    private val source: Flow<CafeStoreState<UiState>>,
    private val transform: suspend (UiState, CafeStateError) -> UiState,
) : Flow<CafeStoreState<UiState>> {
    /**
     * Each collection wraps the collector in a new MapIfErrorCollector, so every collect runs the
     * upstream again and shares no state with other collectors.
     */
    override suspend fun collect(collector: FlowCollector<CafeStoreState<UiState>>) {
        source.collect(MapIfErrorCollector(collector, transform))
    }
}
