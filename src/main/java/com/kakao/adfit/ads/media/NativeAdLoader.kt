/*
 * Loads native ads for one client ID, bound to an Android lifecycle. Ads come either from a
 * per-client cache or from a network request, and they are handed back as binders only after their
 * images have been prepared. Only one load runs at a time: load sets the loading flag, and
 * finishLoading clears the flag, the held request and the preparation disposers. A response with a
 * positive valid time is cached, and an impression or click on any of its ads evicts it. The
 * request-based overload writes keyword extras and base64 JSON headers into the shared request
 * parameters before it delegates to the count-based load; its adapter removes them again when the
 * result arrives.
 */
package com.kakao.adfit.ads.media

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.kakao.adfit.ad.AdHttpRequest
import com.kakao.adfit.ads.AdError
import com.kakao.adfit.nativead.AdRequestParams
import com.kakao.adfit.nativead.ImageLoader
import com.kakao.adfit.nativead.NativeAdCache
import com.kakao.adfit.nativead.NativeAdModel
import com.kakao.adfit.nativead.NativeAdRequester
import com.kakao.adfit.util.Disposer
import com.kakao.adfit.common.InternalApi
import com.kakao.adfit.device.AdFitLogger
import com.kakao.adfit.util.SdkInitializer
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/**
 * The primary constructor requires a non-blank client ID and throws IllegalArgumentException
 * otherwise. The lifecycle decides two things: whether requests report as visible (STARTED or
 * later), and whether results are still delivered, since listeners are skipped once it is
 * DESTROYED.
 */
@InternalApi
class NativeAdLoader(
    context: Context,
    private val lifecycle: Lifecycle,
    private val clientId: String
) {

    /**
     * Takes the activity's application as context and the activity itself as lifecycle owner. It
     * throws IllegalStateException while the activity's application is still null.
     */
    constructor(
        activity: FragmentActivity,
        clientId: String
    ) : this(activity.applicationOf(), activity, clientId)

    /**
     * Uses the application of the fragment's host activity as context and the fragment as
     * lifecycle owner. It throws IllegalStateException when the fragment has no activity.
     */
    constructor(
        fragment: Fragment,
        clientId: String
    ) : this(fragment.activityOf().applicationOf(), fragment, clientId)

    constructor(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        clientId: String
    ) : this(context, lifecycleOwner.lifecycle, clientId)

    /**
     * Log prefix built from the client ID and this instance's hash code.
     */
    internal val name: String
    internal val requestParams: AdRequestParams
    private val adRequester: NativeAdRequester
    private val handler: Handler

    /**
     * Held only so that cancelLoading can cancel the in-flight HTTP call; finishLoading resets it
     * to null.
     */
    private var request: AdHttpRequest? = null
    private var loading = false
    private var loadStartTime = 0L
    /**
     * Replaced by a fresh list for each image preparation and disposed by cancelLoading.
     */
    private var disposers = listOf<Disposer>()

    @InternalApi
    interface AdLoadListener {
        fun onAdLoaded(loader: NativeAdLoader, binders: List<NativeAdBinder>)

        fun onAdLoadError(loader: NativeAdLoader, errorCode: Int)
    }

    @InternalApi
    interface AdLoadWithRequestListener {
        fun onAdLoaded(
            loader: NativeAdLoader,
            request: NativeAdRequest,
            binders: List<NativeAdBinder>
        )

        fun onAdLoadError(loader: NativeAdLoader, request: NativeAdRequest, errorCode: Int)
    }

    val extras: Bundle
        get() = requestParams.extras

    val isLoading: Boolean
        get() = loading

    init {
        SdkInitializer.initialize(context)
        name = "NativeAdLoader(\"$clientId\")@${hashCode()}"
        requestParams = AdRequestParams(context)
        requireNotNull(clientId.takeIf { it.isNotBlank() }) { "Client ID is blank" }.also {
            requestParams.setClientId(it)
        }
        requestParams.setVisibilityChecker { lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
        adRequester = NativeAdRequester()
        // Cached results are posted through this main-looper handler, so the listener is called
        // asynchronously even on a cache hit, and cancelLoading can remove the pending post.
        handler = Handler(Looper.getMainLooper())
        AdFitLogger.debug("$name is created.")
    }

    fun getTag(key: Int): Any? = requestParams.getTag(key)

    fun setTag(key: Int, tag: Any?) {
        requestParams.setTag(key, tag)
    }

    fun setTestMode(enabled: Boolean) {
        requestParams.setTestMode(enabled)
    }

    fun putExtra(name: String, value: String?) {
        requestParams.putExtra(name, value)
    }

    private fun elapsedTime(): Long = SystemClock.elapsedRealtime() - loadStartTime

    /**
     * Returns false without doing anything when a load is already running or the owner is
     * destroyed; otherwise it returns true and reports the outcome later through the listener. A
     * count of zero or less throws IllegalArgumentException.
     */
    fun load(count: Int, listener: AdLoadListener): Boolean {
        require(count > 0) { "Invalid Count: $count" }
        if (loading) {
            AdFitLogger.warning("$name loading is already started.")
            return false
        }
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            AdFitLogger.error("$name owner is destroyed.")
            return false
        }
        loading = true
        loadStartTime = SystemClock.elapsedRealtime()

        // The cache is looked up by client ID alone, so a cached ad list is used as stored,
        // whatever count is passed.
        NativeAdCache.get(clientId)?.let { cached ->
            AdFitLogger.debug("${cached.name} is cached.")
            handler.post {
                // Rechecked inside the post because the owner may be destroyed between scheduling
                // and running.
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    finishLoading("$name owner is destroyed.")
                } else {
                    bindAndPrepareAds(
                        cached.responseId,
                        cached.ads,
                        listener
                    )
                }
            }
        } ?: run {
            AdFitLogger.debug("$name loading is started.")
            adRequester.request(
                requestParams,
                count,
                { request ->
                    AdFitLogger.info("$name request native ads. [url = ${request.url}]")
                    this.request = request
                },
                { response ->
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        finishLoading("$name owner is destroyed.")
                    } else {
                        val responseId = response.responseId
                        val ads = response.ads
                        val meta = response.meta
                        val nativeAds = ads.mapIndexed { index, adInfo ->
                            NativeAdModel.create(
                                requestParams.context,
                                clientId,
                                responseId,
                                index,
                                adInfo,
                                meta,
                                requestParams.nativeAdOptions
                            )
                        }
                        // Caching happens only when meta is present and validTime is above zero; a
                        // null meta or a non-positive time skips both the cache and the eviction
                        // callbacks.
                        meta?.validTime?.takeIf { it > 0L }?.let { validTime ->
                            NativeAdCache.put(clientId, responseId, nativeAds, validTime)
                            // A cached response is dropped as soon as one of its ads reports these events.
                            nativeAds.forEach {
                                val tracker = it.tracker
                                tracker.impression.addCallback { NativeAdCache.remove(clientId, responseId) }
                                tracker.click.addCallback { NativeAdCache.remove(clientId, responseId) }
                            }
                        }
                        AdFitLogger.info("$name receive native ad. [count = ${nativeAds.size}/$count] [elapsed = ${elapsedTime()}ms]")
                        bindAndPrepareAds(responseId, nativeAds, listener)
                    }
                },
                { errorCode, message, _ ->
                    finishLoading("Request failed. [error = $errorCode, $message]")
                    // finishLoading runs before the listener, so a listener may start a new load
                    // from inside this callback.
                    if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        listener.onAdLoadError(this, errorCode)
                    }
                }
            )
        }
        return true
    }

    /**
     * Same return rules as the count-based load, but request.adCount is checked instead.
     */
    fun load(request: NativeAdRequest, listener: AdLoadWithRequestListener): Boolean {
        require(request.adCount > 0) { "Invalid AD Count: ${request.adCount}" }
        if (loading) {
            AdFitLogger.warning("$name loading is already started.")
            return false
        }
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            AdFitLogger.error("$name owner is destroyed.")
            return false
        }

        // Null or blank keywords are not sent. Once set, they remain in the shared parameters
        // until the adapter removes them on the result.
        request.keyword.takeIf { it.notNullAndNonBlank() }?.let { requestParams.putExtra("ukeyword", it) }
        request.excludeKeyword.takeIf { it.notNullAndNonBlank() }
            ?.let { requestParams.putExtra("exckeywords", it) }

        // The content header is a JSON object that holds only the non-null fields, encoded as
        // UTF-8 and then as base64 without line wraps.
        request.content?.let { content ->
            requestParams.headers["X-KAKAO-CONTENT"] =
                JSONObject().putStringField("id", content.id)
                    .putStringField("url", content.url)
                    .putStringField("title", content.title)
                    .putStringField("search", content.searchKeyword)
                    .putStringArrayField("kwarray", content.keywords)
                    .putIntField("cattax", content.categoryTaxonomies)
                    .putStringArrayField("cat", content.categories)
                    .putStringArrayField("sectioncat", content.sectionCategories)
                    .toString().toByteArray(Charsets.UTF_8)
                    .jsonBase64Encode()
        }
        request.user?.let { user ->
            requestParams.headers["X-KAKAO-USER"] =
                JSONObject().putStringArrayField("kwarray", user.keywords)
                    .toString().toByteArray(Charsets.UTF_8)
                    .jsonBase64Encode()
        }
        // The adapter removes the extras and headers written above once a result or an error
        // arrives, and then forwards it together with the request.
        return load(
            request.adCount,
            RequestAdLoadListenerAdapter(
                request.keyword,
                this,
                request.excludeKeyword,
                listener,
                request
            )
        )
    }

    /**
     * These JSON helpers omit a field entirely when its value is null, instead of writing a JSON
     * null, and they return the same object so calls can be chained.
     */
    private fun JSONObject.putIntField(name: String, value: Int?): JSONObject {
        value?.let { put(name, it) }
        return this
    }

    private fun JSONObject.putStringField(name: String, value: String?): JSONObject {
        value?.let { put(name, it) }
        return this
    }

    private fun JSONObject.putStringArrayField(name: String, value: List<String>?): JSONObject {
        value?.let {
            // The fold appends items in list order; an empty list still writes an empty array.
            put(name, it.fold(JSONArray()) { acc, cur -> acc.put(cur) })
        }
        return this
    }

    private fun String?.notNullAndNonBlank(): Boolean = this != null && isNotBlank()

    private fun ByteArray.jsonBase64Encode(): String =
        Base64.encodeToString(this, Base64.NO_WRAP)

    /**
     * Wraps each model in a binder and starts image preparation for all of them. The shared
     * callback counts completions down and reports to the listener once, when the last image
     * finishes.
     */
    private fun bindAndPrepareAds(
        responseId: String,
        nativeAds: List<NativeAdModel>,
        listener: AdLoadListener
    ) {
        val nativeAdBinders = nativeAds.map {
            NativeAdBinder(requestParams.context, lifecycle, it)
        }
        // Ref holders let the anonymous callback change these values, which are shared by every
        // binder's preparation.
        val finished = Ref.BooleanRef().apply {
            element = false
        }
        val remaining = Ref.IntRef().apply {
            element = nativeAdBinders.size
        }
        // Published to disposers so that cancelLoading can stop preparations still in progress.
        val preparingDisposers = ArrayList<Disposer>(remaining.element).also {
            disposers = it
        }
        val onPreparationFinishListener: ImageLoader.Callback = object :
            ImageLoader.Callback {
            override fun addPreparingDisposer(preparingDisposer: Disposer) {
                // Disposers that arrive after the outcome is settled are not kept.
                if (!finished.element) {
                    preparingDisposers.add(preparingDisposer)
                }
            }

            override fun onImagePrepared() {
                checkCount()
            }

            override fun onImageFailed() {
                checkCount()
            }

            // Marks the run as finished, so later image results are ignored and no listener is
            // called.
            override fun onCancelled() {
                finished.element = true
            }

            // Each prepared or failed image decrements the remaining count. With three binders,
            // the third result brings it from 1 to 0 and settles the outcome. If at least one
            // binder has its media image prepared, the listener receives all binders, prepared or
            // not; if none does, the load fails with NO_AD.
            private fun checkCount() {
                if (finished.element) {
                    return
                }
                remaining.element--
                if (remaining.element == 0) {
                    finished.element = true
                    nativeAdBinders.filter { it.isMediaImagePrepared }
                        .takeIf { it.isNotEmpty() }?.let { prepared ->
                            finishLoading("Native ad is prepared. [count=${prepared.size}]")
                            if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                                listener.onAdLoaded(
                                    this@NativeAdLoader, nativeAdBinders
                                )
                            }
                        } ?: run {
                        // Evicting the response means the next load sends a new request instead of
                        // reusing ads whose images failed.
                        NativeAdCache.remove(clientId, responseId)
                        finishLoading("Preparing failed.")
                        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                            listener.onAdLoadError(this@NativeAdLoader, AdError.NO_AD.errorCode)
                        }
                    }
                }
            }
        }
        nativeAdBinders.forEach {
            it.prepareImage(onPreparationFinishListener)
        }
    }

    /**
     * Does nothing when no load is running. Otherwise it cancels the HTTP request, removes every
     * pending post on the handler (including a cached delivery), and disposes image preparation;
     * the listener is not called.
     */
    fun cancelLoading() {
        if (loading) {
            request?.cancel()
            handler.removeCallbacksAndMessages(null)
            disposers.forEach { it.dispose() }
            finishLoading("Request canceled.")
        }
    }

    /**
     * Internal so the loader's other collaborators can end a load. The elapsed time is measured
     * from the loadStartTime set by the last load.
     */
    internal fun finishLoading(resultMessage: String) {
        loading = false
        request = null
        disposers = listOf()
        AdFitLogger.debug("$name loading is finished. $resultMessage [elapsed = ${elapsedTime()}ms]")
    }

    companion object {
        private fun Activity.applicationOf(): Application =
            checkNotNull(application) { "Can't create NativeAdLoader before onCreate call." }

        private fun Fragment.activityOf(): Activity =
            checkNotNull(activity) { "Can't create NativeAdLoader for detached fragment." }
    }
}
