/*
 * Turns an untyped flow of ShowDialog events into a flow of their dialog UI states, wrapping the
 * caller's collector in a mapping collector on each collect.
 */
package com.kakao.kandinsky

import com.kakao.kandinsky.base.contract.DialogUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConsumeEventMapFlow(
    private val thisUnsafeTransform: Flow<Any>,
): Flow<DialogUiState> {

    override suspend fun collect(collector: FlowCollector<DialogUiState>) {
        thisUnsafeTransform.collect(
            ConsumeEventMapCollector(collector),
        )
    }
}
