/*
 * Wraps an untyped flow so that collecting it yields only its ShowDialog events. Each collect
 * subscribes to the source through a filtering collector that forwards matches to the caller.
 */
package com.kakao.kandinsky

import com.kakao.kandinsky.contract.KandinskyEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConsumeEventFilterIsInstanceFlow(
    private val thisUnsafeTransform: Flow<Any>,
): Flow<KandinskyEvent.ShowDialog> {

    override suspend fun collect(collector: FlowCollector<KandinskyEvent.ShowDialog>) {
        thisUnsafeTransform.collect(
            ConsumeEventFilterIsInstanceCollector<KandinskyEvent.ShowDialog>(collector),
        )
    }
}
