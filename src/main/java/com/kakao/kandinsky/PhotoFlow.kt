/*
 * Turns a flow of UI states into a flow of photos. Each collect call subscribes to the upstream
 * flow again through a new PhotoMapCollector.
 */
package com.kakao.kandinsky

import com.kakao.kandinsky.contract.KandinskyUiState
import com.kakao.kandinsky.core.kdphoto.KDPhoto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PhotoFlow(
    private val upstream: Flow<KandinskyUiState>,
) : Flow<KDPhoto> {
    override suspend fun collect(collector: FlowCollector<KDPhoto>) {
        upstream.collect(PhotoMapCollector(collector))
    }
}
