package net.daum.android.cafe.v5.domain.usecase.upload

import kotlinx.coroutines.flow.FlowCollector

import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.EmptyModel

// A NullPointerException becomes an empty success; any other throwable is rethrown.
@Suppress("UNCHECKED_CAST")
private suspend fun FlowCollector<CafeAsyncState<EmptyModel>>.emitEmptyOnNullPointer(e: Throwable) {
    // Other throwables, including cancellation, are rethrown so they still reach the caller; only
    // a NullPointerException ends the flow normally.
    if (e !is NullPointerException) throw e
    emit(CafeAsyncState.Success(EmptyModel) as CafeAsyncState<EmptyModel>)
}
