/*
 * Flow collector that wraps each received value in CafeAsyncState.Success and emits it to the
 * downstream collector, once per value.
 */
package net.daum.android.cafe.activity.cafe.search.header

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

class GetBoardsUseCaseInvokeCollector<T>(private val downstream: FlowCollector<in CafeAsyncState<T>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(CafeAsyncState.Success(value))
    }
}
