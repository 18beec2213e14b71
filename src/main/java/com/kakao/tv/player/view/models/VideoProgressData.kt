/*
 * Snapshot of playback progress: the current position, the buffered position and the total
 * duration, all as Long values.
 */
package com.kakao.tv.player.view.models

internal data class VideoProgressData(
    val currentPosition: Long,
    val bufferedPosition: Long,
    val duration: Long
)
