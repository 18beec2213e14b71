/*
 * Turns a flow of bare async states into CafeStoreState items; each collect restarts the source
 * through a StateValueCollector bound to that collector, initial state and store.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

internal class StateValueFlow<UiState : Any>(
    private val source: Flow<CafeAsyncState<*>>,
    private val initialState: UiState?,
    private val store: CafeStateStoreFlow<UiState>,
) : Flow<CafeStoreState<UiState>> {
    override suspend fun collect(collector: FlowCollector<CafeStoreState<UiState>>) {
        source.collect(StateValueCollector(collector, initialState, store))
    }
}
