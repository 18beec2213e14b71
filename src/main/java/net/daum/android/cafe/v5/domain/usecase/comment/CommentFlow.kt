/*
 * Turns a plain EmptyModel flow into a CafeAsyncState flow for the comment use cases.
 */
package net.daum.android.cafe.v5.domain.usecase.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.EmptyModel

// Wraps every upstream value in CafeAsyncState.Success.
class CommentFlow(
    private val upstream: Flow<EmptyModel>
) : Flow<CafeAsyncState<EmptyModel>> {
    override suspend fun collect(collector: FlowCollector<CafeAsyncState<EmptyModel>>) {
        // Collection is cold: each collect call collects upstream again, and upstream exceptions
        // reach the caller unchanged.
        upstream.collect(SuccessCollector(collector))
    }
}
