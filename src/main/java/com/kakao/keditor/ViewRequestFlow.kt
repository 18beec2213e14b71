package com.kakao.keditor

import com.kakao.keditor.util.eventbus.ViewRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] 객체에서 발생하는 이벤트가 [ViewRequest]만 후속으로 emit하는 Flow
 */
class ViewRequestFlow(private val upstream: Flow<Any>) : Flow<ViewRequest> {

    /**
     * Cold wrapper: every collect call subscribes to upstream anew, and values that are not
     * ViewRequest are dropped instead of failing a cast.
     */
    override suspend fun collect(collector: FlowCollector<ViewRequest>) {
        upstream.collect(ViewRequestCollector(collector))
    }
}
