/*
 * Turns the tracking URLs of one VAST ad into requests fired at playback moments. setVastModel
 * resets all state and fills three stores: a map from event key to URL list, a SparseArray of URL
 * lists keyed by whole-second offsets, and a list of error URLs. Player callbacks look up the
 * matching store and pass each non-null URL, with a key naming the event, to the provider's
 * sendTracking. One-time events null their map entry after sending. Click, pause, resume and
 * unmute lists stay and fire on every call.
 */
package com.kakao.tv.ad

import android.util.SparseArray
import com.kakao.tv.ad.model.Creative
import com.kakao.tv.ad.model.CreativeExtension
import com.kakao.tv.ad.model.Tracking
import com.kakao.tv.ad.model.TrackingEventType
import com.kakao.tv.ad.model.VastAdModel

internal class KTVAdTrackerImpl(private val provider: KTVAdProviderImpl) : KTVAdTracker {
    /**
     * Fraction of the ad reached when a quartile last fired; stays at 0 until the first quartile
     * fires.
     */
    private var prevProgress = 0f
    /**
     * Whole seconds of duration from the latest onProgress; onComplete uses it to bound leftover
     * progress offsets.
     */
    private var videoDurationSec = 0
    /**
     * A null value means a one-time event was already sent or the model had no list; sendTracking
     * then returns without sending.
     */
    private val trackingListMap: HashMap<String, List<String?>?> = HashMap()
    /**
     * Keys are offsets in whole seconds; onProgress removes an entry once it sends it.
     */
    private val progressTrackingList: SparseArray<MutableList<String?>?> = SparseArray()
    private val errorTrackingList: MutableList<String?> = ArrayList()

    /**
     * Reuses the stored value when it is an ArrayList; if it is null or any other list, a new
     * empty ArrayList replaces it in the map and is returned for appending.
     */
    private fun getTrackingListFromMap(type: String): MutableList<String?> {
        val value = trackingListMap[type]

        return if (value is ArrayList<*>) {
            value as ArrayList<String?>
        } else {
            ArrayList<String?>().also {
                trackingListMap[type] = it
            }
        }
    }

    private fun logTrackingUrls(name: String, trackingList: List<String?>?) {
    }

    /**
     * Skips entries that are null, have an empty URL or no event, or have an unhandled event.
     * Progress entries go to the SparseArray under their offset; the rest are appended to the map
     * list of their key.
     */
    private fun parseTrackingList(trackingList: List<Tracking?>?) {
        trackingList?.forEach {
            if (!it?.url.isNullOrEmpty()) {
                when (it?.event ?: return@forEach) {
                    TrackingEventType.START -> {
                        getTrackingListFromMap(TYPE_START).add(it?.url)
                    }
                    TrackingEventType.RESUME -> {
                        getTrackingListFromMap(TYPE_RESUME).add(it?.url)
                    }
                    TrackingEventType.PAUSE -> {
                        getTrackingListFromMap(TYPE_PAUSE).add(it?.url)
                    }
                    TrackingEventType.SKIP -> {
                        getTrackingListFromMap(TYPE_SKIP).add(it?.url)
                    }
                    TrackingEventType.COMPLETE -> {
                        getTrackingListFromMap(TYPE_COMPLETE).add(it?.url)
                    }
                    TrackingEventType.FIRST_QUARTILE -> {
                        getTrackingListFromMap(TYPE_PROGRESS_FIRST_QUARTILE).add(it?.url)
                    }
                    TrackingEventType.MIDPOINT -> {
                        getTrackingListFromMap(TYPE_PROGRESS_MID_POINT).add(it?.url)
                    }
                    TrackingEventType.THIRD_QUARTILE -> {
                        getTrackingListFromMap(TYPE_PROGRESS_THIRD_QUARTILE).add(it?.url)
                    }
                    TrackingEventType.THIRTY_SECONDS -> {
                        getTrackingListFromMap(TYPE_PROGRESS_30SECONDS).add(it?.url)
                    }
                    TrackingEventType.PROGRESS -> {
                        // A null offset skips the entry; entries sharing an offset accumulate in
                        // one list.
                        val offset = it?.getOffsetTime() ?: return@forEach
                        val list = progressTrackingList.get(offset) ?: ArrayList()
                        list.add(it?.url)
                        progressTrackingList.put(offset, list)
                    }
                    TrackingEventType.UN_MUTE -> {
                        getTrackingListFromMap(TYPE_UN_MUTE).add(it?.url)
                    }
                    else -> return@forEach
                }
            }
        }
    }

    /**
     * Each URL gets its [ERRORCODE] placeholder replaced by the code; the list is kept, so every
     * onError call sends to all of them again.
     */
    private fun sendErrorTracking(error: String) {
        errorTrackingList.forEach {
            @Suppress("NAME_SHADOWING") val it = it?.replace("[ERRORCODE]", error)
            it?.let { url -> provider.sendTracking(TYPE_ERROR, url) }
        }
    }

    /**
     * Sends progress URLs that onProgress has not sent, but only for offsets within the last known
     * duration; with videoDurationSec 59, offsets 10 and 59 are sent and 60 is not.
     */
    private fun sendRemainedProgressTracking() {
        val keys = (0 until progressTrackingList.size()).mapNotNull {
            val key = progressTrackingList.keyAt(it)
            if (key <= videoDurationSec) key else null
        }

        keys.forEach { key ->
            val list = progressTrackingList.get(key) ?: return@forEach

            "progress($key)".also { aKey ->
                logTrackingUrls(aKey, list)
                list.forEach {
                    it?.let { url -> provider.sendTracking(aKey, url) }
                }
            }
        }
    }

    /**
     * With doClear true the entry becomes null after sending, so the event fires at most once per
     * model.
     */
    private fun sendTracking(type: String, doClear: Boolean = true) {
        val list = trackingListMap[type] ?: return

        list.forEach {
            it?.let { url -> provider.sendTracking(type, url) }
        }
        logTrackingUrls(type, list)
        if (doClear) {
            trackingListMap[type] = null
        }
    }

    /**
     * Empties every store so the next model starts with no pending URLs and progress at zero.
     */
    override fun clear() {
        prevProgress = 0F
        videoDurationSec = 0
        progressTrackingList.clear()
        trackingListMap.clear()
        errorTrackingList.clear()
    }

    override fun onClickAdMore() {
        sendTracking(TYPE_AD_MORE, false)
    }

    override fun onClickAdTextBanner() {
        sendTracking(TYPE_AD_TEXT_BANNER, false)
    }

    override fun onClickAdUnMute() {
        sendTracking(TYPE_UN_MUTE, false)
    }

    /**
     * Leftover progress offsets are flushed before the complete URLs.
     */
    override fun onComplete() {
        sendRemainedProgressTracking()
        sendTracking(TYPE_COMPLETE)
    }

    override fun onError(error: String) {
        sendErrorTracking(error)
    }

    /**
     * Both lists are nulled after sending, so repeat calls send nothing.
     */
    override fun onImpression() {
        sendTracking(TYPE_IMPRESSION)
        sendTracking(TYPE_BANNER_IMPRESSION)
    }

    override fun onPause() {
        sendTracking(TYPE_PAUSE, false)
    }

    override fun onProgress(currentPositionMs: Long, durationMs: Long) {
        // Integer division truncates: 12,999 ms gives second 12, and an offset entry fires only on
        // a tick that lands in that exact second.
        val progressSec = (currentPositionMs / 1000).toInt()
        videoDurationSec = (durationMs / 1000).toInt()

        progressTrackingList.get(progressSec)?.let { list ->
            "progress($progressSec)".also { key ->
                list.forEach {
                    it?.let { url -> provider.sendTracking(key, url) }
                }
                logTrackingUrls(key, list)
            }
            // Removing the entry keeps later ticks in the same second from sending it again.
            progressTrackingList.remove(progressSec)
        }

        // Float division, so a zero durationMs yields infinity or NaN instead of throwing.
        val progress = (currentPositionMs.toFloat()) / durationMs

        val lastProgress = prevProgress
        // Each quartile is checked against the progress before this call, so a tick that passes
        // several marks fires all of them, and prevProgress only moves forward when a quartile fires.
        if (lastProgress < 0.25F && progress >= 0.25F) {
            prevProgress = progress
            sendTracking(TYPE_PROGRESS_FIRST_QUARTILE)
        }
        // Midpoint and third quartile need progress strictly past the mark; exactly 0.5 fires
        // nothing here, while exactly 0.25 does fire the first quartile.
        if (lastProgress < 0.5F && progress > 0.5F) {
            prevProgress = progress
            sendTracking(TYPE_PROGRESS_MID_POINT)
        }
        if (lastProgress < 0.75F && progress > 0.75F) {
            prevProgress = progress
            sendTracking(TYPE_PROGRESS_THIRD_QUARTILE)
        }

        // Checked on every tick from 30 s on, but the list is nulled after the first send, so its
        // URLs go out once.
        if (progressSec >= 30) {
            sendTracking(TYPE_PROGRESS_30SECONDS)
        }
    }

    override fun onResume() {
        sendTracking(TYPE_RESUME, false)
    }

    override fun onSkip() {
        sendTracking(TYPE_SKIP)
    }

    override fun onStart() {
        sendTracking(TYPE_START)
    }

    override fun setVastModel(vastAdModel: VastAdModel?, creative: Creative?, extension: CreativeExtension?) {
        // Clearing first keeps URLs from a previous ad from firing for this one. Lists assigned
        // below may be null, and then their events send nothing.
        clear()

        trackingListMap[TYPE_IMPRESSION] = vastAdModel?.impressionTrackingUrls
        trackingListMap[TYPE_BANNER_IMPRESSION] = extension?.adBanner?.impressionTrackingUrls
        trackingListMap[TYPE_AD_MORE] = creative?.getLinear()?.clickTrackingUrls
        trackingListMap[TYPE_AD_TEXT_BANNER] = extension?.adBanner?.clickTrackingUrls

        vastAdModel?.errorUrl?.let { errorTrackingList.addAll(it) }

        parseTrackingList(creative?.getLinear()?.trackings)

        // When the creative has any companion or nonlinear ads, code "200" is sent at once to the
        // error URLs just loaded.
        if ((creative?.getCompanionAds()?.size ?: 0) > 0 || (creative?.getNonLinearAds()?.size ?: 0) > 0) {
            onError("200")
        }
    }

    companion object {
        private const val TAG = "MonetAdTracker"

        /**
         * These strings are the keys into trackingListMap and are also passed to the provider with
         * each URL; progress offsets use "progress(n)" keys instead.
         */
        private const val TYPE_AD_MORE = "adMore"
        private const val TYPE_AD_TEXT_BANNER = "adTextBanner"
        private const val TYPE_BANNER_IMPRESSION = "bannerImpression"
        private const val TYPE_COMPLETE = "complete"
        private const val TYPE_ERROR = "error"
        private const val TYPE_IMPRESSION = "impression"
        private const val TYPE_PAUSE = "pause"
        private const val TYPE_PROGRESS_30SECONDS = "progressThirtySeconds"
        private const val TYPE_PROGRESS_FIRST_QUARTILE = "progressFirstQuartile"
        private const val TYPE_PROGRESS_MID_POINT = "progressMidPoint"
        private const val TYPE_PROGRESS_THIRD_QUARTILE = "progressThirdQuartile"
        private const val TYPE_RESUME = "resume"
        private const val TYPE_SKIP = "skip"
        private const val TYPE_START = "start"
        private const val TYPE_UN_MUTE = "unmute"
    }
}
