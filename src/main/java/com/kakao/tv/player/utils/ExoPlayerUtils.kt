package com.kakao.tv.player.utils

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

/**
 * Looks up the player's renderers and tracks for the player manager.
 */
object ExoPlayerUtils {

    /**
     * Index of the player's text renderer, or [C.INDEX_UNSET] when it has none.
     */
    @JvmStatic
    fun getSubtitleRendererIndex(player: ExoPlayer): Int {
        for (i in 0 until player.rendererCount) {
            if (player.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                return i
            }
        }
        return C.INDEX_UNSET
    }

    /**
     * Index of the video renderer of the current track mapping, or [C.INDEX_UNSET].
     */
    @JvmStatic
    fun getVideoRendererIndex(trackSelector: DefaultTrackSelector): Int {
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return C.INDEX_UNSET
        for (i in 0 until mappedTrackInfo.rendererCount) {
            if (mappedTrackInfo.getRendererType(i) == C.TRACK_TYPE_VIDEO) {
                return i
            }
        }
        return C.INDEX_UNSET
    }

    /**
     * Language codes of the current media's subtitle tracks, each once.
     */
    @JvmStatic
    fun getSubtitleList(player: ExoPlayer): List<String> =
        player.currentTracks.groups
            .filter { it.type == C.TRACK_TYPE_TEXT }
            .flatMap { group -> (0 until group.length).mapNotNull { group.getTrackFormat(it).language } }
            .distinct()
}
