package com.kakao.keditor

import com.kakao.keditor.util.eventbus.ViewRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * 객체에서 발생하는 이벤트가 [ViewRequest]일 때만 후속으로 emit하는 Collector
 */
class ViewRequestCollector(private val downstream: FlowCollector<ViewRequest>) : FlowCollector<Any> {

    /**
     * Values of any other type are silently skipped; downstream emit suspends this call, so
     * upstream back-pressure is kept.
     */
    override suspend fun emit(value: Any) {
        if (value is ViewRequest) {
            downstream.emit(value)
        }
    }
}
