/*
 * Maintains the list of video quality options and limits which formats adaptive selection may
 * pick. On a track change it rebuilds the list from the selector's video renderer, sorted by
 * profile with an unselected AUTO entry first. Downstream format changes then re-mark which entry
 * is playing, and going idle or ended empties the list; each change is pushed to the callback. As
 * a CustomTrackSelection delegate it admits formats by player view size in AUTO mode, or up to the
 * target profile otherwise, reading values the two setters only store.
 */
package com.kakao.tv.player.player.video

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.kakao.tv.common.model.VideoProfile
import com.kakao.tv.player.common.Size
import com.kakao.tv.player.player.CustomTrackSelection
import com.kakao.tv.player.utils.ExoPlayerUtils
import kotlin.math.abs

internal class VideoTrackManager(
    private val trackSelector: DefaultTrackSelector,
    private val onChangedVideoTrackList: (List<VideoTrack>) -> Unit,
): AnalyticsListener, CustomTrackSelection.Delegate {
    class Track(
        val format: Format,
        val isSelected: Boolean,
    )

    data class AdaptiveVideoTrack(
        override val videoProfile: VideoProfile,
        override val isSelected: Boolean,
    ): VideoTrack

    private val _videoTrackList = mutableListOf<AdaptiveVideoTrack>()
    /**
     * A read-only view of the same mutable list, not a copy, so the object handed to the callback
     * changes with later clears and rebuilds.
     */
    val videoTrackList: List<VideoTrack> = _videoTrackList
    private var targetVideoProfile = VideoProfile.AUTO
    /**
     * Starts at Int.MAX_VALUE on both axes, so AUTO mode admits every format until
     * setPlayerViewSize is called.
     */
    private var playerViewSize: Size = Size(Int.MAX_VALUE, Int.MAX_VALUE)

    private fun clear() {
        _videoTrackList.clear()
    }

    private fun dispatchOnChangedVideoTrackList() {
        onChangedVideoTrackList(videoTrackList)
    }

    /**
     * Uses the format id when it exactly names an enum entry; otherwise it compares width × height
     * with each profile's standardResolution, keeping the earlier entry on a tie. Unset dimensions
     * (-1 each) give a product of 1.
     */
    private fun getVideoProfile(format: Format): VideoProfile {
        val id = format.id ?: ""
        val value = runCatching {
            VideoProfile.valueOf(id)
        }
        if (value.isSuccess) {
            return value.getOrThrow()
        } else {
            // Unknown id: pick the profile whose standard resolution is closest to the format's
            val videoProfiles = VideoProfile.values()
            if (videoProfiles.isEmpty()) {
                return VideoProfile.MAIN
            }

            var selectedProfile = videoProfiles[0]
            val lastIndex = videoProfiles.lastIndex
            if (lastIndex != 0) {
                var min = abs(selectedProfile.standardResolution - (format.width * format.height))

                for (i in 1..lastIndex) {
                    val profile = videoProfiles[i]
                    val current = abs(profile.standardResolution - (format.width * format.height))
                    if (min > current) {
                        selectedProfile = profile
                        min = current
                    }
                }
            }

            return selectedProfile
        }
    }

    override fun canSelectFormat(
        format: Format,
        trackBitrate: Int,
        playbackSpeed: Float,
        effectiveBitrate: Long,
    ): Boolean {
        if (targetVideoProfile == VideoProfile.AUTO) {
            // A format passes if either dimension fits: in a 1280×600 view, 1280×720 passes on
            // width, while 1920×1080 fails on both.
            return format.width <= playerViewSize.width || format.height <= playerViewSize.height
        } else {
            val profile = getVideoProfile(format)
            // Compares enum declaration order, so every profile declared no later than the target
            // is allowed.
            return profile <= targetVideoProfile
        }
    }

    override fun onDownstreamFormatChanged(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) {
        val trackFormat = mediaLoadData.trackFormat ?: return
        val trackType = mediaLoadData.trackType
        if (trackType != C.TRACK_TYPE_VIDEO && trackType != C.TRACK_TYPE_DEFAULT) return
        // The list is either empty or holds at least three entries (AUTO plus two or more tracks),
        // so this skips only when nothing was built.
        if (_videoTrackList.size <= 1) return

        val selectedVideoProfile = getVideoProfile(trackFormat)
        // Snapshot first because the list is cleared before the copies are added back; every entry
        // whose profile equals the playing format's is marked, and all others are unmarked.
        val copied = _videoTrackList.toList()
        _videoTrackList.clear()
        _videoTrackList.addAll(
            copied.map {
                it.copy(
                    isSelected = it.videoProfile == selectedVideoProfile
                )
            }
        )

        dispatchOnChangedVideoTrackList()
    }

    override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
            // Idle or ended drops every option and notifies with the empty list.
            clear()
            dispatchOnChangedVideoTrackList()
        }
    }

    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
        // Cleared up front so the early returns below leave the list empty; those paths send no
        // notification.
        clear()

        val mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo() ?: return
        val videoRendererIndex = ExoPlayerUtils.getVideoRendererIndex(trackSelector)
        if (videoRendererIndex == C.INDEX_UNSET) return

        val videoTracks = mutableListOf<Track>()
        val videoTrackGroups = mappedTrackInfo.getTrackGroups(videoRendererIndex)
        // Selected status is matched by format equality with the current selection: a group's
        // only selected track (an adaptive selection marks none here; the downstream format
        // change marks the playing one).
        val selectedFormats = tracks.groups.filter { it.type == C.TRACK_TYPE_VIDEO }
            .map { g -> (0 until g.length).filter { g.isTrackSelected(it) } .map { g.getTrackFormat(it) } }
            .filter { it.size == 1 }.flatten()
        val length = videoTrackGroups.length
        if (length > 0) {
            for (i in 0 until length) {
                val videoTrackGroup = videoTrackGroups[i]
                val trackGroupLength = videoTrackGroup.length
                for (j in 0 until trackGroupLength) {
                    val format = videoTrackGroup.getFormat(j)
                    videoTracks.add(
                        Track(
                            format,
                            format in selectedFormats,
                        )
                    )
                }
            }
        }

        // A single rendition offers no choice, so the list stays empty and nothing is dispatched.
        if (videoTracks.size > 1) {
            _videoTrackList.addAll(
                videoTracks.map {
                    AdaptiveVideoTrack(
                        videoProfile = getVideoProfile(it.format),
                        isSelected = it.isSelected
                    )
                }.sortedBy {
                    it.videoProfile
                }.toMutableList().apply {
                    // Inserted after sorting so AUTO is always first, whatever its position in the
                    // enum; it is never marked selected here.
                    this.add(0, AdaptiveVideoTrack(videoProfile = VideoProfile.AUTO, isSelected = false))
                }
            )
            
            dispatchOnChangedVideoTrackList()
        }
    }

    fun setPlayerViewSize(width: Int, height: Int) {
        // Mutates the Size in place and triggers no reselection, so the new size applies from the
        // next canSelectFormat call.
        playerViewSize.width = width
        playerViewSize.height = height
    }

    fun setTargetVideoProfile(targetVideoProfile: VideoProfile) {
        this.targetVideoProfile = targetVideoProfile
    }
}
