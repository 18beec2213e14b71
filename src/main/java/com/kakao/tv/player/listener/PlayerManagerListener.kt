/*
 * Callbacks from the ExoPlayer-based playback layer. They cover preparation, buffering start and
 * stop, media time, completion, video size, the first rendered frame, errors, and changes to the
 * video track and subtitle lists.
 */
package com.kakao.tv.player.listener

import com.google.android.exoplayer2.ExoPlaybackException
import com.kakao.tv.player.player.video.VideoTrack

interface PlayerManagerListener {

    fun onPrepared()

    fun onStartBuffering()

    fun onStopBuffering()

    fun onMediaTime(currentPosition: Long, bufferedPosition: Long, duration: Long)

    fun onCompletion()

    fun onVideoSizeChanged(
        width: Int, height: Int, unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    )

    /**
     * Separate from onMediaTime and carries only the position and duration.
     */
    fun onUpdateDebugText(currentPosition: Long, duration: Long)

    fun onPlayerError(error: ExoPlaybackException, extra: Int)

    fun onRenderedFirstFrame()

    fun onChangedVideoTrackList(videoTrackList: List<VideoTrack>)

    fun onChangedSubtitleList(subtitleList: List<String>)
}
