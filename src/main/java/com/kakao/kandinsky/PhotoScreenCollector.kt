/*
 * Collector that turns each UI state into a pair of its photo and screen and emits that pair
 * downstream, so the two values stay together.
 */
package com.kakao.kandinsky

import com.kakao.kandinsky.contract.KandinskyScreen
import com.kakao.kandinsky.contract.KandinskyUiState
import com.kakao.kandinsky.core.kdphoto.KDPhoto
import kotlinx.coroutines.flow.FlowCollector

internal class PhotoScreenCollector(
    private val downstream: FlowCollector<Pair<KDPhoto, KandinskyScreen>>,
) : FlowCollector<KandinskyUiState> {
    override suspend fun emit(value: KandinskyUiState) {
        downstream.emit(value.photo to value.screen)
    }
}
