/*
 * Each collect call subscribes to the source anew and routes its items through a fresh
 * MapOnEachCollector, so the transform runs once per item for each collector.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

internal class MapOnEachFlow<UiState : Any>(
    private val source: Flow<CafeStoreState<UiState>>,
    private val transform: suspend (UiState, CafeAsyncState<Any?>) -> UiState,
) : Flow<CafeStoreState<UiState>> {
    override suspend fun collect(collector: FlowCollector<CafeStoreState<UiState>>) {
        source.collect(MapOnEachCollector(collector, transform))
    }
}
