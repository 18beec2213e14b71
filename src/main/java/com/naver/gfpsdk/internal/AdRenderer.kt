/*
 * Runs one ad mediation round: it gets a waterfall ad call response, either over the network or
 * handed in ready-made, queues its ads, and turns each ad into a matching adapter instance for the
 * listener. A request or requestWithResponse call sets the listener, product type and adapter set,
 * and starts a main-looper timeout. receiveResponse then fills the queue and the shared extras
 * Bundle, optionally caches the response, and starts tryRenderNext. tryRenderNext feeds
 * pickAdapter one ad at a time. Results and errors go to AdMediationListener, InternalGfpSdk
 * events, DebugLogStore entries and the per-ad ImpressionTracker, and cancel resets all of this
 * state.
 */
package com.naver.gfpsdk.internal

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.naver.ads.NasLogger
import com.naver.ads.deferred.CancellationTokenSource
import com.naver.ads.network.CallerState
import com.naver.ads.network.RequestException
import com.naver.ads.network.UnmarshallException
import com.naver.gfpsdk.AdParam
import com.naver.gfpsdk.EventTrackingStatType
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.InternalGfpAdCacheManager
import com.naver.gfpsdk.caching.GfpAdCacheError
import com.naver.gfpsdk.mediation.GfpAdAdapter
import com.naver.gfpsdk.mediation.Provider
import com.naver.gfpsdk.mediation.SignalData
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AdMediationListener
import unnamed.CacheCallback
import unnamed.Callback5
import unnamed.DeferredExecutors
import unnamed.DeferredHolder
import unnamed.GroupedListMap
import unnamed.HandlerTimer
import unnamed.HttpRequestWrapper
import unnamed.NetworkCall
import unnamed.Validate
import unnamed.Response3
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.CancellationException

/**
 * Holds the state of a single ad call, identified by adCallId. The mutable fields are written by
 * request/requestWithResponse, receiveResponse and pickAdapter, and cancel clears them.
 */
internal class AdRenderer(
    private val context: Context,
    private val adParam: AdParam,
    private val adCallId: String,
    private val cacheEnabled: Boolean
) {
    /**
     * Gets every outcome of the round; cancel sets it to null, so callbacks that arrive after
     * cancel reach no listener.
     */
    var mediationListener: AdMediationListener? = null
    /**
     * FIFO of the waterfall ads: receiveResponse replaces its contents, and each pickAdapter call
     * polls exactly one ad.
     */
    val adQueue: Queue<Ad> = LinkedList()
    /**
     * Adapter classes searched in iteration order by createAdapter; the first class whose provider
     * matches wins.
     */
    var adapterClasses: Set<Class<GfpAdAdapter>> = emptySet()
    /**
     * Render types that createAdapter refuses; see renderTypesFromProviders.
     */
    var renderTypes: Set<AdNetwork> = emptySet()
    /**
     * Calls reachedToRequestTimeout on the main looper if it is not stopped first.
     */
    val timer = HandlerTimer(Handler(Looper.getMainLooper()))
    /**
     * One Bundle shared by every adapter created in this round: receiveResponse writes response
     * metadata into it, and the same instance is passed to each adapter constructor.
     */
    val extras = Bundle()
    private val cts = CancellationTokenSource()
    /**
     * The same token goes to the deferred holder and to b2bAdCaller, so cts.cancel() in cancel
     * reaches both.
     */
    private val token = cts.token
    /**
     * Its deferred is handed to the ad caller below, and the background signal collection in
     * request completes it.
     */
    private val ad = DeferredHolder(token)
    val b2bAdCaller = CallerFactory.createAdCaller(adParam, ad.deferred, token, cacheEnabled = cacheEnabled)
    /**
     * Null until a request starts; used for adCallResTime and for the response time in timeout
     * reports.
     */
    private var requestStartTime: Long? = null
    var impressionTracker: ImpressionTracker? = null
    /**
     * Milliseconds from request start to response handling; 0 means no response yet, so logEvent
     * leaves it out.
     */
    private var adCallResTime: Long = 0
    /**
     * Set when the response came from the cache, so later reports can add elapsed time since
     * caching.
     */
    private var cachedTime: Long? = null
    var productType: AdType2? = null
    var eventTracking: EventTracking? = null
    private var adFormats: List<String> = emptyList()

    fun clearQueue() {
        adQueue.clear()
    }

    fun stopTimer() {
        timer.stop()
    }

    /**
     * Requests the waterfall ad call for the given product type and picks a matching adapter from the response.
     * The picked adapter is passed to [AdMediationListener.onPickedAdapter]; failures are reported through the listener.
     */
    @Suppress("LongParameterList")
    fun request(
        productType: AdType2,
        adFormats: List<String>,
        adapterClasses: Set<Class<GfpAdAdapter>>,
        requestTimeoutMillis: Long,
        isCustomRequestTimeoutMillis: Boolean,
        listener: AdMediationListener
    ) {
        // Setup is in a try block so that an empty adapter set from filterAdapters fails the round
        // before the timer starts or any network call is made.
        try {
            this.mediationListener = listener
            this.productType = productType
            this.adFormats = adFormats
            this.adapterClasses = filterAdapters(adapterClasses)
            renderTypes = renderTypesFromProviders()
            requestStartTime = System.currentTimeMillis()
        } catch (e: GfpException) {
            NasLogger.w(TAG, e.message)
            notifyFailedToMediate(e.gfpError)

            return
        }

        // The timeout covers the whole round, from this point through adapter picking.
        timer.start(requestTimeoutMillis, ::reachedToRequestTimeout)

        // Collects signal data in the background for the pending ad call.
        DeferredExecutors.callInBackground {
            // Completes the deferred given to b2bAdCaller at construction with the signals
            // gathered from the given adapter classes for this ad unit and product type.
            ad.trySetResult(
                ProviderManager.collectSignals(SignalData(context, adParam.adUnitId, productType), adapterClasses)
            )
        }

        InternalGfpSdk.logEvent(
            "mediationProcessor.request",
            mapOf(
                "productType" to productType.value,
                "adapterClasses" to adapterClasses.joinToString(",") { it.name },
                "adUnitId" to adParam.adUnitId,
                "requestTimeoutMillis" to requestTimeoutMillis
            )
        )

        logRequestEvent(productType, adFormats, requestTimeoutMillis, isCustomRequestTimeoutMillis)

        b2bAdCaller.enqueue(object : Callback5 {
            override fun onFailure(call: NetworkCall, e: Exception) {
                // Maps the exception to an error type and sub code: an UnmarshallException becomes
                // a parse error, and every other case becomes a request error whose sub code names
                // the cause, with GFP_NETWORK_ERROR as the fallback.
                val (errorType, errorSubCode) = when (e) {
                    is RequestException -> GfpErrorType.LOAD_REQUEST_WF_ERROR to "GFP_SERVER_ERROR"
                    is UnmarshallException -> GfpErrorType.LOAD_PARSE_WF_ERROR to "GFP_INTERNAL_ERROR"
                    is CancellationException -> GfpErrorType.LOAD_REQUEST_WF_ERROR to "GFP_INTERNAL_ERROR"
                    else -> GfpErrorType.LOAD_REQUEST_WF_ERROR to "GFP_NETWORK_ERROR"
                }

                NasLogger.w(TAG, e.message)
                notifyFailedToMediate(GfpError(errorType, errorSubCode, e.message))
            }

            override fun onPreRequest(request: HttpRequestWrapper) {
                val uriString = request.properties.uri.toString()
                DebugLogStore.logEvent(adCallId, AdEventType.WATERFALL_REQUEST, adParam.adUnitId) {
                    JSONObject()
                        .put("uri", uriString)
                        .toString()
                }
                // Query parameters of the outgoing URI go into the request debug log; a URI with
                // no query gives an empty map.
                val queries = request.properties.uri.query?.let { parseQueries(it) }.orEmpty()
                requestWaterfall(queries, adapterClasses)
            }

            override fun onResponse(call: NetworkCall, response: Response3) {
                // The body is cast to AdCallResponse with no check, so any other body type throws
                // here.
                val b2bResponse = response.body as AdCallResponse
                receiveResponse(b2bResponse)
            }
        })
    }

    /** Runs the mediation with an already received ad call response. */
    fun requestWithResponse(
        productType: AdType2,
        adFormats: List<String>,
        response: AdCallResponse,
        adapterClasses: Set<Class<GfpAdAdapter>>,
        requestTimeoutMillis: Long,
        isCustomRequestTimeoutMillis: Boolean,
        listener: AdMediationListener
    ) {
        // Same setup as request, but the response is already known, so there is no signal
        // collection and no network call.
        try {
            this.mediationListener = listener
            this.productType = productType
            this.adFormats = adFormats
            this.adapterClasses = filterAdapters(adapterClasses)
            renderTypes = renderTypesFromProviders()
            requestStartTime = System.currentTimeMillis()
        } catch (e: GfpException) {
            NasLogger.w(TAG, e.message)
            notifyFailedToMediate(e.gfpError)

            return
        }

        // Logged in the same order as a live request: load event, waterfall request with no
        // queries, timer start, then the response. adCallResTime therefore comes out near zero.
        logRequestEvent(productType, adFormats, requestTimeoutMillis, isCustomRequestTimeoutMillis)
        requestWaterfall(emptyMap(), adapterClasses)
        timer.start(requestTimeoutMillis, ::reachedToRequestTimeout)

        receiveResponse(response)
    }

    /**
     * Returns the set unchanged; only an empty set is rejected. The GfpException is caught by both
     * request entry points and reported as a mediation failure.
     */
    private fun filterAdapters(adapterClasses: Set<Class<GfpAdAdapter>>): Set<Class<GfpAdAdapter>> {
        if (adapterClasses.isEmpty()) {
            throw GfpException(
                message = "There is no adapter available.",
                gfpErrorType = GfpErrorType.INTERNAL_ERROR,
                subErrorCode = "GFP_NOT_REGISTERED_PROVIDER"
            )
        }

        return adapterClasses
    }

    /** Logs the waterfall ad call request with its queries and adapter classes. */
    private fun requestWaterfall(queries: Map<String, String>, adapterClasses: Set<Class<GfpAdAdapter>>) {
        logEvent(MediationEvent.REQUESTED_AD_CALL)

        // Snapshots so the deferred message reflects the values at request time.
        val queriesSnapshot = queries.toMap()
        val adapterClassesSnapshot = adapterClasses.map { it.name }
        DebugLogStore.logEvent(adCallId, AdEventType.REQUEST, adParam.adUnitId) {
            JSONObject()
                .put("queries", JSONObject(queriesSnapshot))
                .put("adapterClasses", JSONArray(adapterClassesSnapshot))
                .toString()
        }
    }

    /**
     * Like the direct DebugLogStore calls, but takes the ad unit and call id as arguments; the
     * cache callbacks pass the response's own adUnitId.
     */
    private fun logDebugEvent(
        type: AdEventType,
        adUnitId: String,
        adCallId: String,
        force: Boolean = false,
        message: () -> String
    ) {
        DebugLogStore.logEvent(adCallId, type, adUnitId, force, message)
    }

    /**
     * Builds the adapter for one ad by reflection. Exceptions of type GfpAdAdapterException are
     * rethrown as they are; any other Throwable, such as a missing five-argument constructor or an
     * error inside it, is logged and replaced by GfpAdAdapterNotFoundException built without the
     * sub render type.
     */
    private fun createAdapter(
        context: Context,
        adParam: AdParam,
        adItem: Ad,
        renderType: AdNetwork,
        creativeType: CreativeType,
        productType: AdType2,
        renderSubType: NativeAdType,
        impressionTracker: ImpressionTracker
    ): GfpAdAdapter {
        return try {
            // A render type that belongs to a provider outside ProviderManager.providers is
            // refused before any class lookup.
            if (renderTypes.contains(renderType)) {
                throw BlacklistedAdProviderError(renderType, creativeType, productType)
            }

            val adapterClass = adapterClasses
                .firstOrNull {
                    matches(
                        it, renderType, creativeType, productType, renderSubType
                    )
                }
                ?: throw GfpAdAdapterNotFoundException(renderType, creativeType, productType, renderSubType)

            // Every adapter class must declare a constructor taking exactly (Context, AdParam, Ad,
            // ImpressionTracker, Bundle) in this order.
            adapterClass
                .getDeclaredConstructor(
                    Context::class.java,
                    AdParam::class.java,
                    Ad::class.java,
                    ImpressionTracker::class.java,
                    Bundle::class.java
                )
                .newInstance(
                    context,
                    adParam,
                    adItem,
                    impressionTracker,
                    extras
                ) as GfpAdAdapter
        } catch (e: GfpAdAdapterException) {
            throw e
        } catch (t: Throwable) {
            NasLogger.d(TAG, "failed to create adapter. cause: %s", t)

            throw GfpAdAdapterNotFoundException(renderType, creativeType, productType)
        }
    }

    /**
     * Combines the response-level events narrowed to this ad's eventKeys with the ad's own events;
     * each missing source becomes an empty GroupedListMap.
     */
    private fun createImpressionTracker(adItem: Ad): ImpressionTracker =
        ImpressionTracker(
            eventTracking?.events?.filterBy(adItem.eventKeys) ?: GroupedListMap(),
            adItem.eventTracking?.events ?: run {
                NasLogger.d(TAG, "ad.eventTracking is null")

                GroupedListMap()
            },
            adCallId = adCallId,
            adUnitId = adParam.adUnitId
        )

    /**
     * Copies productType.value before the deferred message lambda, so the logged value is fixed at
     * call time.
     */
    private fun logRequestEvent(
        productType: AdType2,
        adFormats: List<String>,
        requestTimeoutMillis: Long,
        isCustomRequestTimeoutMillis: Boolean
    ) {
        val productTypeValue = productType.value
        DebugLogStore.logEvent(adCallId, AdEventType.ON_LOAD, adParam.adUnitId) {
            JSONObject()
                .put("adParam", JSONObject(adParam.toMap()))
                .put("mediatorTypes", JSONArray(listOf(productTypeValue)))
                .put("adFormats", JSONArray(adFormats))
                .put("requestTimeoutMillis", requestTimeoutMillis)
                .put("isCustomTimeout", isCustomRequestTimeoutMillis)
                .toString()
        }
    }

    /**
     * Event names are the enum name in lower case, e.g. TRIED_TO_PICK_ADAPTER is logged as
     * "mediationProcessor.tried_to_pick_adapter". Error fields are added only when an error is
     * given.
     */
    private fun logEvent(event: MediationEvent, error: GfpError? = null) = InternalGfpSdk.logEvent(
        "mediationProcessor.${event.name.lowercase()}",
        mutableMapOf<String, Any?>().apply {
            this["productType"] = productType?.value
            this["adUnitId"] = adParam.adUnitId
            if (adCallResTime != 0L) {
                this["adCallResTime"] = adCallResTime
            }

            error?.also {
                this["errorCode"] = it.errorCode
                this["errorSubCode"] = it.errorSubCode
                this["errorMessage"] = it.errorMessage
            }
        }
    )

    /**
     * Ends the whole round: it logs the error, then calls onFailedToMediate.
     */
    private fun notifyFailedToMediate(error: GfpError) {
        notifyMediationError(error)
        mediationListener?.onFailedToMediate(error)
    }

    /**
     * Reports the failure of one ad, not of the round: it records a load error on that ad's
     * tracker with response time 0, then calls onErrorDuringAdapterPick.
     */
    private fun notifyFailure(error: GfpError) {
        notifyMediationError(error)

        impressionTracker?.trackLoadError(
            EventReporterQueries.Builder()
                .setError(error)
                .setResponseTimeMillis(0L)
                .setAdCallResTimeMillis(adCallResTime)
                .setElapsedTimeMillisFromCaching(cachedTime?.let { System.currentTimeMillis() - it })
                .build()
        )
        mediationListener?.onErrorDuringAdapterPick(error)
    }

    private fun notifyCacheFailure(cacheError: GfpAdCacheError) {
        mediationListener?.onFailedToCache(cacheError)
    }

    private fun notifyMediationError(error: GfpError) {
        logEvent(MediationEvent.OCCURRED_MEDIATION_ERROR, error)

        val errorJson = error.toJSON()
        // Only timeouts get a phase. impressionTracker is first set in pickAdapter, so a null
        // tracker means no ad had been picked when the timer fired.
        val phase = when (error.errorType) {
            GfpErrorType.LOAD_REQUEST_TIMEOUT_ERROR -> {
                if (impressionTracker == null) {
                    BEFORE_WATERFALL
                } else {
                    AFTER_WATERFALL
                }
            }
            else -> null
        }

        // The true argument is the force flag, so this entry is passed on to DebugLogStore even
        // where regular events may not be.
        DebugLogStore.logEvent(adCallId, AdEventType.MEDIATION_ERROR, adParam.adUnitId, true) {
            JSONObject().put("error", errorJson).apply { phase?.also { put("timeoutPhase", it) } }.toString()
        }
    }

    private fun notifyEmptyRenderType(error: GfpError) {
        logEvent(MediationEvent.REACHED_TO_EMPTY_RENDER_TYPE, error)

        val errorJson = error.toJSON()
        DebugLogStore.logEvent(adCallId, AdEventType.REACHED_EMPTY, adParam.adUnitId) {
            JSONObject().put("error", errorJson).toString()
        }
    }

    /** Handles a received waterfall AdCallResponse. */
    private fun receiveResponse(response: AdCallResponse) {
        InternalGfpSdk.applyConfig(response.config)
        DebugLogStore.logEvent(adCallId, AdEventType.WATERFALL_RECEIVED, adParam.adUnitId) {
            JSONObject()
                .put("requestId", response.requestId)
                .put("rawJson", response.toJson().toString())
                .toString()
        }

        val ads = response.ads
        // An empty ads list fails the round as an INIT_ERROR before any tracking, caching or
        // picking.
        if (ads.isEmpty()) {
            NasLogger.w(TAG, ADS_EMPTY_MESSAGE)
            notifyFailedToMediate(
                GfpError(
                    GfpErrorType.INIT_ERROR,
                    "GFP_RECEIVED_INVALID_PROPERTY",
                    ADS_EMPTY_MESSAGE
                )
            )

            return
        }

        trackRendered()

        // Only the first ad with connection type "S2S" is searched for; one such ad is enough to
        // mark the response as S2S in the debug log.
        val isS2S = ads.firstOrNull { it.connectionType == "S2S" } != null
        val fromCache = response.cachedTimeMillis != null
        val cachedTimeMillis = response.cachedTimeMillis
        DebugLogStore.logEvent(adCallId, AdEventType.RECEIVED_VALID_RESPONSE, adParam.adUnitId) {
            JSONObject()
                .put("responseJson", response.toJson().toString())
                .put("isS2S", isS2S)
                .put("fromCache", fromCache)
                .apply {
                    if (cacheEnabled) put("diskCacheMode", true)
                    cachedTimeMillis?.let { put("cachedTimeMillis", it) }
                }
                .toString()
        }

        eventTracking = response.eventTracking
        // Clearing before addAll means a second response replaces the queue instead of being added
        // to it.
        adQueue.clear()
        adQueue.addAll(ads)

        // Example: a request that started at 1000 ms and a response handled at 1350 ms give
        // adCallResTime 350. It stays 0 if no request time was recorded.
        requestStartTime?.also {
            adCallResTime = System.currentTimeMillis() - it
        }
        cachedTime = response.cachedTimeMillis

        // These keys reach adapters through the shared extras Bundle; the cache time and
        // config-derived entries are only written when the response has them.
        extras.putLong("adcall_response_time", adCallResTime)
        extras.putInt("gfp_no", response.gfpNo)

        extras.putInt("video_skip_min", response.videoSkipMin)
        extras.putInt("video_skip_after", response.videoSkipAfter)
        response.cachedTimeMillis?.also {
            extras.putLong("cached_time_millis", it)
        }
        response.config?.also { config ->
            extras.putParcelable(
                "active_vew_impression_type",
                ActiveViewImpressionType.create(config.activeViewImpressionRatio)
            )
            config.videoAutoPlayConfig?.also {
                extras.putParcelable("video_auto_play_config", it)
            }
        }

        // The listener sees the response before caching and before any adapter is picked.
        mediationListener?.onReceivedAdCallResponse(response)

        // With caching on, picking starts only from onSuccess. On failure, the error is logged and
        // passed to onFailedToCache, and picking does not start from here.
        if (cacheEnabled) {
            var cacheFileName: String? = null
            InternalGfpAdCacheManager.cacheAdCallResponse(
                context,
                response,
                object : CacheCallback {
                    override fun onFailure(error: GfpAdCacheError) {
                        val errorType = error.javaClass.simpleName
                        val errorMessage = error.message
                        val errorCause = error.cause?.toString()
                        logDebugEvent(AdEventType.CACHE_PREFETCH_FAILED, response.adUnitId, adCallId, true) {
                            JSONObject().put("error", errorType).apply {
                                errorMessage?.let { put("message", it) }
                                errorCause?.let { put("cause", it) }
                            }.toString()
                        }

                        notifyCacheFailure(error)
                    }

                    override fun onSuccess() {
                        // cacheFileName is filled in by the trailing lambda; if that lambda has
                        // not run before onSuccess, the log entry has no file name.
                        val fileName = cacheFileName
                        logDebugEvent(AdEventType.CACHE_PREFETCH_SUCCESS, response.adUnitId, adCallId) {
                            JSONObject().apply {
                                fileName?.let { put("cacheFileName", it) }
                            }.toString()
                        }
                        tryRenderNext()
                    }
                }
            ) { fileName -> cacheFileName = fileName }
        } else {
            tryRenderNext()
        }
    }

    /**
     * Each call uses up at most one queued ad; once the queue is empty, the round ends as a
     * no-fill.
     */
    fun tryRenderNext() {
        if (adQueue.isEmpty()) {
            notifyFailedToMediate(
                GfpError(
                    GfpErrorType.LOAD_NO_FILL_ERROR,
                    "GFP_NO_FILL",
                    ADS_EMPTY_MESSAGE
                )
            )

            return
        }

        pickAdapter()
    }

    /**
     * Polls the next ad and validates it. A failure in any check reports only this ad through
     * notifyFailure and leaves the rest of the queue untouched.
     */
    private fun pickAdapter() {
        lateinit var currAd: Ad
        lateinit var finalRenderType: AdNetwork
        lateinit var finalCreativeType: CreativeType
        lateinit var finalProductType: AdType2
        lateinit var finalSubRenderType: NativeAdType
        try {
            currAd = Validate.checkNotNull(adQueue.poll(), "Ad is null.")
            trackAdapterPick()
            // The tracker is created before the remaining checks, so a later validation failure
            // can still be reported as a load error for this ad.
            impressionTracker = createImpressionTracker(currAd)
            Validate.checkNotNull(currAd.adInfo, "AdInfo is null.")
            finalRenderType = Validate.checkNotNull(
                AdNetwork.fromValueIgnoreCase(currAd.renderType),
                "Invalid render type."
            )
            finalCreativeType = Validate.checkNotNull(
                CreativeType.fromValueIgnoreCase(currAd.creativeType),
                "Invalid creative type."
            )
            finalProductType = Validate.checkNotNull(productType, "Invalid product type.")
            // The sub render type is read from the ad's extraMap under "c2sSubRenderType" and must
            // resolve to a NativeAdType.
            finalSubRenderType = Validate.checkNotNull(
                NativeAdType.fromTypeName(currAd.adInfo?.extraMap?.get("c2sSubRenderType")),
                "Invalid sub render type."
            )
        } catch (e: Exception) {
            notifyFailure(
                GfpError(
                    GfpErrorType.INTERNAL_ERROR,
                    "GFP_RECEIVED_INVALID_PROPERTY",
                    e.message
                )
            )
            return
        }

        // An EMPTY render type ends the round as a no-fill, even if more ads are still queued.
        if (AdNetwork.EMPTY == finalRenderType) {
            reachedToEmptyRenderType()
            return
        }

        // Uses the tracker created above for this ad; onPickedAd is only called after
        // onPickedAdapter got an adapter without throwing.
        impressionTracker?.also {
            try {
                mediationListener?.onPickedAdapter(
                    createAdapter(
                        context,
                        adParam,
                        currAd,
                        finalRenderType,
                        finalCreativeType,
                        finalProductType,
                        finalSubRenderType,
                        it
                    )
                )
                mediationListener?.onPickedAd(currAd)
            } catch (e: GfpAdAdapterException) {
                NasLogger.w(TAG, e.message ?: "Not found adapter.")
                notifyFailure(e.gfpError)
            }
        }
    }

    /**
     * Handles an intentionally empty ad: it fires acknowledged, impression, viewable and
     * load-completion tracking for that ad, then reports a no-fill to the listener.
     */
    private fun reachedToEmptyRenderType() {
        val error = GfpError(
            GfpErrorType.LOAD_NO_FILL_ERROR,
            "GFP_NO_FILL",
            "Empty render type."
        )
        notifyEmptyRenderType(error)

        impressionTracker?.also { tracker ->
            val queriesBuilder = EventReporterQueries.Builder()
            // The first three queries are built from the same builder before the timing fields are
            // set, so only the load-completion report carries response, ad call and caching times.
            tracker.trackAckImpression(queriesBuilder.build())
            tracker.trackImpression(queriesBuilder.build())
            tracker.trackViewableImpression(queriesBuilder.build())
            tracker.trackLoadCompletion(
                queriesBuilder
                    .setResponseTimeMillis(0L)
                    .setAdCallResTimeMillis(adCallResTime)
                    .setElapsedTimeMillisFromCaching(cachedTime?.let { System.currentTimeMillis() - it })
                    .setStatType(EventTrackingStatType.NORMAL)
                    .build()
            )
        }
        mediationListener?.onFailedToMediate(error)
    }

    /**
     * Called by the timer. If an ad was already picked, its tracker gets a load error whose
     * response time is measured from request start, or 0 if no request time was recorded.
     */
    internal fun reachedToRequestTimeout() {
        val error = GfpError(
            GfpErrorType.LOAD_REQUEST_TIMEOUT_ERROR,
            "GFP_REQUEST_TIMEOUT",
            statType = EventTrackingStatType.TIMEOUT
        )

        impressionTracker?.trackLoadError(
            EventReporterQueries(
                error = error,
                responseTimeMillis = requestStartTime?.let { System.currentTimeMillis() - it } ?: 0L,
                adCallResTimeMillis = adCallResTime
            )
        )
        notifyFailedToMediate(error)
    }

    /**
     * Always logs and clears state. The token is only cancelled, and onCancelledAdCall only sent,
     * while the caller has not finished, and both happen before the listener is set to null.
     */
    fun cancel() {
        InternalGfpSdk.logEvent(
            "mediationProcessor.cancel",
            mapOf(
                "productType" to productType?.value,
                "adUnitId" to adParam.adUnitId,
                "adCallResTime" to adCallResTime
            )
        )

        if (CallerState.FINISHED != b2bAdCaller.state) {
            cts.cancel()
            mediationListener?.onCancelledAdCall()
        }

        adQueue.clear()
        timer.stop()
        extras.clear()
        mediationListener = null
        eventTracking = null
        impressionTracker = null
    }

    /**
     * Splits "k=v" pairs on "&" and "=": "a=1&b&c=2=3" gives {a=1, b=, c=2}. With a repeated key
     * the last pair wins, and any exception gives an empty map.
     */
    private fun parseQueries(query: String): Map<String, String> {
        val pairs = query.split("&")
        return runCatching {
            pairs.associate {
                when {
                    it.split("=").size == 1 -> it.split("=")[0] to ""
                    it.split("=").size >= 2 -> it.split("=")[0] to it.split("=")[1]
                    else -> "" to ""
                }
            }
        }.getOrDefault(emptyMap())
    }

    /**
     * Set difference of all known providers minus ProviderManager.providers, keeping only those
     * with a non-null c2s render type; createAdapter refuses these render types.
     */
    fun renderTypesFromProviders(): Set<AdNetwork> =
        (ProviderManager.allProviders - ProviderManager.providers)
            .mapNotNull { it.providerType.c2sRenderType }
            .toSet()

    fun trackRendered() {
        logEvent(MediationEvent.RECEIVED_AD_CALL_RESPONSE)
    }

    fun trackAdapterPick() {
        logEvent(MediationEvent.TRIED_TO_PICK_ADAPTER)
    }

    enum class MediationEvent {
        REQUESTED_AD_CALL,
        RECEIVED_AD_CALL_RESPONSE,
        TRIED_TO_PICK_ADAPTER,
        OCCURRED_MEDIATION_ERROR,
        REACHED_TO_EMPTY_RENDER_TYPE
    }

    companion object {
        private val TAG = AdRenderer::class.java.simpleName
        const val ADS_EMPTY_MESSAGE = "Ads is empty."
        const val BEFORE_WATERFALL = "BEFORE_WATERFALL"
        const val AFTER_WATERFALL = "AFTER_WATERFALL"

        /**
         * Finds the provider for the adapter class and checks it against all four ad properties.
         */
        private fun matches(
            adapterClass: Class<out GfpAdAdapter>,
            renderType: AdNetwork,
            creativeType: CreativeType,
            productType: AdType2,
            renderSubType: NativeAdType
        ): Boolean = matchesProvider(
            ProviderManager.findProvider(adapterClass),
            renderType,
            creativeType,
            productType,
            renderSubType
        )

        private fun matchesProvider(
            provider: Provider?,
            renderType: AdNetwork,
            creativeType: CreativeType,
            productType: AdType2,
            renderSubType: NativeAdType
        ): Boolean {
            // A class with no registered provider never matches.
            if (provider == null) {
                return false
            }

            // Render and creative types need only be contained in the provider's sets, while
            // product type and sub render type must be exactly equal.
            return provider.renderType().contains(renderType) &&
                provider.creativeType().contains(creativeType) &&
                provider.productType() == productType &&
                provider.renderSubType() == renderSubType
        }
    }
}
