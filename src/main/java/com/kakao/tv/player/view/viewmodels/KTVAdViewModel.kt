/*
 * Drives an ad banner shown over media playback. setAdBanner supplies the banner, and onMediaTime,
 * called repeatedly, moves state from STATE_NONE to STATE_NORMAL once playback reaches the
 * banner's display percentage. It then moves to STATE_MINI after the banner's duration in seconds
 * has passed on the running clock. Visibility is published separately and needs the banner
 * started, media playing and no component view showing. Seeking past the display point before the
 * banner starts sets isOverSkipped, which stops onMediaTime from starting it.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LifecycleOwner

import com.kakao.tv.ad.model.ADBanner
import com.kakao.tv.ad.model.AdBannerViewData
import com.kakao.tv.player.access.provider.TrackingProvider
import com.kakao.tv.player.lifecycle.InternalLiveData
import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.player.view.controller.ControllerObserver

class KTVAdViewModel : KTVViewModel(), ControllerObserver {
    companion object {
        const val STATE_NONE = 0
        const val STATE_MINI = 1
        const val STATE_NORMAL = 2
    }

    /**
     * Kept so type, onMediaTime and onSeeking can read the raw banner after viewData has been
     * derived from it.
     */
    private var adBanner: ADBanner? = null

    internal fun setAdBanner(adBanner: ADBanner?) {
        this.adBanner = adBanner
        // A null title or banner URL becomes an empty string in the view data.
        viewData.value = if (adBanner == null) null else AdBannerViewData(adBanner.type, adBanner.title ?: "", adBanner.bannerUrl ?: "")
    }

    val type: ADBanner.Type
        get() = adBanner?.type ?: ADBanner.Type.OTHER_BANNER

    internal val viewData = InternalLiveData<AdBannerViewData>()
    internal val state = InternalLiveData<Int>()
    internal val visibleLiveData = InternalLiveData<Boolean>()

    private var isMediaPlaying: Boolean = false
    private var isAdCompleted: Boolean = false
    private var isAdStarted: Boolean = false
    private var isAdVisible: Boolean = false
    private var isComponentViewShowing: Boolean = false
    private var startedTime = 0L
    /**
     * Recomputed on every seek before the banner starts, so seeking back below the threshold
     * clears it again.
     */
    private var isOverSkipped = false
    internal var trackingProvider: TrackingProvider? = null

    init {
        state.value = STATE_NONE
    }

    /**
     * isAdVisible keeps the requested value even when the other conditions hide the banner, and
     * onMediaTime publishes it when the banner starts.
     */
    private fun setAdVisible(value: Boolean) {
        isAdVisible = value

        visibleLiveData.value = isAdStarted && isMediaPlaying && !isComponentViewShowing && value
    }

    /**
     * isMediaPlaying and isComponentViewShowing are not reset here, so they carry over to the next
     * banner.
     */
    override fun clear() {
        viewData.value = null
        state.value = STATE_NONE
        setAdVisible(false)
        isAdStarted = false
        adBanner = null
        isAdCompleted = false
        isOverSkipped = false
        startedTime = 0L
    }

    override fun clearObservers(lifecycleOwner: LifecycleOwner) {
        viewData.removeObservers(lifecycleOwner)
        state.removeObservers(lifecycleOwner)
        visibleLiveData.removeObservers(lifecycleOwner)
    }

    /**
     * Marking the ad completed makes onMediaTime and onSeeking return early from now on.
     */
    internal fun closeAdBanner() {
        isAdCompleted = true
        state.value = STATE_MINI
    }

    override fun onHide() {
        isComponentViewShowing = false
        setAdVisible(true)
    }

    internal fun onMediaPaused() {
        isMediaPlaying = false
        setAdVisible(false)
    }

    internal fun onMediaResumed() {
        isMediaPlaying = true
        setAdVisible(true)
    }

    internal fun onMediaTime(runningTime: Long, currentPosition: Long, duration: Long) {
        // The zero checks keep the percentage division below from dividing by zero.
        if (isOverSkipped || isAdCompleted || currentPosition == 0L || duration == 0L) {
            return
        }

        val adBanner = adBanner ?: return
        // displayPer and duration are strings, and if either does not parse as an integer the
        // banner never starts.
        val displayPer = adBanner.displayPer?.toIntOrNull() ?: return
        val displayDuration = adBanner.duration?.toIntOrNull() ?: return

        if (!isAdStarted) { // Banner ready
            // Integer percentage: position 30000 of 120000 gives 25, which starts the banner when
            // displayPer is 25.
            if (100 * currentPosition / duration >= displayPer) {
                isAdStarted = true
                startedTime = runningTime
                // Publishes the stored isAdVisible directly instead of going through setAdVisible,
                // so the playing and component-view flags are not rechecked here.
                visibleLiveData.value = isAdVisible

                val trackingUrls = adBanner.impressionTrackingUrls

                trackingUrls?.let {
                    for (url in it) {
                        PlayerLog.d("tracking: impression adbanner url=$url")
                    }
                }

                // 배너 트래킹은 한 번만 보내도록 regist 이후 impressionTrackingUrl을 clear 한다.
                trackingProvider?.sendTracking("adbanner impression", trackingUrls)
                // The banner object keeps this empty list, so passing the same banner to
                // setAdBanner again sends no impressions.
                adBanner.impressionTrackingUrls = arrayListOf()
                state.value = STATE_NORMAL
            }
        } else { // Banner show
            // displayDuration is in seconds and is scaled by 1000 to compare with runningTime:
            // with 5, a start at 10000 completes at 15000.
            if (runningTime - startedTime >= displayDuration * 1000L) {
                isAdCompleted = true
                state.value = STATE_MINI
            }
        }
    }

    /**
     * 광고 미노출 상태이며, 미노출 광고의 값이 존재하고, Seek time이 광고의 표시 조건보다 크면 `isOverSkipped`가 `true`
     * @param position seek 시킬 시간
     */
    internal fun onSeeking(position: Long, duration: Long) {
        // Seeks are ignored once the banner has started or completed.
        if (isAdCompleted || isAdStarted || duration == 0L) {
            return
        }

        // Position 60000 of 100000 gives 60, so with displayPer 50 the banner is marked
        // over-skipped.
        adBanner?.let {
            it.displayPer?.toIntOrNull()?.let { displayPer ->
                isOverSkipped = 100 * position / duration >= displayPer
            }
        }
    }

    override fun onShow() {
        isComponentViewShowing = true
        setAdVisible(false)
    }

    /**
     * Does not clear isAdCompleted, so after closeAdBanner the timer in onMediaTime does not run
     * again.
     */
    internal fun openAdBanner() {
        state.value = STATE_NORMAL
    }
}
