/*
 * The parent's adaptive bitrate logic picks among the group's formats. Each format must also pass
 * the Delegate, which is also given the current playback speed. The speed comes from
 * onPlaybackSpeed and is kept here, because the parent's canSelectFormat receives no speed.
 * Factory builds one selection per track group and hands each the same delegate. Each selection
 * gets the library's default thresholds and only the checkpoints from the factory.
 */
package com.kakao.tv.player.player

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.util.Clock
import com.google.common.collect.ImmutableList

/**
 * Adaptive selection whose formats are further limited by a [Delegate] (the chosen quality and the
 * player view's size), see [com.kakao.tv.player.player.video.VideoTrackManager.canSelectFormat].
 */
class CustomTrackSelection(
    group: TrackGroup,
    tracks: IntArray,
    type: Int,
    bandwidthMeter: BandwidthMeter,
    adaptationCheckpoints: List<AdaptiveTrackSelection.AdaptationCheckpoint>,
    private val delegate: Delegate,
) : AdaptiveTrackSelection(
    group,
    tracks,
    type,
    bandwidthMeter,
    AdaptiveTrackSelection.DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS.toLong(),
    AdaptiveTrackSelection.DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS.toLong(),
    AdaptiveTrackSelection.DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS.toLong(),
    AdaptiveTrackSelection.DEFAULT_MAX_WIDTH_TO_DISCARD,
    AdaptiveTrackSelection.DEFAULT_MAX_HEIGHT_TO_DISCARD,
    AdaptiveTrackSelection.DEFAULT_BANDWIDTH_FRACTION,
    AdaptiveTrackSelection.DEFAULT_BUFFERED_FRACTION_TO_LIVE_EDGE_FOR_QUALITY_INCREASE,
    adaptationCheckpoints,
    Clock.DEFAULT,
) {

    /**
     * Returning false removes the format from adaptive selection, whatever the bandwidth allows.
     */
    interface Delegate {
        fun canSelectFormat(format: Format, trackBitrate: Int, playbackSpeed: Float, effectiveBitrate: Long): Boolean
    }

    /**
     * Stays 1f until the first onPlaybackSpeed call.
     */
    private var playbackSpeed = 1f

    override fun onPlaybackSpeed(playbackSpeed: Float) {
        this.playbackSpeed = playbackSpeed
        super.onPlaybackSpeed(playbackSpeed)
    }

    /**
     * A format stays selectable only if both agree. For example, one the bandwidth estimate allows
     * but the delegate rejects is skipped.
     */
    override fun canSelectFormat(format: Format, trackBitrate: Int, effectiveBitrate: Long): Boolean =
        super.canSelectFormat(format, trackBitrate, effectiveBitrate) &&
            delegate.canSelectFormat(format, trackBitrate, playbackSpeed, effectiveBitrate)

    /**
     * All selections made by one factory share its delegate, so one change in the delegate's rules
     * reaches every track group.
     */
    class Factory(private val delegate: Delegate) : AdaptiveTrackSelection.Factory() {
        override fun createAdaptiveTrackSelection(
            group: TrackGroup,
            tracks: IntArray,
            type: Int,
            bandwidthMeter: BandwidthMeter,
            adaptationCheckpoints: ImmutableList<AdaptiveTrackSelection.AdaptationCheckpoint>,
        ): AdaptiveTrackSelection = CustomTrackSelection(group, tracks, type, bandwidthMeter, adaptationCheckpoints, delegate)
    }
}
