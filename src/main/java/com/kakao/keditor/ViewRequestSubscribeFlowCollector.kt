package com.kakao.keditor

import com.kakao.keditor.util.eventbus.ViewRequest
import kotlinx.coroutines.flow.FlowCollector

// Casts each upstream value to ViewRequest before passing it downstream.
public class ViewRequestSubscribeFlowCollector<T>(private val thisUnsafe: FlowCollector<ViewRequest>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a ViewRequest throws ClassCastException here and ends the
        // collection.
        thisUnsafe.emit(value as ViewRequest)
    }
}
