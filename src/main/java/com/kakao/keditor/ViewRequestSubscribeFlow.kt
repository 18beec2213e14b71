/*
 * Exposes an untyped upstream flow as a flow of ViewRequest, with each collect wrapping the
 * downstream collector in a casting collector.
 */
package com.kakao.keditor

import com.kakao.keditor.util.eventbus.ViewRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ViewRequestSubscribeFlow(
    private val thisUnsafeTransformInlined: Flow<Any?>
): Flow<ViewRequest> {
    override suspend fun collect(collector: FlowCollector<ViewRequest>) {
        // A null or non-ViewRequest upstream value makes the cast throw, which ends collection.
        thisUnsafeTransformInlined.collect(ViewRequestSubscribeFlowCollector<Any?>(collector))
    }
}
