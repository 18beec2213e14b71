/*
 * Emits a loading state with null data, suspending until the collector accepts it.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

private suspend inline fun <T> FlowCollector<CafeAsyncState<T>>.toAsyncStateLoadingB() =
    emit(CafeAsyncState.Loading(null))
