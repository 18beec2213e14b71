/*
 * Wraps each PostIdModel it receives in CafeAsyncState.Success and forwards it to the downstream
 * collector, the same wrapping the use case's map applies.
 */
package net.daum.android.cafe.v5.domain.usecase.post

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.PostIdModel

class SuccessCollector(private val downstream: FlowCollector<CafeAsyncState<PostIdModel>>) : FlowCollector<PostIdModel> {

    override suspend fun emit(value: PostIdModel) {
        downstream.emit(CafeAsyncState.Success(value))
    }

}
