/*
 * Tracks one VAST creative's events by firing its tracking and click URLs through VastCommon with
 * caller-supplied macros. Progress samples passed to trackProgress raise start and quartile
 * milestones on an optional listener and fire offset-based tracking entries. The other track
 * methods fire entries for discrete player events. Tracking entries live in a list copied from the
 * creative and guarded by a lock. Entries fired from progress, and one-time entries fired by
 * track, are removed so later calls do not fire them again.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.VideoAdEventType
import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.ResolvedIcon
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.ResolvedNonLinear
import com.naver.ads.video.vast.raw.Tracking
import com.naver.ads.video.vast.raw.VastEvent
import unnamed.AdProgress

internal class CreativeTracker2(val creative: ResolvedCreative) : Parcelable {

    private var trackerListener: CreativeTracker.TrackerListener? = null
    private var started = false
    private var firstQuartileReached = false
    private var midPointReached = false
    private var thirdQuartileReached = false

    private val clickTrackingUrls = mutableListOf<String>()
    private val trackingEvents: MutableList<Tracking> = mutableListOf()

    private val lock = Any()

    /**
     * Starts at Long.MIN_VALUE so the first progress sample can never look like a rewind.
     */
    private var lastPlayheadMillis: Long = Long.MIN_VALUE

    init {
        synchronized (lock) {
            clickTrackingUrls.addAll(creative.clickTrackingUrlTemplates)
            trackingEvents.addAll(creative.trackingEvents)
        }
    }

    /**
     * Only the creative is written; the listener, milestone flags, last playhead and removed
     * entries are not, so createFromParcel yields a tracker in its initial state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(creative, flags)
    }

    override fun describeContents(): Int = 0

    internal class CreativeTrackerCreator : Parcelable.Creator<CreativeTracker2> {
        override fun createFromParcel(parcel: Parcel): CreativeTracker2 {
            val creative: ResolvedCreative = parcel.readParcelable(CreativeTracker2::class.java.classLoader)!!
            return CreativeTracker2(creative)
        }

        override fun newArray(size: Int): Array<CreativeTracker2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<CreativeTracker2> = CreativeTrackerCreator()
    }

    fun setTrackerListener(listener: CreativeTracker.TrackerListener) {
        trackerListener = listener
    }

    /**
     * Handles one playback sample; it is meant to be called repeatedly, since each call raises at
     * most one milestone.
     */
    fun trackProgress(progressUpdate: AdProgress, macros: Map<String, String>) {
        val playheadMillis: Long = progressUpdate.currentTimeMillis
        val durationMillis: Long = progressUpdate.durationTimeMillis
        // Skip tracking when any of the values is invalid
        if (playheadMillis <= 0 || durationMillis <= 0) {
            return
        }

        // Heuristics : covers replayed case
        val playheadFraction = playheadMillis.toFloat() / durationMillis.toFloat()
        // A replay is assumed only when the playhead moved backwards and is under 200 ms. Then
        // started is cleared, and each quartile flag is cleared only if the new fraction is below
        // its threshold. Example: duration 400 and playhead 150 give 0.375, so
        // firstQuartileReached survives while the midpoint and third-quartile flags reset.
        if (playheadMillis < lastPlayheadMillis && playheadMillis < 200L) {
            started = false
            if (playheadFraction < 0.25f) {
                firstQuartileReached = false
            }
            if (playheadFraction < 0.5f) {
                midPointReached = false
            }
            if (playheadFraction < 0.75f) {
                thirdQuartileReached = false
            }
        }

        // Notify the listener of the next playback milestone reached
        if (playheadFraction > 0f && !started) {
            started = true
            trackerListener?.onAdEvent(VideoAdEventType.STARTED)
        } else if (playheadFraction >= 0.25f && !firstQuartileReached) {
            firstQuartileReached = true
            trackerListener?.onAdEvent(VideoAdEventType.FIRST_QUARTILE)
        } else if (playheadFraction >= 0.5f && !midPointReached) {
            midPointReached = true
            trackerListener?.onAdEvent(VideoAdEventType.MID_POINT)
        } else if (playheadFraction >= 0.75f && !thirdQuartileReached) {
            thirdQuartileReached = true
            trackerListener?.onAdEvent(VideoAdEventType.THIRD_QUARTILE)
        }

        // Within the last second of playback, leave a one-second margin of error tolerance
        val tolerance = if ((durationMillis - 1_000L) > playheadMillis) 0L else 1000L
        synchronized (lock) {
            val iterator = trackingEvents.iterator()
            while (iterator.hasNext()) {
                val tracking = iterator.next()
                val trackingOffsetMillis = DurationParser.parseOffset(
                    tracking.offset,
                    durationMillis) - tolerance
                when (tracking.event) {
                    // Events with variable offset 00:00:00 ~ duration
                    VastEvent.START,
                    VastEvent.FIRST_QUARTILE,
                    VastEvent.MID_POINT,
                    VastEvent.THIRD_QUARTILE,
                    VastEvent.PROGRESS -> {
                        // Offsets that fall below zero after the tolerance is subtracted are
                        // skipped. Entries fired here are removed whatever their oneTime flag, so
                        // each fires at most once per tracker.
                        if (trackingOffsetMillis in 0..playheadMillis) {
                            VastCommon.fireUrl(tracking.url, macros)
                            iterator.remove()
                        }
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }

        // Updated only for accepted samples, so rejected ones do not affect the rewind check.
        lastPlayheadMillis = playheadMillis
    }

    /**
     * Icon and click URLs go straight to VastCommon rather than through the tracking list, so they
     * fire on every call.
     */
    fun trackIconImpression(icon: ResolvedIcon, macros: Map<String, String> = emptyMap()) {
        fireUrls(icon.impressionUrlTemplates, macros)
    }

    fun trackIconClick(icon: ResolvedIcon, macros: Map<String, String> = emptyMap()) {
        fireUrls(icon.clickTrackingUrlTemplates, macros)
    }

    fun trackClick(macros: Map<String, String>) {
        fireUrls(clickTrackingUrls, macros)
    }

    fun trackCreativeView(macros: Map<String, String>) {
        track(VastEvent.CREATIVE_VIEW, macros)
    }

    fun trackCollapse(macros: Map<String, String>) {
        trackExpandState(false, macros)
    }

    fun trackExpand(macros: Map<String, String>) {
        trackExpandState(true, macros)
    }

    fun trackAdCollapse(macros: Map<String, String>) {
        // Only non-linear creatives fire this event; other kinds ignore the call.
        if (creative is ResolvedNonLinear) {
            track(VastEvent.AD_COLLAPSE, macros)
        }
    }

    fun trackAdExpand(macros: Map<String, String>) {
        if (creative is ResolvedNonLinear) {
            track(VastEvent.AD_EXPAND, macros)
        }
    }

    /**
     * Each state fires two events, the player-level one first.
     */
    fun trackExpandState(playerExpanded: Boolean, macros: Map<String, String>) {
        if (playerExpanded) {
            track(VastEvent.PLAYER_EXPAND, macros)
            track(VastEvent.EXPAND, macros)
        } else {
            track(VastEvent.PLAYER_COLLAPSE, macros)
            track(VastEvent.COLLAPSE, macros)
        }
    }

    fun trackNotUsed(macros: Map<String, String>) {
        track(VastEvent.NOT_USED, macros)
    }

    fun trackLoaded(macros: Map<String, String>) {
        track(VastEvent.LOADED, macros)
    }

    fun trackComplete(macros: Map<String, String>) {
        track(VastEvent.COMPLETE, macros)
    }

    fun trackPause(macros: Map<String, String>) {
        track(VastEvent.PAUSE, macros)
    }

    fun trackMinimize(macros: Map<String, String>) {
        track(VastEvent.MINIMIZE, macros)
    }

    fun trackResume(macros: Map<String, String>) {
        track(VastEvent.RESUME, macros)
    }

    fun trackRewind(macros: Map<String, String>) {
        track(VastEvent.REWIND, macros)
    }

    fun trackMute(macros: Map<String, String>) {
        track(VastEvent.MUTE, macros)
    }

    fun trackUnmute(macros: Map<String, String>) {
        track(VastEvent.UNMUTE, macros)
    }

    fun trackFullscreen(macros: Map<String, String>) {
        trackFullscreenState(true, macros)
    }

    fun trackExitFullscreen(macros: Map<String, String>) {
        trackFullscreenState(false, macros)
    }

    fun trackFullscreenState(fullscreen: Boolean, macros: Map<String, String>) {
        if (fullscreen) {
            track(VastEvent.FULLSCREEN, macros)
        } else {
            track(VastEvent.EXIT_FULLSCREEN, macros)
        }
    }

    fun trackSkip(macros: Map<String, String>) {
        track(VastEvent.SKIP, macros)
    }

    fun trackOtherAdInteraction(macros: Map<String, String>) {
        track(VastEvent.OTHER_AD_INTERACTION, macros)
    }

    fun trackAcceptInvitation(macros: Map<String, String>) {
        track(VastEvent.ACCEPT_INVITATION, macros)
    }

    fun trackOverlayViewDuration(formattedDuration: String, macros: Map<String, String>) {
        // ADPLAYHEAD is set on a copy, so the caller's map is unchanged and any ADPLAYHEAD it
        // holds is replaced only for this event.
        macros.toMutableMap().apply {
            this["ADPLAYHEAD"] = formattedDuration
            track(VastEvent.OVERLAY_VIEW_DURATION, this)
        }
    }

    fun trackClose(macros: Map<String, String>) {
        // The close event depends on the creative kind: CLOSE_LINEAR for linear, CLOSE for
        // non-linear, and nothing for any other kind.
        when (creative) {
            is ResolvedLinear -> {
                track(VastEvent.CLOSE_LINEAR, macros)
            }
            is ResolvedNonLinear -> {
                track(VastEvent.CLOSE, macros)
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Fires every entry matching the event, so duplicate entries all fire. Entries are removed
     * only when the event is one-time, so repeatable events fire again on later calls. Holding the
     * lock keeps this consistent with removals made by trackProgress.
     */
    fun track(event: VastEvent, macros: Map<String, String>) {
        synchronized(lock) {
            val iterator = trackingEvents.iterator()
            while (iterator.hasNext()) {
                val tracking = iterator.next()
                if (tracking.event === event) {
                    VastCommon.fireUrl(tracking.url, macros)
                    if (event.oneTime) {
                        iterator.remove()
                    }
                }
            }
        }
    }

    fun fireUrls(urls: List<String>, macros: Map<String, String>) {
        VastCommon.fireUrls(urls, macros)
    }
}
