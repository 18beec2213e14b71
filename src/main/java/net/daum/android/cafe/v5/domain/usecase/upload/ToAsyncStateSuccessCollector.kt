/*
 * Adapts a plain collector to state form: each emitted value is forwarded downstream wrapped in a
 * success state.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

private class ToAsyncStateSuccessCollector(
    private val downstream: FlowCollector<CafeAsyncState<Any?>>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(CafeAsyncState.Success(value))
}
