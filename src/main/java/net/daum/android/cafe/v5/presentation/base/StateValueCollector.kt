/*
 * Pairs each async state from the source with a UI state, either the fixed initial one or one
 * taken from the store, and emits the pair downstream.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

internal class StateValueCollector<UiState : Any>(
    private val downstream: FlowCollector<CafeStoreState<UiState>>,
    private val initialState: UiState?,
    private val store: CafeStateStoreFlow<UiState>,
) : FlowCollector<CafeAsyncState<*>> {
    override suspend fun emit(value: CafeAsyncState<*>) {
        // Without a given state, wait for the store to provide one.
        val uiState = initialState
            ?: store.awaitState()
        downstream.emit(CafeStoreState(uiState, value))
    }
}
