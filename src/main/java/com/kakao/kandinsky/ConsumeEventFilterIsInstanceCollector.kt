/*
 * Passes only ShowDialog events on to the wrapped collector and silently drops every other value.
 */
package com.kakao.kandinsky

import com.kakao.kandinsky.contract.KandinskyEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ConsumeEventFilterIsInstanceCollector<T>(
    private val thisUnsafeFlow: FlowCollector<KandinskyEvent.ShowDialog>,
): FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // The check also smart-casts value for the emit below.
        if (value is KandinskyEvent.ShowDialog) {
            thisUnsafeFlow.emit(value)
        }
    }
}
