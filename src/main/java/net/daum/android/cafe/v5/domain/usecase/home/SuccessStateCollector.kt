/*
 * Wraps every value it receives in CafeAsyncState.Success and forwards it to the downstream state
 * collector.
 */
package net.daum.android.cafe.v5.domain.usecase.home

import kotlinx.coroutines.flow.FlowCollector

import net.daum.android.cafe.v5.domain.model.CafeAsyncState

/**
 * 수집한 값을 CafeAsyncState.Success로 감싸 하위 컬렉터에 전달한다.
 */
class SuccessStateCollector<T>(
    private val downstream: FlowCollector<CafeAsyncState<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(CafeAsyncState.Success(value))
    }
}
