/*
 * Measures playback quality from ExoPlayer analytics callbacks and reports it as QoE events to a
 * configured URL: initial load delay, rebuffering time, user seek time, resolution changes,
 * dropped frames and playback failures. Each metric is sent only if an event of that name was
 * loaded through setData, and nothing is sent while the URL is null or empty. Player state changes
 * drive the timers: the first buffering-to-ready span counts as initial delay and later spans as
 * rebuffering. The player code calls onStartSeekByUser, onStartAdVideo and onEndAdVideo around
 * seeks and ads so those spans are left out of the buffering measures.
 */
package com.kakao.tv.player.common.delegate

import com.google.android.exoplayer2.PlaybackException
import com.kakao.tv.common.model.qoe.QoeEvent
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.utils.NetworkUtils

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime

internal class QoeTrackingDelegate : AnalyticsListener {
    /**
     * Configured events keyed by name. Only the presence of a key is checked when deciding whether
     * a metric is reported.
     */
    private val events = hashMapOf<String, MutableList<QoeEvent>>()

    /**
     * False until the first ready state after buffering. It decides between initial delay and
     * rebuffering, and between initial and middle failures.
     */
    private var isPrepared = false
    private var isSeekByUser = false
    private var isAdPlaying = false

    private var url: String? = null
    private var resolution: String? = null

    /**
     * Start timestamps of open spans. Buffering spans use player realtime and the seek span uses
     * wall-clock time, so each duration is measured against a single clock.
     */
    private var initialLoadStartTime = 0L
    private var seekStartTime = 0L
    private var reBufferStartTime = 0L

    // Player idle state
    private var lastPlaybackState = 1

    /**
     * Copies only the URL, resolution and event configuration. Timing and flag state start fresh
     * from clear, and the copied event lists are the same list objects held by other.
     */
    fun setData(other: QoeTrackingDelegate) {
        clear()

        url = other.url
        resolution = other.resolution
        events.putAll(other.events)
    }

    /**
     * Events with a null or empty name are skipped; events sharing a name are grouped in one list.
     */
    fun setData(url: String?, resolution: String?, qoeEvents: List<QoeEvent>?) {
        clear()

        this.url = url
        this.resolution = resolution

        qoeEvents?.forEach { event ->
            if (!event.name.isNullOrEmpty()) {
                var list = events[event.name!!]
                if (list == null) {
                    list = mutableListOf()
                }

                list.add(event)
                events[event.name!!] = list
            }
        }
    }

    private fun track(
        event: String,
        numeric1: String? = null,
        literal1: String? = null,
        resolution: String? = null
    ) {
        url?.let {
            if (it.isNotEmpty()) {
                Tracker.send(TrackingEvent.QOE(it, event, numeric1, literal1, resolution))
            }
        }
    }

    private fun getConnectionType(): String {
        return when (NetworkUtils.getNetworkStatus(KakaoTVSDK.applicationContext)) {
            NetworkUtils.NetworkStatus.WIFI -> "wifi"
            NetworkUtils.NetworkStatus.MOBILE -> "wwan"
            else -> "none"
        }
    }

    private fun checkInitialDelay(endTimeMs: Long) {
        if (isAdPlaying || !events.containsKey(EVENT_INITIAL_DELAY)) {
            return
        }

        track(EVENT_INITIAL_DELAY, "${endTimeMs - initialLoadStartTime}")
    }

    private fun checkReBufferingEnd(endTimeMs: Long) {
        if (isAdPlaying || !events.containsKey(EVENT_REBUFFERING)) {
            return
        }

        track(EVENT_REBUFFERING, "${endTimeMs - reBufferStartTime}")
    }

    /**
     * Unlike the other checks, resolution changes are reported even while an ad plays; the old
     * resolution goes in literal1 and the new one in resolution.
     */
    private fun checkResolutionChange(newResolution: String?, oldResolution: String?) {
        if (!events.containsKey(EVENT_RESOLUTION_CHANGE)) {
            return
        }

        track(EVENT_RESOLUTION_CHANGE, literal1 = oldResolution, resolution = newResolution)
    }

    private fun checkSeek(endTimeMs: Long) {
        if (isAdPlaying || !isSeekByUser || !events.containsKey(EVENT_SEEK)) {
            return
        }

        track(EVENT_SEEK, "${endTimeMs - seekStartTime}")
    }

    private fun onBufferingEnd(timeMs: Long) {
        // Buffering during ads or a user seek is not measured, so seek stalls are not counted as
        // rebuffering.
        if (isAdPlaying || isSeekByUser) {
            return
        }

        // The first buffering end marks the player prepared and reports initial delay; every later
        // one reports rebuffering.
        if (isPrepared) {
            checkReBufferingEnd(timeMs)
            reBufferStartTime = 0L
        } else {
            isPrepared = true
            checkInitialDelay(timeMs)
            initialLoadStartTime = 0L
        }
    }

    private fun onBufferingStart(timeMs: Long) {
        if (isAdPlaying || isSeekByUser) {
            return
        }

        if (isPrepared) {
            reBufferStartTime = timeMs
        } else {
            initialLoadStartTime = timeMs
        }
    }

    fun onChangeVideoProfileByUser(newResolution: String?) {
        // The stored resolution is updated after reporting, so the next change is compared with
        // this one.
        checkResolutionChange(newResolution, resolution)
        resolution = newResolution
    }

    fun onStartSeekByUser() {
        isSeekByUser = true
        // The seek duration runs from here until the next ready state, so this must be called
        // before that transition.
        seekStartTime = System.currentTimeMillis()
    }

    fun onStartAdVideo() {
        isAdPlaying = true
        // Drops a pending user seek so that a seek interrupted by an ad is not measured.
        isSeekByUser = false
    }

    fun onEndAdVideo() {
        isAdPlaying = false
    }

    fun clear() {
        isPrepared = false
        isSeekByUser = false
        isAdPlaying = false

        url = null
        resolution = null

        initialLoadStartTime = 0L
        seekStartTime = 0L
        reBufferStartTime = 0L

        lastPlaybackState = 1

        events.clear()
    }

    override fun onPlayerStateChanged(eventTime: EventTime, playWhenReady: Boolean, playbackState: Int) {
        // Repeated reports of the same state are ignored, so a buffering start is recorded only on
        // an actual transition.
        if (lastPlaybackState == playbackState) {
            return
        }

        lastPlaybackState = playbackState
        when (playbackState) {
            // Player buffering state
            2 -> onBufferingStart(eventTime.realtimeMs)
            // Player ready state
            3 -> {
                onBufferingEnd(eventTime.realtimeMs)
                // Runs after onBufferingEnd, which returned early because of the seek flag. The
                // seek span is reported and the flag cleared, so later buffering is measured
                // again.
                if (isSeekByUser) {
                    checkSeek(System.currentTimeMillis())
                    isSeekByUser = false
                    seekStartTime = 0L
                }
            }
            else -> { }
        }
    }

    override fun onPlayerError(eventTime: EventTime, error: PlaybackException) {
        if (isAdPlaying || !events.containsKey(EVENT_PLAYBACK_FAIL)) {
            return
        }

        // A failure before the first ready state is reported as initial, and any later one as
        // middle.
        track(EVENT_PLAYBACK_FAIL, literal1 = if (isPrepared) VALUE_MIDDLE else VALUE_INITIAL)
    }

    override fun onDroppedVideoFrames(eventTime: EventTime, droppedFrames: Int, elapsedMs: Long) {
        // Skipped during ads and when no frames were dropped.
        if (isAdPlaying || !events.containsKey(EVENT_FRAME_DROP) || droppedFrames == 0) {
            return
        }

        track(EVENT_FRAME_DROP, "$droppedFrames")
    }

    override fun onBandwidthEstimate(
        eventTime: EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
    }

    companion object {
        private const val TAG = "QOETrackingDelegate"

        private const val EVENT_INITIAL_DELAY = "initial_delay"
        private const val EVENT_REBUFFERING = "rebuffering"
        private const val EVENT_BANDWIDTH = "bandwidth"
        private const val EVENT_RESOLUTION_CHANGE = "resolution_change"
        private const val EVENT_FRAME_DROP = "frame_drop"
        private const val EVENT_PLAYBACK_FAIL = "playback_fail"
        private const val EVENT_SEEK = "seek"

        private const val VALUE_INITIAL = "initial"
        private const val VALUE_MIDDLE = "middle"
    }
}
