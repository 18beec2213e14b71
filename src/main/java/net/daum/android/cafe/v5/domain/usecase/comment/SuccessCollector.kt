/*
 * Collector adapter used by CommentFlow: each received EmptyModel is forwarded downstream as a
 * Success state, suspending until the downstream collector accepts it.
 */
package net.daum.android.cafe.v5.domain.usecase.comment

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.EmptyModel

class SuccessCollector(
    private val downstream: FlowCollector<CafeAsyncState<EmptyModel>>
) : FlowCollector<EmptyModel> {
    override suspend fun emit(value: EmptyModel) {
        downstream.emit(CafeAsyncState.Success(value))
    }
}
