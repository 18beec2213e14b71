/*
 * Rethrows the throwable unchanged; returning Nothing lets it stand where any value is expected.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

internal suspend inline fun <T> FlowCollector<CafeAsyncState<T>>.toAsyncStateRethrowA(e: Throwable): Nothing =
    throw e
