/*
 * Rethrows the given throwable as is; the Nothing return type marks the call as never completing.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

private suspend inline fun <T> FlowCollector<CafeAsyncState<T>>.toAsyncStateRethrowB(e: Throwable): Nothing =
    throw e
