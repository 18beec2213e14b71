/*
 * Fires PVT tracking URLs at playback milestones from a set of events grouped by name.
 * setPvtEvents loads the events and must come first. start, impression, complete and endPlaying
 * each send every URL stored under their name once and then drop that name, so repeated calls send
 * nothing until events are loaded again. playing is called repeatedly with the running time and
 * play position, and decides for each PLAYING event whether to send an interval, offset or
 * running-time ping. Placeholders in the URLs are filled with the connection type and, where
 * relevant, the current or played time before sending.
 */
package com.kakao.tv.player.common.delegate

import com.kakao.tv.common.model.KakaoTVEnums
import com.kakao.tv.common.model.katz.KatzPvtEvent
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.common.Size
import com.kakao.tv.player.network.url.UrlBuilder
import com.kakao.tv.player.utils.AndroidUtils
import com.kakao.tv.player.utils.NetworkUtils
import com.kakao.tv.player.utils.PlayerLog

import java.util.EnumMap

class PvtTrackingDelegate {
    /**
     * Event lists keyed by name. A one-shot name is removed once its events are sent, while the
     * PLAYING list shrinks as offset and running-time events fire.
     */
    private val pvtEventMap = EnumMap<KatzPvtEvent.Name, MutableList<KatzPvtEvent>>(KatzPvtEvent.Name::class.java)
    /**
     * Last running time handled by playing, used to skip repeated calls with the same value; reset
     * to 0 whenever events are reloaded.
     */
    private var runningTime: Int = 0

    internal fun setPvtEvents(pvtEvents: List<KatzPvtEvent>?) {
        // Reloading replaces all earlier events and forgets the last running time, so one-shot
        // names can fire again.
        pvtEventMap.clear()
        runningTime = 0
        pvtEvents?.let {
            it.forEach { event ->
                event.name?.let {
                    var list = pvtEventMap[it]
                    if (list == null) {
                        list = mutableListOf()
                    }
                    list.add(event)
                    pvtEventMap[it] = list
                }
            }
        }
    }

    /**
     * prefix only labels the sent event; callers pass adid only for events whose withAdId is set.
     */
    private fun track(url: String, adid: String? = null, prefix: String = "") = Tracker.send(TrackingEvent.PVT(url, adid, prefix))
    private fun getAdId(): String? = KakaoTVSDK.adId

    /**
     * Shared one-shot sender for impression and complete: fills the connection-type placeholder in
     * each URL and sends it, then clears the list and removes the key so the name cannot fire
     * twice.
     */
    private fun defaultSendLogging(pvtName: KatzPvtEvent.Name) {
        val events: MutableList<KatzPvtEvent>? = pvtEventMap[pvtName]
        if (events.isNullOrEmpty()) {
            PlayerLog.i("[PVT]: No events($pvtName)", TAG)
            return
        }

        PlayerLog.i("[PVT]: $pvtName call ${events.size} urls")

        events.forEach { event ->
            track(
                url = event.url.replace(PVT_REPLACEMENT_CONNECTION_TYPE, NetworkUtils.getConnectionType(KakaoTVSDK.applicationContext)),
                adid = if (event.withAdId) getAdId() else null,
                prefix = "${event.name}"
            )
        }
        events.clear()
        pvtEventMap.remove(pvtName)
    }

    fun start() {
        val events: MutableList<KatzPvtEvent>? = pvtEventMap[KatzPvtEvent.Name.START]
        if (events.isNullOrEmpty()) {
            PlayerLog.i("[PVT]: No events(${KatzPvtEvent.Name.START})", TAG)
            return
        }

        PlayerLog.i("[PVT]: ${KatzPvtEvent.Name.START} call ${events.size} urls")

        // Unlike the other one-shot names, START URLs get no placeholder substitution; the screen
        // width and height are appended as the drw and drh query parameters instead.
        events.forEach { event ->
            track(
                url = UrlBuilder.builder()
                    .host(event.url)
                    .query("drw", AndroidUtils.getScreenWidth(KakaoTVSDK.applicationContext))
                    .query("drh", AndroidUtils.getScreenHeight(KakaoTVSDK.applicationContext))
                    .build()
                    .toUriString(),
                adid = if (event.withAdId) getAdId() else null,
                prefix = "${event.name}"
            )
        }
        events.clear()
        pvtEventMap.remove(KatzPvtEvent.Name.START)
    }

    fun impression() {
        defaultSendLogging(KatzPvtEvent.Name.IMPRESSION)
    }

    /**
     * Sends one interval ping built from an already substituted URL plus the current view state as
     * query parameters.
     */
    private fun sendInterval(
        url: String,
        isWithAdId: Boolean,
        isMute: Boolean,
        playerViewSize: Size,
        surfaceSize: Size,
        screenMode: KakaoTVEnums.ScreenMode,
        currentSection: String
    ) {
        val resources = KakaoTVSDK.applicationContext.resources
        val pixel = resources.displayMetrics.density

        // Player size is converted from pixels to density-independent units, e.g. a 1080 px wide
        // view at density 3.0 gives plwd 360.0; the surface size is sent in raw pixels.
        val plwd = playerViewSize.width / pixel
        val plhd = playerViewSize.height / pixel
        val vrw = surfaceSize.width
        val vrh = surfaceSize.height

        // MINI is reported as floating in the plvt parameter.
        val plvt = when (screenMode) {
            KakaoTVEnums.ScreenMode.FULL -> "full"
            KakaoTVEnums.ScreenMode.NORMAL -> "normal"
            KakaoTVEnums.ScreenMode.MINI -> "floating"
        }

        val hostWithQuery = UrlBuilder.builder()
            .host(url)
            .query("mu", if (isMute) "t" else "f")
            .query("plwd", plwd)
            .query("plhd", plhd)
            .query("vrw", vrw)
            .query("vrh", vrh)
            .query("plvt", plvt)
            .query("csec", currentSection)
            .build()
            .toUriString()

        track(
            url = hostWithQuery,
            adid = if (isWithAdId) getAdId() else null,
            prefix = "${KatzPvtEvent.Type.INTERVAL}"
        )

        PlayerLog.i("[PVT]: ${KatzPvtEvent.Name.PLAYING}, ${KatzPvtEvent.Type.INTERVAL} - $hostWithQuery")
    }

    fun playing(
        runningTime: Int,
        playPositionSec: Int,
        isMute: Boolean,
        playerViewSize: Size,
        surfaceSize: Size,
        screenMode: KakaoTVEnums.ScreenMode,
        currentSection: String
    ) {
        // Skip when the running time has not advanced since the last call.
        if (!pvtEventMap.containsKey(KatzPvtEvent.Name.PLAYING) || runningTime == 0 || this.runningTime == runningTime) {
            return
        }

        // Stored before any event is checked, so the same running time is never processed twice,
        // even when nothing is sent.
        this.runningTime = runningTime

        // An iterator is used so offset and running-time events can be removed during the walk;
        // interval events stay in the list and can fire again.
        pvtEventMap[KatzPvtEvent.Name.PLAYING]?.let {
            val iterator = it.iterator()
            while (iterator?.hasNext() == true) {
                val event = iterator.next()

                var url: String = event.url
                // An empty URL stays empty; otherwise the current-position and connection-type
                // placeholders are filled in.
                url = if (url.isNotEmpty()) {
                    url.replace(PVT_REPLACEMENT_CURRENT_TIME, playPositionSec.toString())
                        .replace(PVT_REPLACEMENT_CONNECTION_TYPE, NetworkUtils.getConnectionType(KakaoTVSDK.applicationContext))
                } else {
                    ""
                }

                when (event.type) {
                    KatzPvtEvent.Type.INTERVAL -> {
                        // Fires whenever the running time is a multiple of the event time, e.g.
                        // time 10 sends at running times 10, 20 and 30.
                        if ((runningTime % event.time) == 0) {
                            sendInterval(url, event.withAdId, isMute, playerViewSize, surfaceSize, screenMode, currentSection)
                        }
                    }
                    KatzPvtEvent.Type.OFFSET -> {
                        // Fires once the play position reaches the event time, even if it was
                        // passed in a jump, and is then removed so it fires only once.
                        if (playPositionSec >= event.time) {
                            track(url, if (event.withAdId) getAdId() else null, "${event.type}")
                            PlayerLog.i("[PVT]: ${KatzPvtEvent.Name.PLAYING}, ${KatzPvtEvent.Type.OFFSET}" +
                                    ", runningTime($runningTime), playPositionSec($playPositionSec)")
                            iterator.remove()
                        }
                    }
                    KatzPvtEvent.Type.RUNNING_TIME -> {
                        // Same one-time rule as OFFSET, but compared against the running time
                        // instead of the play position.
                        if (runningTime >= event.time) {
                            track(url, if (event.withAdId) getAdId() else null, "${event.type}")
                            PlayerLog.i("[PVT]: ${KatzPvtEvent.Name.PLAYING}, ${KatzPvtEvent.Type.RUNNING_TIME}" +
                                    ", runningTime($runningTime), playPositionSec($playPositionSec)")
                            iterator.remove()
                        }
                    }
                    else -> { }
                }
            }
        }
    }

    fun complete() {
        defaultSendLogging(KatzPvtEvent.Name.COMPLETE)
    }

    /**
     * Sends END URLs once with the played time substituted in whole seconds, e.g. 125999 ms gives
     * 125, then removes the name like the other one-shot senders.
     */
    fun endPlaying(runningTimeMillis: Long) {
        val events: MutableList<KatzPvtEvent>? = pvtEventMap[KatzPvtEvent.Name.END]
        if (events.isNullOrEmpty()) {
            PlayerLog.i("[PVT]: No events(${KatzPvtEvent.Name.END})", TAG)
            return
        }

        PlayerLog.i("[PVT]: ${KatzPvtEvent.Name.END} call ${events.size} urls")

        events.forEach { event ->
            track(
                url = event.url.replace(PVT_REPLACEMENT_PLAY_TIME, "${(runningTimeMillis / 1000)}")
                    .replace(PVT_REPLACEMENT_CONNECTION_TYPE, NetworkUtils.getConnectionType(KakaoTVSDK.applicationContext)),
                adid = if (event.withAdId) getAdId() else null,
                prefix = "${event.name}"
            )
        }
        events.clear()
        pvtEventMap.remove(KatzPvtEvent.Name.END)
    }

    companion object {
        private const val TAG = "PVTTrackingDelegator"

        /**
         * Placeholders that appear literally inside event URLs and are replaced by plain string
         * substitution.
         */
        private const val PVT_REPLACEMENT_PLAY_TIME = "[[playTime]]"
        private const val PVT_REPLACEMENT_END_TYPE = "[[endType]]"
        private const val PVT_REPLACEMENT_CURRENT_TIME = "[[curt]]"
        private const val PVT_REPLACEMENT_CONNECTION_TYPE = "[[connt]]"
    }
}
