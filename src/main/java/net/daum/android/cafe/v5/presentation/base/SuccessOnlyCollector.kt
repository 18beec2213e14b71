/*
 * Filters CafeAsyncState values at collection time: only Success reaches the downstream collector,
 * and every other state, Loading included, is dropped without emitting.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

internal class SuccessOnlyCollector<T>(
    private val downstream: FlowCollector<CafeAsyncState<T>>,
) : FlowCollector<CafeAsyncState<T>> {
    override suspend fun emit(value: CafeAsyncState<T>) {
        if (value is CafeAsyncState.Success) {
            downstream.emit(value)
        }
    }
}
