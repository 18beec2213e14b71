/*
 * Loads one brand search ad per keyword request, tied to an activity or fragment lifecycle. create
 * validates the context, lifecycle and ad unit id, initializes the SDK, and builds the loader on
 * the application context. load sets the keyword on the shared AdRequestClient and passes it to
 * AdRequestExecutor with three callbacks. onStart stores the pending request and a cancel action,
 * while onSuccess and onFailure end the load through onLoadingFinished and notify the listener
 * unless the lifecycle is destroyed. Only one load is tracked: loading, startTime, pendingRequest
 * and cancelAction describe it, and onLoadingFinished clears them together.
 */
package com.kakao.adfit.ads.search

import android.content.Context
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.kakao.adfit.a.PendingAdRequest
import com.kakao.adfit.d.AdRequestClient
import com.kakao.adfit.d.AdRequestExecutor
import com.kakao.adfit.d.NativeAd
import com.kakao.adfit.m.AdLogger
import com.kakao.adfit.m.AdSdkInitializer
import androidx.annotation.Keep

/**
 * The constructor is private; instances come only from the companion's create functions.
 */
@Keep
class BrandSearchAdLoader private constructor(
    context: Context,
    lifecycle: Lifecycle,
    private val adUnitId: String,
) {

    /**
     * Held strongly, unlike the binder's weak reference; the request condition and every callback
     * read it.
     */
    private val lifecycle: Lifecycle = lifecycle

    private val adLoader: AdRequestClient

    private val requestExecutor: AdRequestExecutor

    /**
     * True from the start of load until onLoadingFinished.
     */
    private var loading = false

    /**
     * elapsedRealtime in milliseconds. A load started at 10000 and finished at 10350 logs elapsed
     * = 350ms.
     */
    private var startTime = 0L

    private var pendingRequest: PendingAdRequest<NativeAd>? = null

    /**
     * Set only in onStart. Until the executor calls onStart, cancelLoading does nothing even
     * though loading is true.
     */
    private var cancelAction: (() -> Unit)? = null

    internal val name: String = "BrandSearchAdLoader(\"$adUnitId\")@${hashCode()}"

    init {
        adLoader = AdRequestClient(context)
        adLoader.setAdUnitId(adUnitId)
        // Requests are only allowed while the owner is at least started.
        adLoader.setRequestCondition { this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
        requestExecutor = AdRequestExecutor()
        AdLogger.info("$name is created.")
    }

    /**
     * Calls a() on the previous pending request before replacing it; passing null just clears the
     * slot after that call.
     */
    private fun replacePendingRequest(value: PendingAdRequest<NativeAd>?) {
        pendingRequest?.a()
        pendingRequest = value
    }

    /**
     * State is reset before any caller notifies the listener, so inside a callback isLoading is
     * false and load can be called again.
     */
    private fun onLoadingFinished(message: String) {
        loading = false
        cancelAction = null
        replacePendingRequest(null)

        val elapsed = SystemClock.elapsedRealtime() - startTime
        AdLogger.info("$name loading is finished. $message [elapsed = ${elapsed}ms]")
    }

    val isLoading: Boolean
        get() = loading

    fun cancelLoading() {
        // cancelAction runs onLoadingFinished and then onAdLoadCanceled, so the listener hears of
        // the cancel within this call.
        if (loading) {
            cancelAction?.invoke()
        }
    }

    /**
     * Tags are stored on the AdRequestClient, not on the loader.
     */
    fun getTag(key: Int): Any? {
        return adLoader.getTag(key)
    }

    fun setTag(key: Int, value: Any?) {
        adLoader.setTag(key, value)
    }

    fun setTestMode(enabled: Boolean) {
        adLoader.setTestMode(enabled)
    }

    fun load(request: BrandSearchAdRequest, listener: AdLoadListener) {
        // Starting a new load cancels the current one first; the old listener gets
        // onAdLoadCanceled if onStart had already run.
        if (loading) {
            AdLogger.warning("$name loading is already started.")
            cancelLoading()
        }

        // This is checked after cancelling, so a destroyed owner still has the old load cancelled,
        // but no new one starts and loading stays false.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            AdLogger.error("$name owner is destroyed.")
            return
        }

        loading = true
        startTime = SystemClock.elapsedRealtime()
        AdLogger.info("$name loading is started.")

        val keyword = request.keyword
        // The keyword is a parameter on the one shared client, so each load overwrites the
        // previous keyword.
        adLoader.putParameter("ukeyword", keyword)

        requestExecutor.request(
            adLoader,
            adCount = 1,
            onStart = { pending ->
                AdLogger.debug("$name request native ads. [keyword = $keyword] [url = ${pending.getUrl()}]")
                replacePendingRequest(pending)
                cancelAction = {
                    onLoadingFinished("Request canceled. [keyword = $keyword]")
                    listener.onAdLoadCanceled(this, request)
                }
            },
            onSuccess = { response ->
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    // When the owner is destroyed, the load ends without creating a binder and
                    // without any listener call.
                    onLoadingFinished("$name owner is destroyed.")
                } else {
                    val ads = response.ads
                    // Only the first ad of the response is used, matching adCount = 1.
                    val binder = BrandSearchAdBinder(
                        context = adLoader.getContext(),
                        lifecycle = lifecycle,
                        adUnitId = adUnitId,
                        nativeAd = ads.first(),
                        options = response.options,
                    )

                    // The load is finished before the listener is called, so isLoading is already
                    // false inside onAdLoaded.
                    onLoadingFinished("Receive ad. [keyword = $keyword]")
                    if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        listener.onAdLoaded(this, request, binder)
                    }
                }
            },
            onFailure = { code, message, options ->
                onLoadingFinished("Request failed. [keyword = $keyword] [error = $code, $message]")
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    listener.onAdLoadError(this, request, code)
                }
            },
        )
    }

    @Keep
    interface AdLoadListener {
        fun onAdLoaded(loader: BrandSearchAdLoader, request: BrandSearchAdRequest, binder: BrandSearchAdBinder)

        fun onAdLoadCanceled(loader: BrandSearchAdLoader, request: BrandSearchAdRequest)

        fun onAdLoadError(loader: BrandSearchAdLoader, request: BrandSearchAdRequest, errorCode: Int)
    }

    @Keep
    companion object {
        /**
         * The activity serves as both the context and the lifecycle owner.
         */
        fun <T : FragmentActivity> create(activity: T, adUnitId: String): BrandSearchAdLoader {
            return createLoader(activity, activity.lifecycle, adUnitId)
        }

        /**
         * The context comes from the host activity and the lifecycle from the fragment; a detached
         * fragment throws IllegalStateException.
         */
        fun <T : Fragment> create(fragment: T, adUnitId: String): BrandSearchAdLoader {
            val activity = fragment.activity
                ?: throw IllegalStateException("Can't create BrandSearchAdLoader for detached fragment.")

            return createLoader(activity, fragment.lifecycle, adUnitId)
        }

        private fun createLoader(
            context: Context,
            lifecycle: Lifecycle,
            adUnitId: String,
        ): BrandSearchAdLoader {
            // A null applicationContext means the component is not yet created; the loader keeps
            // only this application context.
            val applicationContext = context.applicationContext
                ?: throw IllegalStateException("Can't create BrandSearchAdLoader before onCreate call.")

            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                throw IllegalStateException("Can't create BrandSearchAdLoader after lifecycle destroyed.")
            }

            if (adUnitId.isBlank()) {
                throw IllegalArgumentException("Can't create BrandSearchAdLoader with blank adUnitId")
            }

            // Runs with the context that was passed in, after all checks and before the loader
            // exists.
            AdSdkInitializer.initialize(context)

            return BrandSearchAdLoader(applicationContext, lifecycle, adUnitId)
        }
    }

}
