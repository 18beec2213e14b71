/*
 * Drives talk native ad loading for one ad unit. It may reuse a cached ad, prepare a queued ad by
 * loading its images, or request a new one through AdLoader, and then hands the best available
 * model to adLoadedListener. load() starts a wait timed by the frequency cap's waitTime on a
 * main-looper handler and then requests. Whichever comes first, a finished load or the timeout,
 * delivers a result, preferring a cached ad, then the house ad, then a default ad. The loading
 * flag prevents overlapping requests, and onLoadingFinished, called by the loader and image
 * callbacks, clears it and delivers; each wait delivers at most once.
 */
package com.kakao.adfit.ads.talk

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import com.kakao.adfit.d.AdContent
import com.kakao.adfit.d.AdExtras
import com.kakao.adfit.d.AdLoader
import com.kakao.adfit.d.AdModel
import com.kakao.adfit.d.AdQueue
import com.kakao.adfit.d.AdStatus
import com.kakao.adfit.d.DefaultNativeAd
import com.kakao.adfit.d.FrequencyCap
import com.kakao.adfit.d.ImageAsset
import com.kakao.adfit.d.ImageLoader
import com.kakao.adfit.d.NativeAd
import com.kakao.adfit.d.NativeAdBinder
import com.kakao.adfit.d.NativeAdRepository
import com.kakao.adfit.m.AdLog
import com.kakao.adfit.n.AdfitLog
import com.kakao.adfit.common.InternalApi
import com.kakao.adfit.n.SdkInitializer
import com.kakao.adfit.n.TimeSource
import kotlin.jvm.internal.Ref

/**
 * 토크 네이티브 광고를 로드하고, 대기 중인 리스너에게 결과를 전달합니다.
 */
@InternalApi
class TalkNativeAdProvider private constructor(
    internal val context: Context,
    private val lifecycle: Lifecycle,
    internal val adUnitId: String
) {

    /**
     * 네이티브 광고 로드 완료 이벤트 수신자
     */
    @InternalApi
    interface AdLoadListener {
        /**
         * 네이티브 광고 로드 완료 시 호출됩니다.
         *
         * @param provider 광고를 로드한 광고 프로바이더
         * @param binder 로드된 광고 데이터를 뷰에 바인드하기 위한 객체
         */
        fun onAdLoadingFinished(
            provider: TalkNativeAdProvider,
            binder: TalkNativeAdBinder,
            isAnimated: Boolean
        )
    }

    /**
     * Receives at most one result per wait. When it is null, the result is dropped after the wait
     * is reset.
     */
    var adLoadedListener: AdLoadListener? = null
    /**
     * The identity hash lets log lines from several providers on the same ad unit be told apart.
     */
    private val logTag = "TalkNativeAdProvider(\"$adUnitId\")@${hashCode()}"
    internal val extras = AdExtras(context).apply {
        setAdUnitId(adUnitId)
        // The extras treat the lifecycle as active only from STARTED onward.
        setLifecycleCheck { lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
    }
    private val loader = AdLoader(logTag, extras, true)
    internal val frequencyCap = FrequencyCap(context, adUnitId)
    /**
     * Main-looper handler whose only handled message, 100, is the wait-timeout check.
     */
    private val handler = Handler(Looper.getMainLooper()) { onWaitMessage(this, it) }
    /**
     * Set by markLoadingStarted and cleared only by onLoadingFinished. startRequest and
     * loadCachedAd refuse to start while it is true.
     */
    private var loading = false
    /**
     * Elapsed-realtime stamp used only for the elapsed value in the finish log.
     */
    private var loadingStartedAt = 0L
    /**
     * TimeSource time when the current wait began. 0 means no wait is pending, which isWaiting
     * relies on.
     */
    private var waitStartedAt = 0L

    init {
        AdfitLog.info("$logTag is created.")
    }

    private fun elapsedSinceLoadStart() = SystemClock.elapsedRealtime() - loadingStartedAt

    /**
     * Shared by load (type 0) and firstLoad (type 1). It logs the request, reuses or retires the
     * stored native ad, and then either prepares a queued ad plus a backfill or requests from the
     * network.
     */
    private fun requestAd(requestType: Int) {
        when (requestType) {
            0 -> {
                AdLog.logger.log(adUnitId, "AP001")
            }

            1 -> {
                AdLog.logger.log(adUnitId, "APF001")
            }

            2 -> {
                AdLog.logger.log(adUnitId, "APA001")
            }
        }

        // 기 조회한 광고가 있다면 조건에 따라 재사용한다.
        NativeAdRepository.instance.getNativeAd(adUnitId)?.also { currentAd ->
            if (currentAd.isCached() && !currentAd.isExpired()) {
                AdfitLog.info("${currentAd.name} is cached.")
                when (requestType) {
                    0 -> {
                        AdLog.logger.log(adUnitId, "AC002")
                        if (!currentAd.isAutoLoad()) {
                            if (!currentAd.isDisplayed()) {
                                AdLog.logger.log(adUnitId, "AC003")
                            } else {
                                AdLog.logger.log(adUnitId, "AC004")
                            }
                        } else {
                            if (!currentAd.isDisplayed()) {
                                AdLog.logger.log(adUnitId, "AC008")
                            } else {
                                AdLog.logger.log(adUnitId, "AC009")
                            }
                        }
                    }

                    1 -> {
                        AdLog.logger.log(adUnitId, "ACF002")
                    }

                    2 -> {
                        AdLog.logger.log(adUnitId, "ACA002")
                    }
                }
                // Ends any pending wait immediately with the cached ad, without animation, and
                // skips every request.
                finishWaiting(currentAd, false, "[result = cached ad]")
                return
            } else if (!currentAd.isCached()) {
                // A non-cached ad that is reserved, undisplayed and under 24 hours old (86,400,000
                // ms) is only logged as reusable. Either way it is retired below.
                if (currentAd.isReserved() &&
                    !currentAd.isDisplayed() &&
                    TimeSource.instance.now() - currentAd.loadedAt < 24 * 60 * 60 * 1000L
                ) {
                    if (!currentAd.isAutoLoad()) {
                        AdLog.logger.log(adUnitId, "AC001")
                    } else {
                        AdLog.logger.log(adUnitId, "AC007")
                    }
                }
                // Records the retired ad's id and drops its queue entry, so a later peek does not
                // return the same item.
                NativeAdRepository.instance.setNativeAdId(adUnitId, currentAd.id)
                AdQueue.of(context, adUnitId).remove(currentAd.id)
            }
        }

        // The first load prepares the queued ad and then tops up the backfill queue; other types
        // go straight to the network.
        if (requestType == 1) {
            loadCachedAd()
            requestBackFill()
        } else {
            startRequest(requestType)
        }
    }

    /**
     * Starts a network request unless the lifecycle is destroyed, a load is already running, or
     * the frequency cap blocks. A blocked request still finishes with code 2, so a waiting
     * listener gets a non-animated result.
     */
    private fun startRequest(requestType: Int) {
        // 생명주기가 DESTROYED 상태일 때는 요청하지 않는다.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            AdfitLog.error("$logTag owner is destroyed.")
            return
        }

        // An overlapping call only logs. The running load's onLoadingFinished will serve any
        // pending wait.
        if (loading) {
            AdfitLog.warn("$logTag loading is already started.")
            when (requestType) {
                0 -> {
                    AdLog.logger.log(adUnitId, "AP005")
                }

                1 -> {
                    AdLog.logger.log(adUnitId, "APF005")
                }

                2 -> {
                    AdLog.logger.log(adUnitId, "APA005")
                }
            }
            return
        } else {
            // The flag is set before the frequency check so the blocked path clears it again
            // through onLoadingFinished.
            markLoadingStarted()
        }

        if (frequencyCap.isBlocked()) {
            when (requestType) {
                0 -> {
                    AdLog.logger.log(adUnitId, "AP004")
                }

                1 -> {
                    AdLog.logger.log(adUnitId, "APF004")
                }

                2 -> {
                    AdLog.logger.log(adUnitId, "APA004")
                }
            }
            onLoadingFinished(2, "Request is blocked.")
            return
        }

        extras.putExtra(
            "reqType",
            when (requestType) {
                0 -> null
                1 -> "first"
                2 -> "auto"
                else -> "unknown"
            }
        )

        // A new LoaderCallback per request carries the type, so its log codes match this request.
        loader.request(LoaderCallback(requestType, this))
    }

    private fun isWaiting() = waitStartedAt > 0L

    /**
     * Called from LoaderCallback, the image callbacks and startRequest with 0 (prepared or
     * loaded), 2 (blocked) or 3 (failed). Code 1 comes only from the wait timeout, which calls
     * deliverResult directly and leaves the loading flag alone.
     */
    internal fun onLoadingFinished(resultCode: Int, message: String) {
        loading = false
        AdfitLog.info("$logTag loading is finished. $message [elapsed = ${elapsedSinceLoadStart()}ms]")
        deliverResult(resultCode)
    }

    /**
     * Does nothing unless a wait is pending, so results of firstLoad, or of loads that outlive
     * their wait, are only stored, not delivered.
     */
    private fun deliverResult(resultCode: Int) {
        if (!isWaiting()) {
            return
        }
        when (resultCode) {
            0 -> AdLog.logger.log(adUnitId, "AP006")
            1 -> AdLog.logger.log(adUnitId, "AP007")
            2, 3 -> AdLog.logger.log(adUnitId, "AP008")
        }
        // Code 2 is the only result that turns animation off. For example, a timeout (1) or a
        // failure (3) still animates.
        val isAnimated = resultCode != 2
        val repository = NativeAdRepository.instance
        val nativeAd = repository.getNativeAd(adUnitId)
        // An expired cached ad is still delivered; it is only labelled as reserved in the log.
        if (nativeAd != null && nativeAd.isCached()) {
            if (!nativeAd.isExpired()) {
                finishWaiting(nativeAd, isAnimated, "[result = new ad]")
            } else {
                finishWaiting(nativeAd, isAnimated, "[result = reserved ad]")
            }
            return
        }
        // Without a cached native ad the house ad comes next, and a DefaultNativeAd is the last
        // resort, so a waiting listener always receives a model.
        val houseAd = repository.getHouseAd(adUnitId)
        if (houseAd != null) {
            finishWaiting(houseAd, isAnimated, "[result = house ad]")
            return
        }
        finishWaiting(DefaultNativeAd(context, adUnitId), isAnimated, "[result = default ad]")
    }

    /**
     * The wait is cleared before the listener runs. A listener that calls load() again starts a
     * fresh wait, and a second result for the old wait is ignored.
     */
    private fun finishWaiting(model: AdModel, isAnimated: Boolean, resultMessage: String) {
        if (!isWaiting()) {
            return
        }
        val waitElapsedTime = TimeSource.instance.now() - waitStartedAt
        AdfitLog.info("$logTag waiting is finished. $resultMessage [elapsed = ${waitElapsedTime}ms]")
        resetWaiting()
        adLoadedListener?.onAdLoadingFinished(this, NativeAdBinder(context, model), isAnimated)
    }

    /**
     * Runs on message 100. If waitTime has not yet passed, it reschedules for the remainder; for
     * example, waitTime 3000 ms with 1200 ms elapsed reschedules in 1800 ms. Otherwise it delivers
     * with code 1.
     */
    private fun checkWaitTimeout() {
        if (!isWaiting()) {
            return
        }
        val elapsedTime = TimeSource.instance.now() - waitStartedAt
        val nextCheckTime = frequencyCap.waitTime - elapsedTime
        if (nextCheckTime > 0) {
            // Removing first keeps only one timeout message pending.
            handler.removeMessages(100)
            handler.sendEmptyMessageDelayed(100, nextCheckTime)
        } else {
            deliverResult(1)
        }
    }

    /**
     * Restarts the wait clock and replaces any earlier timeout message, so calling load() again
     * extends the wait instead of adding a second timer.
     */
    private fun startWaiting() {
        waitStartedAt = TimeSource.instance.now()
        handler.removeMessages(100)
        handler.sendEmptyMessageDelayed(
            100,
            frequencyCap.waitTime
        )
    }

    private fun resetWaiting() {
        waitStartedAt = 0L
        handler.removeMessages(100)
    }

    /**
     * Loads the left and right images, plus the center one when present, with a shared countdown
     * of 2 or 3 that CustomAdImageCallback decrements per result.
     */
    private fun prepareCustomAd(
        item: AdQueue.Item,
        custom: AdContent.CustomSource,
        isNotBackFill: Boolean
    ) {
        val ref = Ref.IntRef()
        ref.element = 2
        val imageUrls = ArrayList<String>(3).apply {
            add(custom.leftImage.url)
            add(custom.rightImage.url)
            custom.centerImage?.also {
                ref.element++
                add(it.url)
            }
        }
        // All loads share one ImageLoader, so the callback can read every image back from it with
        // getImage.
        val loader = ImageLoader(extras.context, imageUrls)
        val callback = CustomAdImageCallback(ref, loader, custom, isNotBackFill, this, item)
        imageUrls.forEach {
            loader.load(it, callback)
        }
    }

    private fun prepareMotionAd(
        item: AdQueue.Item,
        motion: AdContent.MotionSource,
        isNotBackFill: Boolean
    ) {
        val ref = Ref.IntRef()
        // Counts main, header and footer plus every frame. For example, 5 frames give a countdown
        // of 8, matching the URLs queued below.
        ref.element = motion.frames.size + 3
        val imageUrls = ArrayList<String>(ref.element).apply {
            // mainRef must hold a source here, or the !! throws before any load starts.
            add(motion.mainRef.get()!!.url)
            add(motion.headerImage.url)
            add(motion.footerImage.url)
            motion.frames.forEach {
                add(it.url)
            }
        }
        val loader = ImageLoader(extras.context, imageUrls)
        val callback = MotionAdImageCallback(ref, loader, motion, isNotBackFill, this, item)
        imageUrls.forEach {
            loader.load(it, callback)
        }
    }

    /**
     * A single image needs no countdown; its result goes straight to ImageAdCallback.
     */
    private fun prepareImageAd(item: AdQueue.Item, mainImage: AdContent.ImageSource, isNotBackFill: Boolean) {
        val loader = ImageLoader(context, mainImage.url)
        val callback = ImageAdCallback(isNotBackFill, this, mainImage, item)
        loader.load(mainImage.url, callback)
    }

    /**
     * Wraps a prepared queue item and its images into a NativeAd. A non-backfill result replaces
     * the stored ad and finishes loading with code 0. A backfill result is stored only when the
     * matching slot is free, that is no house ad, or no cached native ad, and it never finishes
     * loading.
     */
    internal fun onNativeAdPrepared(item: AdQueue.Item, imageAsset: ImageAsset, isNotBackFill: Boolean) {
        val adId = item.id
        val ad = NativeAd(
            context,
            adUnitId,
            adId,
            item.toAd(),
            item.trackingUrls,
            item.extras,
            imageAsset,
            item.timestamp,
            item.attributes,
            extras.snapshot()
        )
        // House ads fill the house slot; every other ad falls through to the native slot below.
        if (ad.isHouseAd()) {
            if (isNotBackFill) {
                NativeAdRepository.instance.putHouseAd(adUnitId, ad)
                onLoadingFinished(0, "House ad is prepared. [id = $adId]")
            } else {
                val repository = NativeAdRepository.instance
                if (repository.getHouseAd(adUnitId) == null) {
                    repository.putHouseAd(adUnitId, ad)
                }
            }
            return
        }
        if (isNotBackFill) {
            NativeAdRepository.instance.putNativeAd(adUnitId, ad)
            onLoadingFinished(0, "Native ad is prepared. [id = $adId]")
        } else {
            val repository = NativeAdRepository.instance
            val currentAd = repository.getNativeAd(adUnitId)
            if (currentAd == null || !currentAd.isCached()) {
                repository.putNativeAd(adUnitId, ad)
            }
        }
    }

    /**
     * 하우스 광고가 없으면 백필을 요청한다.
     */
    private fun requestBackFill() {
        if (NativeAdRepository.instance.getHouseAd(adUnitId) != null) {
            return
        }
        AdQueue.refillOf(context, adUnitId).fill()
    }

    /**
     * Prepares the head of the ad queue for firstLoad. It falls back to a type 1 network request
     * when the queue is empty, the head is in state 2, or the head has no primary image. In the
     * last two cases the head is removed first.
     */
    private fun loadCachedAd() {
        val item = AdQueue.of(context, adUnitId).peek()
        if (item == null) {
            startRequest(1)
            return
        }

        // The loading check comes after the empty-queue case because startRequest does its own
        // check.
        if (loading) {
            AdfitLog.warn("$logTag loading is already started.")
            AdLog.logger.log(adUnitId, "APF005")
            return
        }

        val adId = item.id
        val adStatus = AdStatus(item.trackingUrls, item.timestamp)
        val state = adStatus.state
        // A state 2 item is always dropped. Only one that is unexpired and aged between 0 and 24
        // hours is logged as AC007.
        if (state == 2) {
            val adAge = TimeSource.instance.now() - adStatus.loadedAt
            if (!adStatus.isExpired() && 0L <= adAge && adAge < 24 * 60 * 60 * 1000L) {
                AdLog.logger.log(adUnitId, "AC007")
            }
            AdQueue.of(context, adUnitId).remove(adId)
            startRequest(1)
            return
        }

        val adContent = item.toAd()
        val primaryImage = adContent.getPrimaryImage()
        if (primaryImage == null) {
            AdQueue.of(context, adUnitId).remove(adId)
            startRequest(1)
            return
        }
        // Only a non-fallback item in state 0 is prepared as the real result. Anything else is
        // prepared as a backfill while a type 1 network request runs alongside.
        val isNotBackFill = !adContent.isFallback() && state == 0
        if (isNotBackFill) {
            AdLog.logger.log(adUnitId, "ACF002")
            // Loading is marked directly because no request is sent; the image callback's
            // onLoadingFinished clears it.
            markLoadingStarted()
        } else {
            startRequest(1)
        }
        // Motion takes precedence over custom, and the plain primary image is used only when
        // neither exists.
        val motion = adContent.motion
        if (motion != null) {
            prepareMotionAd(item, motion, isNotBackFill)
            return
        }
        val custom = adContent.custom
        if (custom != null) {
            prepareCustomAd(item, custom, isNotBackFill)
            return
        }
        prepareImageAd(item, primaryImage, isNotBackFill)
    }

    /**
     * Used by startRequest and by the non-backfill path of loadCachedAd; only onLoadingFinished
     * resets the flag.
     */
    private fun markLoadingStarted() {
        loading = true
        loadingStartedAt = SystemClock.elapsedRealtime()
        AdfitLog.info("$logTag loading is started.")
    }

    /**
     * 광고를 로드하는 중이면 `true`
     */
    val isLoading: Boolean
        get() = loading

    fun cancelLoading() {
        // 아무 동작도 하지 않는다.
    }

    fun clear() {
        // 아무 동작도 하지 않는다.
    }

    /**
     * 로컬에 저장된 광고를 먼저 준비하고, 필요하면 광고를 요청합니다.
     */
    fun firstLoad() {
        requestAd(1)
    }

    /**
     * 광고 대기를 시작하고 광고를 요청합니다.
     * 대기가 끝나면 [adLoadedListener]로 결과가 전달됩니다.
     */
    fun load() {
        // The wait starts before the request, so a cached ad or an immediate failure inside
        // requestAd can already deliver.
        startWaiting()
        requestAd(0)
    }

    /**
     * 테스트 모드 사용 여부를 설정합니다.
     *
     * @param enabled `true`면 테스트 모드, `false`면 일반 모드
     */
    fun setTestMode(enabled: Boolean) {
        extras.setTestMode(enabled)
    }

    fun getExtras(): Bundle = extras.bundle

    fun putExtra(name: String, value: String?) {
        extras.putExtra(name, value)
    }

    fun getTag(key: Int): Any? = extras.getTag(key)

    fun setTag(key: Int, tag: Any?) {
        extras.setTag(key, tag)
    }

    @InternalApi
    companion object {
        /**
         * 네이티브 광고 프로바이더를 생성합니다.
         * @param context 컨텍스트 객체
         * @param lifecycle 라이프 사이클 객체 (일반적으로 `fragment.viewLifeCycleOwner.lifecycle` 또는 `this.lifecycle`)
         * @param adUnitId 광고 단위 위치 ID(지면 ID)
         */
        fun create(context: Context, lifecycle: Lifecycle, adUnitId: String): TalkNativeAdProvider {
            // Only the application context is stored; if it is null, creation is rejected.
            val contextRef = context.applicationContext
                ?: throw IllegalStateException("Can't create TalkNativeAdProvider before onCreate call.")
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                throw IllegalStateException("Can't create TalkNativeAdProvider after lifecycle destroyed.")
            }
            if (adUnitId.isBlank()) {
                throw IllegalArgumentException("Can't create TalkNativeAdProvider with blank adUnitId")
            }
            // SDK and log initialization run on every create call, before the provider is built.
            SdkInitializer.instance.initialize(context)
            AdLog.logger.init(context)
            return TalkNativeAdProvider(contextRef, lifecycle, adUnitId)
        }

        private fun onWaitMessage(provider: TalkNativeAdProvider, message: Message): Boolean {
            // Only message 100 triggers work, but returning true marks every message as handled.
            if (message.what == 100) {
                provider.checkWaitTimeout()
            }
            return true
        }

    }

}
