/*
 * Loads one popup ad for an ad unit, gating each request on a RequestPolicy and handing the fetch,
 * parsing and ad creation to the nested PopupAdController. loadAd checks the policy and the
 * controller state, records the start time, writes the slot and test mode into the controller's
 * shared AdInfo builder, then launches a coroutine that waits for readiness, loads one ad and
 * reports the result to the listener. The controller feeds each response's TTL back into the same
 * RequestPolicy that loadAd consults. It wraps the first returned ad as an ImagePopupAd inside a
 * PopupAd cache entry, whose prepare step loads the images.
 */
package com.kakao.adfit.ads.popup

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.SystemClock
import com.kakao.adfit.device.AdFitLogger
import com.kakao.adfit.device.ConfigLoader
import com.kakao.adfit.device.LoadJob
import com.kakao.adfit.nas.AdInfo
import com.kakao.adfit.nas.AdResponseParser
import com.kakao.adfit.network.AdCache
import com.kakao.adfit.network.AdLoadResponse
import com.kakao.adfit.network.AdLoader
import com.kakao.adfit.network.BaseAdLoader
import com.kakao.adfit.network.LoadFailure
import com.kakao.adfit.network.LoadSuccess
import com.kakao.adfit.network.LoaderConfig
import com.kakao.adfit.network.PreparableAd
import com.kakao.adfit.policy.RequestPolicy
import kotlinx.coroutines.launch

internal class PopupAdLoaderImpl(
    context: Context,
    adUnitId: String,
) : AdFitPopupAdLoader() {

    private val requestPolicy = RequestPolicy(context, adUnitId)
    private val controller: PopupAdController
    
    init {
        // Combining the ad unit id with the identity hash lets log lines from several loaders for
        // the same unit be told apart.
        val tag = "AdFitPopupAdLoader(\"$adUnitId\")@${hashCode()}"
        val config = LoaderConfig(context, adUnitId)
        controller = PopupAdController(context, adUnitId, this, tag, config)
        if (AdFitLogger.settings.isVerboseEnabled()) {
            AdFitLogger.v("${controller.logTag()} is created.")
        }
    }

    override fun clearRequestPoliciesForTest() {
        // Policies are cleared only when the host app is flagged debuggable; otherwise the call
        // just logs a warning and release builds keep their blocks.
        if ((controller.adRequestBuilder.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AdFitLogger.i("Clearing all request policies for testing.")
            requestPolicy.clearAll()
        } else {
            AdFitLogger.w("Warning: clearRequestPoliciesForTest() was called in a non-debuggable build. The call has been ignored.")
        }
    }

    override fun isBlockedByRequestPolicy(): Boolean {
        // A blocked or a suspended policy both count as blocked, and loadAd checks this before
        // anything else.
        return requestPolicy.isBlocked() || requestPolicy.isSuspended()
    }

    override fun isLoading(): Boolean {
        return controller.isLoading()
    }

    /**
     * Returns true only when a load coroutine was launched; on every false path nothing is started
     * and the listener is never called.
     */
    override fun loadAd(request: AdFitPopupAdRequest, listener: AdFitPopupAdLoader.OnAdLoadListener): Boolean {
        if (isBlockedByRequestPolicy()) {
            AdFitLogger.w("Request blocked by request policy.")
            return false
        }

        controller.let { controller ->
            when {
                // A destroyed owner is checked before the loading state, so it is reported even if
                // a load is still running.
                controller.isOwnerDestroyed() -> {
                    AdFitLogger.e("${controller.logTag()} owner is destroyed.")
                    return false
                }
                controller.isLoading() -> {
                    AdFitLogger.w("${controller.logTag()} loading is already started.")
                    return false
                }
                else -> {
                    AdFitLogger.i("Request ${controller.requestDescription()}")
                    AdFitLogger.d("${controller.logTag()} loading is started.")
                    BaseAdLoader.setLoadStartTime(controller, SystemClock.elapsedRealtime())
                }
            }
        }

        // The builder belongs to the controller and is reused, so each request overwrites the slot
        // and test mode set by the previous one.
        controller.adRequestBuilder.run {
            val adSlot = when (request.type) {
                AdFitPopupAd.Type.Transition -> "App_Transition"
                AdFitPopupAd.Type.Exit -> "App_Exit"
            }
            setAdSlot(adSlot)
            setTestMode(request.testModeEnabled)
        }

        val job = LoadJob()
        job.attach(
            BaseAdLoader.getScope(controller).launch {
                BaseAdLoader.awaitReady(controller)
                // Asks the controller for exactly one ad.
                val requestResult = BaseAdLoader.load(controller, 1)
                // The listener is told only when finishLoad returns true; otherwise the result is
                // dropped without a callback.
                if (BaseAdLoader.finishLoad(controller, job, requestResult)) {
                    when (requestResult) {
                        is LoadSuccess -> {
                            listener.onAdLoaded(
                                (requestResult.value() as PopupAd).popupAdLoader
                            )
                        }
                        is LoadFailure -> {
                            listener.onAdLoadError(requestResult.error())
                        }
                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
        )

        job.startSignal().complete(Unit)

        // If the coroutine has already finished by this point, the controller's job is set to null
        // rather than kept pointing at a finished job.
        if (job.isActive()) {
            BaseAdLoader.setLoadJob(controller, job)
        } else {
            BaseAdLoader.setLoadJob(controller, null)
        }

        return true
    }

    /**
     * AdLoader subclass that supplies the request builder, response parsing and ad creation for
     * popup ads, and reports destruction through the outer loader.
     */
    class PopupAdController internal constructor(
        private val context: Context,
        private val adUnitId: String,
        private val loader: PopupAdLoaderImpl,
        tag: String,
        config: LoaderConfig,
    ) : AdLoader(tag, "Popup Ad", adUnitId, delegate = null, config = config) {

        val adRequestBuilder = AdInfo(context).apply {
            // A blank adUnitId throws IllegalArgumentException here, which makes constructing
            // PopupAdLoaderImpl fail.
            val nonBlankAdUnitId = requireNotNull(adUnitId.takeUnless { it.isBlank() }) {
                "\"adUnitId\" is blank"
            }
            setAdUnitId(nonBlankAdUnitId)
            // The provider is a lambda, so ConfigLoader's debug and test flags are read each time
            // it is invoked rather than once at creation.
            setDebugModeProvider { ConfigLoader.run { isDebug() || isTestMode() } }
        }

        private val adResponseParser = AdResponseParser(context.applicationContext)

        override fun onResponse(response: AdLoadResponse) {
            super.onResponse(response)
            // A missing policy or TTL passes 0L to updatePolicy.
            val ttl = response.adUnitPolicy()?.ttl() ?: 0L
            loader.requestPolicy.updatePolicy(ttl)
        }

        override suspend fun requestAds(count: Int) = adResponseParser.requestAds(logTag(), adRequestBuilder, count)

        override fun isOwnerDestroyed() = loader.isDestroyed

        override suspend fun createAd(response: AdLoadResponse): PopupAd {
            val requestId = response.requestId()
            // Only the first ad is used; first() throws NoSuchElementException if the response
            // holds no ads.
            val ad = response.ads().first()

            val adUnitPolicy = response.adUnitPolicy()

            // createdAtElapsedRealtime falls back to 0L when the response has no ad unit policy.
            return ImagePopupAd(
                context = context,
                adUnitId = adUnitId,
                requestId = requestId,
                adResponse = ad,
                adUnitPolicy = adUnitPolicy,
                requestPolicy = loader.requestPolicy,
            ).let { adLoader ->
                PopupAd(
                    requestId = requestId,
                    adId = ad.id,
                    popupAdLoader = adLoader,
                    createdAtElapsedRealtime = adUnitPolicy?.createdAt() ?: 0L,
                )
            }

        }

    }

    /**
     * 로드된 Popup 광고를 담는 항목.
     *
     * @property popupAdLoader    Popup 광고 객체
     */
    class PopupAd(
        requestId: String,
        adId: String,
        val popupAdLoader: ImagePopupAd,
        private val createdAtElapsedRealtime: Long,
    ) : AdCache.Entry(requestId, adId, createdAtElapsedRealtime), PreparableAd {

        private var ready = false

        override fun createdAt(): Long = createdAtElapsedRealtime

        /**
         * Readiness comes from the ImagePopupAd's cache manager, primary and secondary slots
         * separately.
         */
        override fun isPrimaryReady(): Boolean =
            popupAdLoader.cacheManager.primary().isReady()

        override fun isSecondaryReady(): Boolean =
            popupAdLoader.cacheManager.secondary().isReady()

        /**
         * The result of prepareImages is both stored in ready and returned to the caller.
         */
        override suspend fun prepare(): Boolean {
            ready = popupAdLoader.prepareImages()
            return ready
        }
    }
}
