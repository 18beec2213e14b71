/*
 * Signals loading on a flow by emitting one loading state without data, cast to the collector's
 * type.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import kotlinx.coroutines.flow.FlowCollector

import net.daum.android.cafe.v5.domain.model.CafeAsyncState

@Suppress("UNCHECKED_CAST")
private suspend fun <T> FlowCollector<CafeAsyncState<T>>.emitLoadingCopy() {
    emit(CafeAsyncState.Loading(null) as CafeAsyncState<T>)
}
