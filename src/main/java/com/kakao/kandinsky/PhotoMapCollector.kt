/*
 * Collector that passes only the photo from each incoming UI state to the downstream collector, in
 * the order the states arrive.
 */
package com.kakao.kandinsky

import com.kakao.kandinsky.contract.KandinskyUiState
import com.kakao.kandinsky.core.kdphoto.KDPhoto
import kotlinx.coroutines.flow.FlowCollector

internal class PhotoMapCollector(
    private val downstream: FlowCollector<KDPhoto>,
) : FlowCollector<KandinskyUiState> {
    override suspend fun emit(value: KandinskyUiState) {
        downstream.emit(value.photo)
    }
}
