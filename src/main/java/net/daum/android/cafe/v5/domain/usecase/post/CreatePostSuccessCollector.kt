/*
 * Adapts a collector of CafeAsyncState values into a plain FlowCollector, wrapping each emitted
 * value in CafeAsyncState.Success before passing it downstream.
 */
package net.daum.android.cafe.v5.domain.usecase.post

import kotlinx.coroutines.flow.FlowCollector

import net.daum.android.cafe.v5.domain.model.CafeAsyncState

class CreatePostSuccessCollector<T>(
    private val downstream: FlowCollector<CafeAsyncState<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(CafeAsyncState.Success(value))
    }
}
