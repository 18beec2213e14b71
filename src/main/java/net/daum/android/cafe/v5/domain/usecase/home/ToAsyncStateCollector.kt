/*
 * Adapts a state collector so that each raw value emitted into it is forwarded wrapped as Success.
 */
package net.daum.android.cafe.v5.domain.usecase.home

import kotlinx.coroutines.flow.FlowCollector

import net.daum.android.cafe.v5.domain.model.CafeAsyncState

class ToAsyncStateCollector<T>(
    private val downstream: FlowCollector<CafeAsyncState<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(CafeAsyncState.Success(value))
    }

}
