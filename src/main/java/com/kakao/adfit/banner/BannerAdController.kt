/*
 * Drives a banner view's cycle of loading an ad, showing it, tracking its exposure and refreshing
 * it. Changes to the state flags (attach, size, window visibility, screen state, pause and resume)
 * run the callback set in init. That callback either posts a delayed request through the scheduler
 * or cancels it. A request goes from tryLoadAd to executeRequest, which launches a coroutine in
 * the loader's scope; on success it stores the ad, takes the ad's refresh interval and hands the
 * ad to the view. Once onAdLoaded runs, exposure observers fire the impression and viewable
 * trackers, and the viewable one restarts the refresh countdown. destroy locks the state, after
 * which every entry point that checks isLocked returns early.
 */
package com.kakao.adfit.banner

import android.app.Activity
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.kakao.adfit.ads.AdError
import com.kakao.adfit.ads.ba.BannerAd
import com.kakao.adfit.ads.ba.BannerAdLoader
import com.kakao.adfit.device.ActivityStateChecker
import com.kakao.adfit.device.AdFitLogger
import com.kakao.adfit.device.AdLoadTask
import com.kakao.adfit.device.ExposureHandle
import com.kakao.adfit.device.ExposureTracker
import com.kakao.adfit.device.TimeSource
import com.kakao.adfit.network.AdLoader
import com.kakao.adfit.network.LoadFailure
import com.kakao.adfit.network.LoadSuccess
import com.kakao.adfit.network.NetworkClient
import com.kakao.adfit.network.TrackingContext
import com.kakao.adfit.network.screenStateOf
import kotlin.math.max
import kotlinx.coroutines.launch

/**
 * elapsedTimeProvider is the clock the viewability observers measure against. scheduler holds one
 * refresh countdown that is shared by the failure path, the viewable path and the request path.
 */
open class AdController(
    private val view: BannerAdView,
    val options: AdOptions = AdOptions(view),
    val state: AdStateFlags = AdStateFlags(),
    private val scheduler: AdTimer = MainThreadTimer(),
    private val dispatcher: ExposureTracker,
    private val loaderFactory: AdFactory = DefaultAdFactory(),
    private val elapsedTimeProvider: () -> Long = TimeSource.elapsedRealtimeProvider(),
) {
    /**
     * Created lazily by getAdLoader and cleared only by destroy.
     */
    private var adLoader: BannerAdLoader? = null
    private var currentAd: BannerAd? = null
    /**
     * Observer that fires the impression tracker. Each of the three handles is disposed before it
     * is replaced, and all three are disposed in destroy.
     */
    private var retryTask: ExposureHandle? = null
    /**
     * Observer that counts sustained visibility before it fires the viewable tracker.
     */
    private var visibilityTimer: ExposureHandle? = null
    /**
     * Observer created by scheduleTimer that waits for the ad to be visible before it retries a
     * refresh.
     */
    private var refreshTask: ExposureHandle? = null

    init {
        // Every state flag change is routed to dispatchRequest. destroy removes this callback.
        state.setCallback { dispatchRequest() }
    }

    fun setAdUnitId(id: String?) = when {
        // Returns false for a blank id or an unchanged id. Once the state reports ready the id is
        // frozen; otherwise the id is stored and the method returns true.
        id.isNullOrBlank() || id == options.getAdUnitId() -> false
        state.isReady() -> {
            AdFitLogger.warning("adUnitId cannot be changed after `execute()` is called.")
            false
        }
        else -> options.setAdUnitId(id).let { true }
    }

    fun requestAd() {
        val adUnitId = options.getAdUnitId()
        // A missing id is only logged here, and the state is not activated.
        if (adUnitId.isNullOrBlank()) {
            val message = AdError.UNKNOWN_CLIENT_ID.toString()
            AdFitLogger.error(message)
            return
        }

        state.activate()
    }

    fun setCurrentAd(ad: BannerAd?) {
        currentAd = ad
    }

    open fun getAdLoader(): BannerAdLoader? {
        val adUnitId = options.getAdUnitId()
        if (adUnitId.isNullOrBlank()) {
            // The failure goes through onAdFailed, so it also restarts the countdown and posts a
            // retry.
            onAdError(null, AdError.UNKNOWN_CLIENT_ID, "\"adUnitId\" is null")
            return null
        }
        var loader = adLoader
        if (loader == null) {
            val appContext = view.context.applicationContext
            // The loader gets ::isDestroyed, which reflects the controller's lock state.
            loader = loaderFactory.create(appContext, adUnitId, options, ::isDestroyed)
            adLoader = loader
        }

        return loader
    }

    fun onScreenStateChanged() = state.setScreenState(screenStateOf(view))

    fun onAttachStateChanged() {
        if (view.isAttached()) {
            // Passes the visibility, window visibility, size and screen state to the state in a
            // single call.
            state.onAttached(view.isVisible, view.isWindowVisible(), view.hasValidSize(), screenStateOf(view))
            return
        }
        state.onDetached()
    }

    fun onViewSizeChanged() = state.setVisible(view.hasValidSize())
    fun onWindowVisibilityChanged() = state.setActive(view.isWindowVisible())

    fun resume() = state.resume()

    fun onAdLoaded(ad: BannerAd) {
        // After destroy, late load callbacks are ignored.
        if (state.isLocked()) {
            return
        }

        // Drops any refresh-after-visible observer left from the previous ad.
        refreshTask?.dispose()
        refreshTask = null

        if (AdFitLogger.isDebugEnabled()) {
            AdFitLogger.debug(
                "${ad.name()} is loaded. [id = ${ad.getId()}] [dsp = ${ad.dspId()}] [elapsed = ${scheduler.elapsedTime()} ms]"
            )
        }
        // The impression observer and the viewable timer are each skipped if their tracker has
        // already fired.
        scheduleRefreshTask(ad)
        scheduleVisibilityTimer(ad)
        options.notifyLoaded()
    }

    fun onAdError(ad: BannerAd?, error: AdError, message: String) =
        onAdFailed(ad, error.errorCode, message)

    open fun onAdFailed(ad: BannerAd?, errorCode: Int, message: String) {
        if (state.isLocked()) {
            return
        }

        if (ad != null) {
            AdErrorReporter.report(ad.reportKey(), ad.getId())
        }
        options.notifyFailed(errorCode)
        // Restarts the countdown for the full refresh interval, so postRequest2 retries after that
        // delay.
        scheduler.startFor(options.getRefreshInterval())
        postRequest2()
    }

    fun pause() = state.pause()

    fun destroy() {
        if (state.isLocked()) {
            return
        }

        // Locking first makes callbacks that arrive during teardown, including the coroutine's
        // result check, return early.
        state.lockState()
        state.setCallback(null)
        dispatcher.setTracking(false)
        retryTask?.dispose()
        retryTask = null
        visibilityTimer?.dispose()
        visibilityTimer = null
        refreshTask?.dispose()
        refreshTask = null
        scheduler.destroy()
        view.release()
        adLoader?.destroy()
        adLoader = null
    }

    open fun executeRequest() {
        val loader = getAdLoader()
        loader ?: return

        if (loader.isOwnerDestroyed()) {
            AdFitLogger.error("${loader.name()} owner is destroyed.")
            return
        }

        if (loader.isLoading()) {
            AdFitLogger.warning("${loader.name()} loading is already started.")
            return
        }

        AdFitLogger.info("Request ${loader.requestInfo()}")
        AdFitLogger.debug("${loader.name()} loading is started.")

        // Stamps the request time on the loader before the load starts.
        AdLoader.setRequestTime(loader, SystemClock.elapsedRealtime())

        state.unlockLifecycle()
        // onAdLoaded later logs scheduler.elapsedTime() as the load duration.
        scheduler.start()
        val scope = AdLoader.getScope(loader)
        val task = AdLoadTask()
        task.setJob(scope.launch {
            AdLoader.awaitStart(loader)
            val result = AdLoader.load(loader, 1)
            val isSuccess = AdLoader.deliver(loader, task, result)
            // The result is used only if deliver accepted it and the controller was not destroyed
            // while the load ran.
            if (isSuccess && !state.isLocked()) {
                state.unlockState()
                when (result) {
                    is LoadSuccess -> {
                        val ad = result.data() as BannerAd
                        setCurrentAd(ad)
                        // An interval sent with the ad replaces the configured one and drives
                        // later refreshes.
                        if (ad.refreshInterval() != null) {
                            options.setRefreshInterval(ad.refreshInterval()!!)
                        }
                        showAd(ad)
                    }
                    is LoadFailure -> {
                        onAdError(null, result.error(), result.message())
                    }
                }
            }
        })
        // The start signal is completed only after the job has been attached to the task.
        task.startSignal().complete(Unit)
        // Keep the task on the loader only while it is still running.
        AdLoader.setTask(loader, if (!task.isActive()) null else task)
    }

    fun renderAd(ad: BannerAd) {
        if (state.isLocked()) {
            return
        }
        val renderTracker = ad.tracking().renderTracker()
        // Clears the render tracker's provider. The sender is given its own lambda that builds the
        // tracking context when it is needed.
        renderTracker.setProvider(null)

        // With no URLs, nothing is sent, but notifyRendered still runs.
        val urls = renderTracker.urls().takeIf { it.isNotEmpty() }
        if (urls != null) {
            val listener = TrackingContext.Provider {
                createRequestInfo(ad)
            }
            NetworkClient.create(view.context).send(urls, listener, null)
        }
        options.notifyRendered()
    }

    private fun isStateReady(): Boolean {
        return state.isAttached()
    }

    private fun isActivityStarted(): Boolean {
        // While the ad count is zero or less, the lifecycle check is skipped. A context that is
        // not an Activity also passes.
        if (options.getAdCount() <= 0) {
            return true
        }

        val activity = view.context as? Activity
        if (activity == null) {
            return true
        }
        if (activity is LifecycleOwner) {
            val currentState = activity.lifecycle.currentState
            // Both STARTED and RESUMED count as started.
            if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return true
            }

            AdFitLogger.warning("Activity is not started. [adUnitId = ${options.getAdUnitId()}] [activity = ${activity::class.java.name}] [state = $currentState]")
        } else {
            if (ActivityStateChecker.isStarted(activity)) {
                return true
            }

            AdFitLogger.warning("Activity is not started. [adUnitId = ${options.getAdUnitId()}] [activity = ${activity::class.java.name}]")
        }

        AdFitLogger.error("AdFit publisher should call \"pause()\" API when \"BannerAdView\" is running in the background.")
        return false
    }

    open fun tryLoadAd(force: Boolean = false) {
        if (!isStateReady()) {
            return
        }
        // While time remains on the countdown (for example 3000 ms) and immediate requests are
        // off, this only re-posts the wait. Once the countdown reaches zero, the refresh rules
        // decide.
        if (isRetryAllowed()) {
            postRequest2()
        } else if (canScheduleRefresh(force)) {
            if (isActivityStarted()) {
                executeRequest()
            } else {
                // When the activity is in the background, the controller pauses instead of
                // requesting.
                pause()
            }
        }
    }

    private fun getViewName() = view.name

    private fun stopRequest2() {
        if (AdFitLogger.isDebugEnabled()) {
            AdFitLogger.verbose("${getViewName()}#stopRequest()")
        }

        scheduler.cancel()
    }

    private fun notifyAdLoaded(ad: BannerAd) {
        val viewable = ad.tracking().viewableTracker()
        if (!viewable.isDone()) {
            viewable.fire {
                toAdInfo(ad)
            }
        }
        scheduler.startFor(options.getRefreshInterval())
        postRequest2()
    }

    private fun postRequest2() {
        if (AdFitLogger.isDebugEnabled()) {
            AdFitLogger.verbose(
                "${getViewName()}#postRequest(): ${max(
                    scheduler.remainingTime(),
                    0L
                )} ms"
            )
        }

        // Waits for whatever remains of the countdown; the debug log above clamps negative values
        // to 0.
        scheduler.runAfter(
            scheduler.remainingTime(),
            ::requestAdAfterDelay
        )
    }

    private fun requestAdAfterDelay() {
        tryLoadAd(true)
    }

    private fun dispatchRequest() {
        if (state.isLocked()) {
            return
        }
        // When attached, a request is posted; when detached, the pending one is cancelled.
        // Exposure tracking runs only while the state can show an ad.
        if (state.isAttached()) {
            postRequest2()
        } else {
            stopRequest2()
        }
        dispatcher.setTracking(state.canShow())
    }

    private fun showAd(ad: BannerAd) {
        view.displayAd(ad)
    }

    private fun isRetryAllowed() =
        scheduler.remainingTime() > 0 && !options.isImmediateRequest()

    private fun canScheduleRefresh(force: Boolean): Boolean {
        // With no ad yet, a request is always allowed.
        if (currentAd == null) {
            return true
        }

        // With an ad, a refresh happens only after the interval has finished. A forced call,
        // coming from the delayed post, requests at once. An unforced call only installs a
        // visibility observer, if none exists, and returns false.
        if (options.getRefreshInterval() > 0 && scheduler.isFinished()) {
            if (force) {
                return true
            }

            if (refreshTask == null) {
                scheduleTimer { tryLoadAd(false) }
            }
        }
        return false
    }

    // Runs the action once the current ad has stayed visible long enough.
    private fun scheduleTimer(action: () -> Unit) {
        refreshTask?.dispose()
        val ad = currentAd ?: return

        // With the defaults, a ratio of 0.5 and 1000 ms: the first sample at 0.5 or above, say at
        // t=10000, starts the clock. The action runs on the first later sample with t of 11000 or
        // more, and any sample below the ratio resets the clock.
        val interval = ad.viewableCondition()?.ratio() ?: 0.5f
        val measureInterval = ad.viewableCondition()?.duration() ?: 1000L
        var elapsedTime = 0L
        refreshTask = dispatcher.observe {
            if (it < interval) {
                elapsedTime = 0L
            } else {
                val currentElapse = elapsedTimeProvider.invoke()
                if (elapsedTime <= 0) {
                    elapsedTime = currentElapse
                } else if (currentElapse - elapsedTime >= measureInterval) {
                    refreshTask?.dispose()
                    refreshTask = null
                    action.invoke()
                }
            }
        }
    }

    private fun scheduleRefreshTask(ad: BannerAd) {
        retryTask?.dispose()

        // If the impression has already fired, no observer is installed.
        if (ad.tracking().impressionTracker().isDone()) {
            retryTask = null
            return
        }

        retryTask = dispatcher.observe {
            onVisibilityChanged(ad, it)
        }
    }

    private fun scheduleVisibilityTimer(ad: BannerAd) {
        visibilityTimer?.dispose()

        // If the viewable event has already fired, no timer is installed.
        if (ad.tracking().viewableTracker().isDone()) {
            visibilityTimer = null
            return
        }

        val interval = ad.viewableCondition()?.ratio() ?: 0.5f
        val measureInterval = ad.viewableCondition()?.duration() ?: 1000L
        var elapsedTime = 0L
        visibilityTimer = dispatcher.observe {
            if (it < interval) {
                elapsedTime = 0L
            } else {
                val currentElapse = elapsedTimeProvider.invoke()
                if (elapsedTime <= 0) {
                    elapsedTime = currentElapse
                } else if (currentElapse - elapsedTime >= measureInterval) {
                    visibilityTimer?.dispose()
                    visibilityTimer = null
                    // Fires the viewable tracker, restarts the countdown and posts the next
                    // request.
                    notifyAdLoaded(ad)
                }
            }
        }
    }

    private fun loadVastResources(ad: BannerAd) {
        val impression = ad.tracking().impressionTracker()
        if (!impression.isDone()) {
            impression.fire {
                toAdViewModel(ad)
            }
        }
    }

    private fun onVisibilityChanged(ad: BannerAd, visibility: Float) {
        // The first visibility above zero fires the impression once and removes the observer.
        if (visibility > 0.0f) {
            retryTask?.dispose()
            retryTask = null
            loadVastResources(ad)
        }
    }

    /**
     * In this class, a locked state means the controller has been destroyed.
     */
    private fun isDestroyed() = state.isLocked()

    /**
     * Only the viewable event carries the view's exposure info; the impression and render contexts
     * do not.
     */
    private fun toAdInfo(ad: BannerAd) =
        TrackingContext.createWithExposure(view, ad.tracking(), view.exposureInfo())

    private fun toAdViewModel(ad: BannerAd) =
        TrackingContext.create(view, ad.tracking())

    private fun createRequestInfo(ad: BannerAd) =
        TrackingContext.create(view, ad.tracking())
}
