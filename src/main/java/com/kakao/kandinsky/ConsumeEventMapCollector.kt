/*
 * Emits the dialog UI state carried by each ShowDialog value it receives.
 */
package com.kakao.kandinsky

import com.kakao.kandinsky.base.contract.DialogUiState
import com.kakao.kandinsky.contract.KandinskyEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ConsumeEventMapCollector(
    private val thisUnsafeFlow: FlowCollector<DialogUiState>,
): FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Any other value throws ClassCastException here, so the upstream must already be filtered
        // to ShowDialog.
        val dialogUiState = (value as KandinskyEvent.ShowDialog).dialogUiState
        thisUnsafeFlow.emit(dialogUiState)
    }
}
