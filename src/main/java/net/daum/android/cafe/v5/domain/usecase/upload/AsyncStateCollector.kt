package net.daum.android.cafe.v5.domain.usecase.upload

import kotlinx.coroutines.flow.FlowCollector

import net.daum.android.cafe.v5.domain.model.CafeAsyncState

/**
 * Wraps every collected value in a success state before passing it downstream.
 */
private class AsyncStateCollector<T>(
    private val downstream: FlowCollector<CafeAsyncState<T>>,
) : FlowCollector<T> {
    /**
     * Each value is passed on as Success, with no Loading first; upstream exceptions pass through
     * unwrapped.
     */
    override suspend fun emit(value: T) {
        downstream.emit(CafeAsyncState.Success(value))
    }
}
