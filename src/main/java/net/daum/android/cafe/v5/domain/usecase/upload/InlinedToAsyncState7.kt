/*
 * Serves as a flow error handler that ignores the collector and passes the caught throwable on to
 * the caller.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import kotlinx.coroutines.flow.FlowCollector

/** Rethrows the upstream error unchanged. */
class InlinedToAsyncState7 : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) = throw cause
}
