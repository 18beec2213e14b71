/*
 * Coordinates video ads around a content video. It takes a VMAP from a URL through the provider or
 * from an XML string, then picks pre-roll, mid-roll and post-roll breaks from the step and
 * playback position that the player reports. Each break becomes a VAST model, either inline or
 * loaded from an ad tag URI with placeholders filled in. The model's ad and creative lists are
 * emptied one item at a time, so each call continues where the last stopped. currentAdStep,
 * currentVmapModel and currentVastModel are shared by every path, and one of the request methods
 * must run first because each calls clear() and sets the pre-roll step. Controller UI goes out
 * through LiveData, player commands go to the listener, and tracking events go to the tracker.
 */
package com.kakao.tv.ad

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.tv.ad.exception.KTVAdException
import com.kakao.tv.ad.http.HttpParameter
import com.kakao.tv.ad.model.AdBreak
import com.kakao.tv.ad.model.Creative
import com.kakao.tv.ad.model.CreativeExtension
import com.kakao.tv.ad.model.KTVAdControllerViewData
import com.kakao.tv.ad.model.VMapModel
import com.kakao.tv.ad.model.VastModel
import com.kakao.tv.ad.parser.VMapParser
import com.kakao.tv.ad.util.AdLog
import com.kakao.tv.ad.util.VastMediaFilePicker
import com.kakao.tv.ad.util.closest
import com.kakao.tv.ad.util.toDateFormat
import com.kakao.tv.ad.util.toMillis
import com.kakao.tv.ad.util.toSeconds
import com.kakao.tv.ad.util.toTimeFormat
import kotlin.math.absoluteValue

/**
 * The context is read only here, for the screen size in pixels. The listener drives the player,
 * the provider performs the VMAP and VAST loads, and the tracker receives playback events.
 */
class KTVAdManager(
    context: Context,
    private val listener: KTVAdEventListener,
    private val provider: KTVAdProvider,
    private val tracker: KTVAdTracker
) {

    /**
     * The marker has no members and source retention, so nothing is checked at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    /**
     * Offsets of mid-roll breaks whose ad tag load returned at least one ad. They are matched
     * against timeOffset strings and against toTimeFormat of the position, so both must use the
     * same format.
     */
    private val markedMidrolls = arrayListOf<String>()
    /**
     * Offsets not yet consumed, filled from the VMAP. The whole list goes to the listener whenever
     * an entry is removed.
     */
    private val midRollTimeoffsets = arrayListOf<String>()
    private val _adControllerViewData = MutableLiveData<KTVAdControllerViewData?>()
    /**
     * Read once at construction and passed to VastMediaFilePicker, so later rotation or resizing
     * is not seen.
     */
    private val deviceWidth = context.resources.displayMetrics.widthPixels
    private val deviceHeight = context.resources.displayMetrics.heightPixels

    /**
     * Grows by the interval passed to each media-time callback, not by measured time, and resets
     * when an ad starts. It is sent in whole seconds as [PLAYTIME].
     */
    private var currentContentRunningTimeMs: Long = 0L // 동영상 실제 재생(Content, Ad 제외) 시간(Millis)
    private var currentContentPositionMs: Long = 0L // 동영상 현재 재생 위치(Content, Ad 제외)
    /**
     * Position before the latest seek, sent as [SEEKFROM] when a skipped mid-roll is triggered.
     */
    private var oldContentPositionMs = 0L
    private var currentContentDurationMs: Long = 0L // 동영상 전체 노출 시간(Millis)
    private var currentContentRestorePositionMs: Long = 0L // 광고 종료 후 이어서 재생을 위한 위치값(Millis)
    private var currentContentSeekingFromUser = false // 재생 화면에서 Seek 구간을 지정한 경우
    @Type
    private var adType = TYPE_ENTER_PLAYER_NONE

    /**
     * True while an ad tag request is pending. It stops media-time callbacks from starting another
     * mid-roll check.
     */
    private var isAdLoading = false
    private var isAdPreLoading = false
    private var currentAdStep: Int = AD_STEP_NONE // 현재 컨텐츠의 재생 위치값에 의한 광고 구분값(None: -1, Pre: 0, Mid: 1, Post: 2)
    private var currentVmapModel: VMapModel? = null
    private var currentVastModel: VastModel? = null
    /**
     * Becomes adPodSize. Only the ad tag path sets it, so an inline VAST keeps the previous value.
     */
    private var currentAdCount = 0
    /**
     * One-based index in the current pod, pre-incremented on each UI notification and reset when a
     * different VastModel arrives.
     */
    private var currentAdSequence = 0
    /**
     * VAST duration string of the current linear creative, converted with toMillis for the
     * duration checks.
     */
    private var currentAdDuration: String? = null

    // 광고 컨트롤러 UI 변경을 전달하는 라이브데이터
    val adControllerViewData: LiveData<KTVAdControllerViewData?>
        get() {
            return _adControllerViewData
        }

    /**
     * Only the VMAP request sends these headers, and VAST loads use an empty header map. The flag
     * is sent as "true" or "false".
     */
    private fun createVmapRequestHeaderData(adid: String, isLimitAdTrackingEnabled: Boolean): Map<String, String> {
        val headerData = hashMapOf<String, String>()
        headerData["Content-Type"] = "application/json"
        headerData["Accept"] = "application/xml"
        headerData["ROCKWELL-ADID"] = adid
        headerData["ROCKWELL-ADID-LAT"] = isLimitAdTrackingEnabled.toString()
        return headerData
    }

    /**
     * Any value outside the three ad steps comes back as AD_STEP_NONE.
     */
    private fun getConvertedCurrentAdStep(): Int {
        return when (currentAdStep) {
            AD_STEP_PRE -> AD_STEP_PRE
            AD_STEP_MID -> AD_STEP_MID
            AD_STEP_POST -> AD_STEP_POST
            else -> AD_STEP_NONE
        }
    }

    /**
     * A null creative clears the data at once with setValue, which LiveData requires on the main
     * thread. Otherwise the data is posted for later delivery. Each post increments
     * currentAdSequence, so a pod of three gives 1, 2, 3. The more button shows only for a
     * non-empty click-through URL, and the source text comes from the first icon whose type is
     * "source".
     */
    private fun notifyAdControllerViewData(
        adCount: Int,
        creative: Creative?,
        creativeExtension: CreativeExtension?
    ) {
        if (creative == null) {
            _adControllerViewData.value = null
        } else {
            _adControllerViewData.postValue(
                KTVAdControllerViewData(
                    adStep = getConvertedCurrentAdStep(),
                    isVisibleAdMoreButton = creative.getLinear()?.clickThroughUrl
                        .isNullOrEmpty().not(),
                    hasTextBanner = creativeExtension?.adBanner?.title
                        .isNullOrEmpty().not(),
                    adSourceText = creative.getLinear()?.icons
                        ?.firstOrNull { it.iconType == "source" }?.iconText,
                    adBannerText = creativeExtension?.adBanner?.title,
                    adPodSize = adCount,
                    adSequence = ++currentAdSequence,
                    adStrSequence = creative.getSequence(),
                    advertiserInfo = creativeExtension?.advertiserDesc,
                    skipOfDuration = creative.getLinear()?.duration.toMillis(),
                    skipOffsetSec = creative.getLinear()?.skipOffset?.offset.toSeconds(),
                    adClickThroughUrl = creative.getLinear()?.clickThroughUrl,
                    adTextBannerClickThroughUrl = creativeExtension?.adBanner?.clickThroughUrl
                )
            )
        }
    }

    /**
     * Runs whenever no ad is going to play. It drops the VAST model so the next check goes back to
     * the VMAP. Pre-roll starts content at 0, post-roll ends the ad flow, and mid-roll resumes
     * content only if the listener reports an ad playing. AD_STEP_NONE does nothing.
     */
    private fun onEmptyAdVideo() {
        currentVastModel = null
        when (currentAdStep) {
            AD_STEP_PRE -> {
                listener.onStartContentsVideo(0)
            }
            AD_STEP_MID -> {
                if (listener.isAdPlaying) {
                    listener.onStartContentsVideo(currentContentRestorePositionMs)
                }
            }
            AD_STEP_POST -> listener.onFinishAllAdVideo()
        }
    }

    private fun prepareAdVideoWithAdBreak(adBreak: AdBreak?, seekingFromMillis: Long = 0) {
        // Saved before any load so mid-roll content can resume where it stopped.
        currentContentRestorePositionMs = currentContentPositionMs

        val vastModel = adBreak?.adSource?.vastAdData?.vastModel
        if (vastModel != null) {
            prepareAdVideoWithVast(vastModel)
        } else {
            // Example: 12500 ms of running time gives "12". Zero or negative gives "0".
            val contentRunningTime =
                if (currentContentRunningTimeMs <= 0) 0L else currentContentRunningTimeMs / 1000
            var url = adBreak?.adSource?.adTagUri?.adTagUri
                ?.replace("[PLAYTIME]", "$contentRunningTime")
                ?.replace("[CONTENTPLAYHEAD]", currentContentPositionMs.toDateFormat())
            // With no seek origin, the [SEEKFROM] placeholder is left as it is.
            url = if (seekingFromMillis > 0) url?.replace("[SEEKFROM]", seekingFromMillis.toDateFormat())
            else url?.replace("[SEEKFROM]", "[SEEKFROM]")

            if (url.isNullOrEmpty().not()) {
                isAdLoading = true
                val httpParameter = HttpParameter.builder().headers(emptyMap()).build()
                // Success and failure arrive as callbacks, and isAdLoading is cleared in both.
                provider.loadVast(url!!, httpParameter, {
                    // A mid-roll offset counts as used only if the load is still in the mid step
                    // and returned ads. The listener gets the pending offsets only when one was
                    // actually removed.
                    if (currentAdStep == AD_STEP_MID) {
                        if (it.vastAdModels.isNotEmpty()) {
                            val timeOffset = adBreak!!.timeOffset
                            markedMidrolls.add(timeOffset)
                            if (midRollTimeoffsets.remove(timeOffset)) {
                                listener.onMidRollTimeoffsets(midRollTimeoffsets)
                            }
                        }
                    }

                    isAdLoading = false
                    currentAdCount = it.vastAdModels.size
                    prepareAdVideoWithVast(it)
                }, {
                    isAdLoading = false
                    // The listener may take the error; if it does not, playback falls back to
                    // content.
                    if (listener.onInterceptException(it).not()) {
                        onEmptyAdVideo()
                    }
                })
            } else {
                onEmptyAdVideo()
            }
        }
    }

    /**
     * Ads are removed from the head until one has a playable media file. For each ad, every
     * creative and extension is removed, the last of each is kept, and every extension's SMR
     * banner goes to the listener. UI data and the tracker are updated even for ads without media.
     * When the list runs out, onEmptyAdVideo clears currentVastModel.
     */
    private fun prepareAdVideoWithVast(vastModel: VastModel) {
        if (currentVastModel != vastModel) {
            currentVastModel = vastModel
            currentAdSequence = 0
        }

        // 재생할 광고를 목록에서 꺼내어 다음 호출 시 이어서 진행한다.
        while (vastModel.vastAdModels.isNotEmpty()) {
            val vastAdModel = vastModel.vastAdModels.removeAt(0)
            var vastCreative: Creative? = null
            var vastCreativeExtension: CreativeExtension? = null

            while (vastAdModel.creatives.isNotEmpty()) {
                val creative = vastAdModel.creatives.removeAt(0)
                vastCreative = creative
                while (creative.getCreativeExtensions().isNotEmpty()) {
                    val creativeExtension = creative.getCreativeExtensions().removeAt(0)
                    vastCreativeExtension = creativeExtension
                    listener.onChangedSMRAdBanner(creativeExtension.smrAdBanner)
                }
            }

            currentAdDuration = vastCreative?.getLinear()?.duration
            notifyAdControllerViewData(
                currentAdCount,
                vastCreative,
                vastCreativeExtension
            )
            tracker.setVastModel(vastAdModel, vastCreative, vastCreativeExtension)

            val mediaFileUrl = vastCreative?.getLinear()?.mediaFiles?.let {
                VastMediaFilePicker(deviceWidth, deviceHeight).pickMediaFileUrl(it)
            }
            if (mediaFileUrl != null) {
                // Reset before the ad starts, so the next [PLAYTIME] counts only content played
                // since this ad.
                onClearContentRunningTime()
                listener.onStartAdVideo(mediaFileUrl)
                return
            }
        }
        onEmptyAdVideo()
    }

    /**
     * 1. vast.xml에서 여러개의 광고를 한꺼번에 파싱 후 광고를 차례대로 시작해야 하기 때문에
     * 1-1. currentVastModel이 존재하면 남은 광고를 이어서 준비한다.
     * 1-2. currentVastModel이 null이면 현재 광고 단계에 맞는 광고를 vmap에서 찾아 넣어준다.
     */
    private fun startNextAdVideoOrContentsVideo() {
        // Checks run in this order: no VMAP, then pending ads in the current VAST, then a break
        // chosen by step.
        val vmapModel = currentVmapModel
        if (vmapModel == null) {
            onEmptyAdVideo()
            return
        }

        val vastModel = currentVastModel
        if (vastModel != null) {
            prepareAdVideoWithVast(vastModel)
            return
        }

        when (currentAdStep) {
            AD_STEP_PRE -> {
                val preRoll = vmapModel.preRoll
                // Nulled before use, so pre-roll and post-roll each run at most once per VMAP.
                vmapModel.preRoll = null
                if (preRoll != null) {
                    prepareAdVideoWithAdBreak(preRoll)
                } else {
                    onEmptyAdVideo()
                }
            }
            AD_STEP_MID -> {
                val extension = vmapModel.extensions.find { it.type == adType }
                if (extension != null) {
                    // A matching extension break is removed, so it is used once and takes
                    // precedence over position-based mid-rolls.
                    vmapModel.extensions.remove(extension)

                    val adBreak = extension.adBreak
                    if (adBreak != null) {
                        prepareAdVideoWithAdBreak(adBreak)
                    } else {
                        onEmptyAdVideo()
                    }
                    return
                }

                // Truncated to whole seconds: 65999 ms gives 65.
                val contentPositionSeconds = currentContentPositionMs.toInt() / 1000
                if (currentContentSeekingFromUser) {
                    // 컨텐츠에서 감지한 Seek 구간에 대한 중간 광고 시작 확인
                    currentContentSeekingFromUser = false
                    vmapModel.midRollList.closest(contentPositionSeconds, 0, {
                        // Only an offset at or before the current second that has not been marked
                        // is played, and oldContentPositionMs is passed as the seek origin.
                        if (it.toSeconds() <= contentPositionSeconds && !markedMidrolls.contains(it)) {
                            val adBreak = vmapModel.midRollList.find { adBreak -> adBreak.timeOffset == it }
                            if (adBreak != null) {
                                prepareAdVideoWithAdBreak(adBreak, oldContentPositionMs)
                            } else {
                                onEmptyAdVideo()
                            }
                        }
                    })
                } else {
                    // 컨텐츠 재생 위치에 따른 중간 광고 시작 확인
                    if (!markedMidrolls.contains(currentContentPositionMs.toTimeFormat())) {
                        // Needs an exact match in seconds. With 500 ms callbacks, each second is
                        // usually seen twice until the offset is marked.
                        val adBreak = vmapModel.midRollList.find { it.timeOffset.toSeconds() == contentPositionSeconds }
                        if (adBreak != null) {
                            prepareAdVideoWithAdBreak(adBreak)
                        } else {
                            onEmptyAdVideo()
                        }
                    }
                }
            }
            AD_STEP_POST -> {
                val postRoll = vmapModel.postRoll
                vmapModel.postRoll = null
                if (postRoll != null) {
                    prepareAdVideoWithAdBreak(postRoll)
                } else {
                    onEmptyAdVideo()
                }
            }
        }
    }

    /**
     * Both request methods call this first, so each VMAP starts with empty marks, zeroed positions
     * and a cleared tracker.
     */
    fun clear() {
        isAdLoading = false
        currentAdStep = AD_STEP_NONE
        currentVmapModel = null
        currentVastModel = null
        currentContentRunningTimeMs = 0L
        currentContentPositionMs = 0L
        currentContentDurationMs = 0L
        currentContentRestorePositionMs = 0L
        currentContentSeekingFromUser = false
        currentAdCount = 0
        currentAdSequence = 0
        currentAdDuration = null
        oldContentPositionMs = 0
        adType = TYPE_ENTER_PLAYER_NONE
        markedMidrolls.clear()
        midRollTimeoffsets.clear()
        tracker.clear()
    }

    fun enableExtensionAdBreak() {
        adType = TYPE_ENTER_PLAYER_VIEW
    }

    fun onAdVideoCompleted() {
        tracker.onComplete()
        // Moves on to the next ad in the pod, or to the next break or content.
        startNextAdVideoOrContentsVideo()
    }

    fun onAdVideoError(error: String) {
        // Only reports the error. skipAdVideoOnError is what moves playback on.
        tracker.onError(error)
    }

    fun onAdVideoMediaTime(currentPositionMs: Long, adDurationMs: Long) {
        tracker.onProgress(currentPositionMs, adDurationMs)

        // 광고 정보의 길이가 실제 영상 길이보다 짧으면 광고 정보의 길이만큼 재생된 뒤 완료 처리한다.
        val adDuration = currentAdDuration.toMillis()
        // Example: VAST says 15 s and the file is 17000 ms, so the difference is 2000 and the ad
        // completes once the position reaches 15000. A 15800 ms file differs by 800 and plays to
        // its end.
        val diffDuration = adDuration - adDurationMs
        if (diffDuration.absoluteValue > 1000 && adDuration < adDurationMs) {
            if (currentPositionMs >= adDuration) {
                onAdVideoCompleted()
            }
        }
    }

    fun onClearContentRunningTime() {
        // 현재까지의 Running time을 리셋한다.
        if (currentContentRunningTimeMs != 0L) {
            currentContentRunningTimeMs = 0L
        }
    }

    fun onClickAdMoreForTracking() {
        tracker.onClickAdMore()
    }

    fun onClickAdTextBannerForTracking() {
        tracker.onClickAdTextBanner()
    }

    fun onClickAdUnMuteForTracking() {
        tracker.onClickAdUnMute()
    }

    fun onClickSkipAdVideo() {
        tracker.onSkip()
        // The skip event is tracked before the next ad or content is chosen.
        startNextAdVideoOrContentsVideo()
    }

    fun onContentsVideoCompleted() {
        // Forces the post-roll step whatever the last media-time callback set.
        currentAdStep = AD_STEP_POST
        startNextAdVideoOrContentsVideo()
    }

    fun onContentsVideoMediaTime(
        currentPositionMs: Long,
        currentDurationMs: Long,
        intervalTime: Long = 500L
    ) {
        // The interval is trusted as the time since the previous callback.
        currentContentRunningTimeMs += intervalTime
        currentContentPositionMs = currentPositionMs
        currentContentDurationMs = currentDurationMs

        // At or past the end, only the step changes, and onContentsVideoCompleted starts the
        // post-roll. A duration of 0 with position 0 lands here.
        if (currentPositionMs >= currentDurationMs) {
            currentAdStep = AD_STEP_POST
        } else {
            currentAdStep = AD_STEP_MID
            if (!isAdLoading) {
                startNextAdVideoOrContentsVideo()
            }
        }
    }

    /**
     * If the reported duration differs from the VAST duration by more than 1000 ms, the tracker
     * gets error "202" before the impression.
     */
    fun onImpressionAdForTracking(duration: Long) {
        val diffDuration = currentAdDuration.toMillis() - duration
        if (diffDuration.absoluteValue > 1000) {
            tracker.onError("202")
        }
        tracker.onImpression()
    }

    fun onPauseAdVideoForTracking() {
        tracker.onPause()
    }

    fun onResumeAdVideoForTracking() {
        tracker.onResume()
    }

    fun onStartAdVideoForTracking() {
        tracker.onStart()
    }

    fun requestVmapUrl(
        requestUrl: String,
        requestBody: String,
        adid: String,
        isLimitAdTrackingEnabled: Boolean
    ) {
        // clear() resets adType too, so enableExtensionAdBreak must be called again after each
        // request.
        clear()

        currentAdStep = AD_STEP_PRE
        provider.loadVmap(
            requestUrl,
            createVmapRequestHeaderData(adid, isLimitAdTrackingEnabled), requestBody, {
                // Every mid-roll offset is listed before the pre-roll check starts.
                currentVmapModel = it
                for (adBreak in it.midRollList) {
                    midRollTimeoffsets.add(adBreak.timeOffset)
                }
                listener.onMidRollTimeoffsets(midRollTimeoffsets)
                startNextAdVideoOrContentsVideo()
            }, {
                if (listener.onInterceptException(it).not()) {
                    onEmptyAdVideo()
                }
            })
    }

    fun requestVmapXml(vmalXml: String) {
        clear()

        currentAdStep = AD_STEP_PRE
        // Parsing is synchronous on the calling thread. A KTVAdException goes through the
        // listener's intercept, while any other exception is only logged and the manager does not
        // start content.
        val parser = VMapParser(vmalXml)
        try {
            currentVmapModel = parser.parse()
            startNextAdVideoOrContentsVideo()
        } catch (exception: KTVAdException) {
            if (listener.onInterceptException(exception).not()) {
                onEmptyAdVideo()
            }
        } catch (exception: Exception) {
            AdLog.e(exception)
        }
    }

    fun setCurrentContentSeeking(position: Long, duration: Long) {
        /**
         * 재생 위치 중 발생할 수 있는 예외를 방어함
         * duration이 position보다 작을 경우 리턴
         */
        if (duration < position) {
            return
        }

        // vmap 정보가 없는 경우 중간 광고를 확인하지 않는다.
        currentVmapModel?.run {
            // The previous position is saved before being overwritten, so the ad tag receives
            // where the seek started.
            oldContentPositionMs = currentContentPositionMs
            currentContentPositionMs = position
            val contentPositionSeconds = position.toInt() / 1000

            midRollList.closest(contentPositionSeconds, 0, {
                if (it.toSeconds() <= contentPositionSeconds && !markedMidrolls.contains(it)) {
                    val adBreak = midRollList.find { adBreak -> adBreak.timeOffset == it }
                    if (adBreak != null) {
                        prepareAdVideoWithAdBreak(adBreak, oldContentPositionMs)
                    } else {
                        onEmptyAdVideo()
                    }
                }
            })
        }
    }

    fun setCurrentContentSeekingFromUser() {
        // Read and cleared by the next mid-roll check in startNextAdVideoOrContentsVideo.
        currentContentSeekingFromUser = true
    }

    fun skipAdVideoOnError() {
        // Moves to the next ad or content without any tracker event.
        startNextAdVideoOrContentsVideo()
    }

    /**
     * 광고 스텝 및 광고 등장 지점 타입 상수 모음
     */
    companion object {
        /**
         * The step values are public so callers can read adStep from the controller data. The type
         * strings stay private.
         */
        const val AD_STEP_NONE = -1
        const val AD_STEP_PRE = 0
        const val AD_STEP_MID = 1
        const val AD_STEP_POST = 2
        private const val TYPE_ENTER_PLAYER_NONE = "none"
        private const val TYPE_ENTER_PLAYER_VIEW = "enterPlayerView"
    }
}
