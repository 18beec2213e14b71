/*
 * Turns a flow of UI states into a flow of photo and screen pairs. Each collect call subscribes to
 * the upstream flow again, wrapping the collector in a new PhotoScreenCollector.
 */
package com.kakao.kandinsky

import com.kakao.kandinsky.contract.KandinskyScreen
import com.kakao.kandinsky.contract.KandinskyUiState
import com.kakao.kandinsky.core.kdphoto.KDPhoto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PhotoScreenFlow(
    private val upstream: Flow<KandinskyUiState>,
) : Flow<Pair<KDPhoto, KandinskyScreen>> {
    override suspend fun collect(collector: FlowCollector<Pair<KDPhoto, KandinskyScreen>>) {
        upstream.collect(PhotoScreenCollector(collector))
    }
}
