/*
 * Runs SDK startup and initialization. startSdk records the application context, may open a
 * crash-report session and flushes queued init events in the background. awaitInitialization and
 * requestInitialization then read a cached init response on a background thread and check it
 * against the app version and the publisher and service codes. If the cache is missing or outdated
 * they fetch a fresh response, apply it to providers and notify waiting listeners. The flags
 * initialized, initSuccess and initInProgress are mainly changed inside blocks synchronized on
 * this object, so concurrent callers either start one request or queue their listener. Writes and
 * deletes of the cached response go through a FIFO queue that one background drain empties at a
 * time.
 */
package com.naver.gfpsdk.internal

import android.content.Context
import android.os.Bundle
import android.view.View
import com.naver.ads.NasLogger
import com.naver.ads.inspector.lifecycleevent.FragmentLifecycleState
import com.naver.gfpsdk.GfpAdDebugger
import com.naver.gfpsdk.InternalGfpAdCacheManager
import com.naver.gfpsdk.mediation.ProviderConfiguration
import com.naver.gfpsdk.mediation.RtbProviderConfiguration
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AdDebuggerActivationStore
import unnamed.AppInfoProvider
import unnamed.Breadcrumb
import unnamed.BreadcrumbTracker
import unnamed.CrashReportSession
import unnamed.DeferredExecutor
import unnamed.DeferredTask
import unnamed.EventLogger
import unnamed.FileStorage
import unnamed.InitializationListener
import unnamed.InitializationResult
import unnamed.InitializationTracker
import unnamed.LifecycleEventReceiver
import unnamed.ManifestMetadata
import unnamed.NacManager
import unnamed.PropertyDelegate
import unnamed.SdkProperties
import unnamed.SdkPropertiesBuilder
import unnamed.ServerUrlProvider
import unnamed.UserProperties

internal object InternalGfpSdk {
    /**
     * PHASE_KEY, AVAILABLE_PROVIDERS_KEY and AUTO_INIT_KEY name entries in the crash-report
     * session metadata built in startSdk; INIT_RESPONSE_KEY is the FileStorage name of the cached
     * init response JSON.
     */
    const val PHASE_KEY = "gfpPhase"
    const val AVAILABLE_PROVIDERS_KEY = "availableProviders"
    const val AUTO_INIT_KEY = "autoInit"
    const val INIT_RESPONSE_KEY = "gfp_init_response"

    @JvmStatic
    var initialized = false
    /**
     * Holds the outcome of the last finished initialization and is written in onInitTaskComplete.
     */
    var initSuccess = false
    /**
     * True from the moment awaitInitialization starts a request until onInitTaskComplete runs, so
     * later callers only queue their listener.
     */
    var initInProgress = false
    /**
     * Copied from each applied response; checkTimestamp compares incoming timestamps against it.
     */
    var lastTimestamp: Long = 0
    /**
     * Set only when the response carries a non-blank notice message; a later response without one
     * leaves the previous value.
     */
    var notice: String? = null
    lateinit var applicationContext: Context
    var userId: String? = null
    private var breadcrumbTracker: BreadcrumbTracker? = null
    private var lifecycleCallbacks: LifecycleEventReceiver? = null
    private val TAG: String = this::class.java.simpleName
    var _userProperties: UserProperties by PropertyDelegate(DefaultUserProperties.create())
    var sdkProperties: SdkProperties by PropertyDelegate(SdkPropertiesBuilder().build())
    val eventLogger: EventLogger = EventLogger()
    /**
     * Listeners waiting for the initialization in flight; onInitTaskComplete calls and clears them
     * once.
     */
    val initListeners: CopyOnWriteArrayList<InitializationListener> = CopyOnWriteArrayList()

    val userProperties: UserProperties
        get() = _userProperties
    /**
     * Created in startSdk when the manifest enables crash reporting, and set to null if an init
     * response disables it.
     */
    var adDebugSession: CrashReportSession? = null
        private set
    /**
     * Returns null until startSdk has assigned applicationContext, so callers avoid touching an
     * uninitialized lateinit.
     */
    val instanceContext: Context?
        get() = if (::applicationContext.isInitialized) applicationContext else null

    /**
     * Pending disk-cache operations for the init response; this queue and cacheDrainScheduled are
     * guarded by the queue's monitor.
     */
    private val initCacheQueue = ArrayDeque<() -> Unit>()
    /**
     * True while a drain task is scheduled or running, so enqueues do not start a second drain.
     */
    private var cacheDrainScheduled = false

    class InitResult(
        override val success: Boolean,
        override val message: String,
    ) : InitializationResult

    /**
     * Names the first field whose cached value differs from the current one; it is serialized into
     * the cache-outdated init event.
     */
    data class OutdatedReason(
        val field: String,
        val cached: String,
        val current: String,
    )

    @JvmStatic
    fun initialize(
        context: Context,
        userId: String,
        breadcrumbTracker: BreadcrumbTracker,
        lifecycleCallbacks: LifecycleEventReceiver,
    ) {
        this.userId = userId
        this.breadcrumbTracker = breadcrumbTracker
        this.lifecycleCallbacks = lifecycleCallbacks
        /**
         * Hands the lifecycle receiver this fixed set of fragment states before any startup work
         * begins.
         */
        lifecycleCallbacks.onReceivedIgnoreFragmentLifecycleStates(
            setOf(
                FragmentLifecycleState.ATTACHED,
                FragmentLifecycleState.SAVE_INSTANCE_STATE,
                FragmentLifecycleState.VIEW_CREATED,
                FragmentLifecycleState.STARTED,
                FragmentLifecycleState.RESUMED,
                FragmentLifecycleState.PAUSED,
                FragmentLifecycleState.STOPPED,
                FragmentLifecycleState.VIEW_DESTROYED,
                FragmentLifecycleState.DETACHED,
            ),
        )
        NacManager.initialize(context)

        /**
         * startSdk and the optional auto-init run under one lock, so they cannot interleave with a
         * concurrent awaitInitialization. The nested lock taken by awaitInitialization does not
         * deadlock, because JVM monitors are reentrant.
         */
        synchronized(this@InternalGfpSdk) {
            startSdk(context)

            if (ManifestMetadata.autoInit) {
                awaitInitialization(applicationContext)
            }
        }
    }

    /**
     * Under the lock, this starts the SDK if needed and then takes one of three paths. If a
     * request is running, it only queues the listener. If none has succeeded yet, it queues the
     * listener and starts a request. If initialization already succeeded, it calls the listener
     * immediately. After a failed run initSuccess is false, so the next call requests again.
     */
    @JvmStatic
    fun awaitInitialization(
        context: Context,
        initListener: InitializationListener? = null,
    ) {
        synchronized(this@InternalGfpSdk) {
            if (!initialized) {
                NasLogger.i(TAG, "InternalGfpSdk is not started.")
                startSdk(context)
            }
            if (initInProgress) {
                initListener?.let { initListeners.add(it) }
            } else {
                if (initSuccess.not()) {
                    initInProgress = true
                    initListener?.let { initListeners.add(it) }
                    requestInitialization(context)
                } else if (initListener != null) {
                    InitResult(true, "GFP SDK is initialized.")
                    initListener.onInitialized()
                }
            }
        }
    }

    /**
     * Builds a three-stage pipeline. It reads the cache in the background, then resolves and
     * applies the response in the background, then finishes in onInitTaskComplete. The ad-debugger
     * check starts alongside without waiting for the pipeline.
     */
    @JvmStatic
    fun requestInitialization(context: Context) {
        InitializationTracker.onStart()
        logEvent(
            "sdk.initialize",
            mapOf(
                "publisherCd" to ManifestMetadata.publisherCd,
                "serviceCd" to ManifestMetadata.serviceCd.takeIf { it.isNotEmpty() },
            ),
        )
        DeferredExecutor.callInBackground {
            loadCachedInitResponse()
        }.continueWithInBackground { task ->
            applyInitResponseResult(task)
        }.addCompleteCallback({ task ->
            onInitTaskComplete(context, task)
        })
        checkAdDebuggerActivation()
    }

    /**
     * A null result sends resolveInitResponse to the network.
     */
    fun loadCachedInitResponse(): InitializationResponse? {
        val jsonObject = FileStorage.readFileAsJSONObject(INIT_RESPONSE_KEY)
        return InitializationResponse.createFromJSONObject(jsonObject)
    }

    /**
     * Runs the init request synchronously, so it must be called off the main thread, as the
     * pipeline does. It stamps the body with the current app version and codes and marks it as an
     * API result. It then queues the response for caching before returning it.
     */
    @JvmStatic
    fun requestInitResponse(
        appVersion: String?,
        publisherCd: String,
        serviceCd: String,
    ): InitializationResponse {
        val serverUrl = ServerUrlProvider.getGfpServerUrl() + "/is/v2"
        logInitEvent(
            initializeState = InitializeState.INITIALIZE_REQUEST,
        ) {
            JSONObject().apply {
                put("uri", serverUrl)
            }.toString()
        }
        val response = RequestFactory.createInitRequest().execute()
        // Empty codes are stored as null, and findOutdatedReason skips null cached codes. For
        // example, a response cached while serviceCd was "" is not invalidated later when
        // serviceCd becomes "abc".
        val initResponse = response.body.copy(
            appVersion = appVersion,
            publisherCd = publisherCd.takeIf { it.isNotEmpty() },
            serviceCd = serviceCd.takeIf { it.isNotEmpty() },
        ).also {
            it.isApiResult = true
        }
        cacheInitResponse(initResponse)
        return initResponse
    }

    fun resolveInitResponse(cachedResponse: InitializationResponse?): InitializationResponse {
        val appVersion = AppInfoProvider.applicationProperties.version
        val publisherCd = ManifestMetadata.publisherCd
        val serviceCd = ManifestMetadata.serviceCd

        val outdatedReason =
            cachedResponse?.let { findOutdatedReason(it, appVersion, publisherCd, serviceCd) }

        // There are three cases: no cache means fetch, an outdated cache means log, clear the ad
        // disk cache and fetch, and otherwise the cached response is used as is.
        return when {
            cachedResponse == null -> requestInitResponse(appVersion, publisherCd, serviceCd)
            outdatedReason != null -> {
                logInitEvent(
                    initializeState = InitializeState.INITIALIZE_CACHE_OUTDATED,
                ) {
                    outdatedReason.toJsonString()
                }
                clearDiskCacheInBackground()
                requestInitResponse(appVersion, publisherCd, serviceCd)
            }

            else -> cachedResponse
        }
    }

    /**
     * A positive timestamp that differs from lastTimestamp deletes the cached init response, so
     * the next initialization fetches from the server. For example, with lastTimestamp 100, a
     * response timestamp of 200 removes the cache, while 0 or 100 leaves it alone.
     */
    @JvmStatic
    fun checkTimestamp(response: TimestampedResponse?) {
        response?.timestamp?.let { lastTimestamp ->
            if (lastTimestamp > 0 && this.lastTimestamp != lastTimestamp) {
                removeCachedInitResponse()
            }
        }
    }

    /** Returns why a cached response no longer matches the current app, or null if it still does. */
    fun findOutdatedReason(
        response: InitializationResponse,
        appVersion: String?,
        publisherCd: String,
        serviceCd: String,
    ): OutdatedReason? {
        val cachedPublisherCd = response.publisherCd
        val cachedServiceCd = response.serviceCd
        return when {
            // Checks run in order and the first mismatch wins. The app version is compared even
            // when null, so a cached null against a current "1.2" is outdated, while the codes
            // count only when the cached value is non-null.
            response.appVersion != appVersion -> {
                OutdatedReason(
                    field = "appVersion",
                    cached = response.appVersion.orEmpty(),
                    current = appVersion.orEmpty(),
                )
            }

            cachedPublisherCd != null && cachedPublisherCd != publisherCd -> {
                OutdatedReason(
                    field = "publisherCd",
                    cached = cachedPublisherCd,
                    current = publisherCd,
                )
            }

            cachedServiceCd != null && cachedServiceCd != serviceCd -> {
                OutdatedReason(
                    field = "serviceCd",
                    cached = cachedServiceCd,
                    current = serviceCd,
                )
            }

            else -> null
        }
    }

    private fun OutdatedReason.toJsonString(): String {
        return JSONObject().apply {
            put("reason", this@toJsonString.field)
            put("cached", this@toJsonString.cached)
            put("current", this@toJsonString.current)
        }.toString()
    }

    /**
     * Takes the cached response from the previous pipeline stage, where a null result leads to a
     * network fetch.
     */
    private fun applyInitResponseResult(task: DeferredTask<*>): InitResult {
        val response = task.result as InitializationResponse?
        return applyInitResponseResult(resolveInitResponse(response))
    }

    /**
     * An error in the response turns into a failure result. Otherwise it logs the source, stores
     * the timestamp and forwards the crash-report flag and NAC. It then keeps any non-blank notice
     * and hands adapter settings and providers to ProviderManager.
     */
    fun applyInitResponseResult(response: InitializationResponse): InitResult {
        val error = response.error
        return when {
            error != null -> {
                failInitialization("${error.message}. [${error.code}]")
            }

            else -> {
                val initResultJson = response.json
                val isFromAPI = response.isApiResult
                val source = if (isFromAPI) "API" else "CACHE"
                logInitEvent(
                    initializeState = InitializeState.INITIALIZE_SUCCESS,
                ) {
                    JSONObject().apply {
                        put("source", source)
                        put("json", initResultJson)
                    }.toString()
                }

                lastTimestamp = response.lastTimestamp

                // A response without a crashReport section counts as crash reporting enabled.
                val crashReportEnable = response.crashReport?.enabled ?: true
                logEvent(
                    "sdk.initialize.success",
                    mapOf(
                        "isApiResult" to response.isApiResult,
                        "providers" to JSONObject().apply {
                            response.providers.forEach { configuration ->
                                put(configuration.type, configuration.value)
                            }
                        },
                        "crashReportEnable" to crashReportEnable,
                        "lastTimestamp" to response.lastTimestamp,
                        "nac" to response.nac
                    ),
                )

                val extras = Bundle().apply {
                    putBoolean(
                        "com.naver.gfpsdk.CRASH_DETECTOR_ENABLED",
                        crashReportEnable,
                    )
                }
                lifecycleCallbacks?.onReceivedExtras(extras)

                if (!crashReportEnable) {
                    adDebugSession = null
                }

                NacManager.updateNac(response.nac)

                response.settings
                    ?.notice
                    ?.message
                    ?.takeIf { value ->
                        value.isNotBlank()
                    }
                    ?.let { notice ->
                        this.notice = notice
                    }

                // Adapter configurations are applied before the provider list.
                ProviderManager.applyConfigurations(response.adapterSettings)
                ProviderManager.applyProviders(response.providers)
                InitResult(
                    success = true,
                    message = "GFP SDK is initialized.",
                )
            }
        }
    }

    /**
     * A task result that is null or not an InitResult, including a cast that throws, becomes a
     * failure result. Listeners get onInitialized whether or not initialization succeeded.
     * Provider initialization and the status event run after the lock is released.
     */
    fun onInitTaskComplete(context: Context, task: DeferredTask<*>) {
        val result = runCatching { task.result as InitResult? }
            .getOrNull()
            ?: failInitialization("Failed to initialization.")

        synchronized(this@InternalGfpSdk) {
            initSuccess = result.success
            initInProgress = false

            initListeners.forEach { it.onInitialized() }
            initListeners.clear()
        }

        ProviderManager.initializeProviders(context)
        logInitEvent(
            initializeState = InitializeState.PROVIDER_STATUS_COLLECTED,
        ) {
            val providers = ProviderManager.providerConfigurations.map { configuration ->
                val status = configuration.currentInitializationStatus
                // Providers that do not support initialization are reported as initialized.
                val initialized = status == ProviderConfiguration.InitializationStatus.INITIALIZED ||
                    status == ProviderConfiguration.InitializationStatus.NOT_SUPPORT_INITIALIZATION
                val rtb = configuration is RtbProviderConfiguration
                JSONObject().apply {
                    put("name", configuration.providerType.name)
                    put("sdkVersion", configuration.sdkVersion ?: "")
                    put("initialized", initialized)
                    put("rtb", rtb)
                }
            }
            JSONObject().apply {
                put("providers", JSONArray(providers))
            }.toString()
        }
    }

    /**
     * Logs the failure with logOut set, adds a breadcrumb and returns a failed InitResult carrying
     * the same reason.
     */
    fun failInitialization(reason: String): InitResult {
        logInitEvent(
            initializeState = InitializeState.INITIALIZE_FAIL,
            logOut = true,
        ) {
            JSONObject().apply {
                put("errorMessage", reason)
            }.toString()
        }

        logEvent(
            "sdk.initialize.failure",
            mapOf("message" to reason),
        )
        return InitResult(success = false, message = reason)
    }

    /**
     * The write is queued and runs later in the background, so the file may not exist yet when
     * this returns. A failed write is only logged.
     */
    @JvmStatic
    fun cacheInitResponse(initResponse: InitializationResponse) {
        NasLogger.v(TAG, "Cache init response.")
        enqueueInitCacheOp {
            if (FileStorage.writeFile(INIT_RESPONSE_KEY, initResponse.json).not()) {
                NasLogger.w(TAG, "Error while caching initialization response.")
            }
        }
    }

    /** Remove the disk-cached init response. */
    @JvmStatic
    fun removeCachedInitResponse() {
        NasLogger.v(TAG, "Remove cached init response.")
        enqueueInitCacheOp {
            FileStorage.deleteFile(INIT_RESPONSE_KEY)
        }
    }

    /**
     * Enqueue a disk-cache operation. A single background worker drains the
     * queue in FIFO order, so the operations never run concurrently.
     */
    private fun enqueueInitCacheOp(op: () -> Unit) {
        synchronized(initCacheQueue) {
            initCacheQueue.addLast(op)
            // Only the enqueue that finds no drain scheduled starts one; later ops are picked up
            // by that drain's loop.
            if (cacheDrainScheduled) return
            cacheDrainScheduled = true
        }
        // Scheduling happens outside the lock, so the background drain can start taking ops right
        // away.
        try {
            DeferredExecutor.callInBackground { drainInitCacheQueue() }
        } catch (e: Throwable) {
            // Scheduling failed: drop the queued ops and reset so a later
            // enqueue can reschedule.
            NasLogger.w(TAG, "Failed to schedule init cache drain: %s", e)
            synchronized(initCacheQueue) {
                initCacheQueue.clear()
                cacheDrainScheduled = false
            }
        }
    }

    /**
     * Takes one op at a time under the lock and runs it outside the lock. The flag is cleared in
     * the same lock as the empty check, so a racing enqueue either adds an op this loop will still
     * take or sees the flag false and schedules a new drain. A failing op is logged and the loop
     * continues.
     */
    private fun drainInitCacheQueue() {
        while (true) {
            val op = synchronized(initCacheQueue) {
                if (initCacheQueue.isEmpty()) {
                    cacheDrainScheduled = false
                    return@synchronized null
                }
                initCacheQueue.removeFirst()
            } ?: return
            runCatching { op() }.onFailure {
                NasLogger.w(TAG, "Init cache op failed: %s", it)
            }
        }
    }

    @JvmStatic
    fun onUserPropertiesChanged(userProperties: UserProperties) {
        _userProperties = userProperties
        val factory = UserPropertiesMonitor
        if (factory.isEnabled(userProperties)) {
            instanceContext?.let { context ->
                factory.getInstance(context).start()
            }
        } else {
            factory.peekInstance()?.stop()
        }
    }

    @JvmStatic
    fun resetUserProperties() {
        _userProperties = DefaultUserProperties.create()
    }

    @JvmStatic
    fun resetSdkProperties() {
        sdkProperties = SdkPropertiesBuilder().build()
    }

    @JvmStatic
    fun isInitSuccess(): Boolean {
        return synchronized(this@InternalGfpSdk) {
            initSuccess
        }
    }

    @JvmStatic
    fun startSdk(context: Context) {
        // Once startup has succeeded, later calls do nothing.
        if (initialized) return

        logEvent("sdk.startup", mapOf("userId" to userId))

        val appContext = context.applicationContext
        // Falls back to the given context when it has no application context.
        applicationContext = appContext ?: context

        // Summary of the available providers, reported as session metadata.
        val providersSummary = ProviderManager.providerConfigurations.joinToString(
            separator = ", ",
            prefix = "{",
            postfix = "}",
        ) {
            val typeName = it.providerType.name
            val version = it.sdkVersion ?: "-"
            "\"$typeName\": \"$version\""
        }

        if (ManifestMetadata.crashReportEnabled) {
            val autoInitEnabled = ManifestMetadata.autoInit
            val packageName = ManifestMetadata.packageName
            val sdkVersion = sdkProperties.sdkVersion
            val filter = setOf("com.naver.gfpsdk.", "com.iab.omid.library.navercorp.")
            adDebugSession = CrashReportSession(
                packageName,
                sdkVersion,
                filter,
                mapOf(
                    PHASE_KEY to sdkProperties.phase,
                    AVAILABLE_PROVIDERS_KEY to providersSummary,
                    AUTO_INIT_KEY to autoInitEnabled.toString(),
                ),
            )
        }

        // A blank publisher code throws IllegalStateException through error() and leaves
        // initialized false, so the next call runs startup again.
        if (ManifestMetadata.publisherCd.isBlank()) {
            error("com.naver.gfpsdk.PUBLISHER_CD metadata must have a string value.")
        } else {
            DeferredExecutor.callInBackground {
                flushEvents()
            }
            initialized = true
        }
    }

    fun checkAdDebuggerActivation() {
        // When the debugger was turned on in code, the server activation check is skipped.
        if (GfpAdDebugger.activationSource == GfpAdDebugger.ActivationSource.CODE) return

        DeferredExecutor.callInBackground {
            logAdDebugger()
        }
    }

    @JvmStatic
    fun clearDiskCacheInBackground() {
        DeferredExecutor.callInBackground {
            clearDiskCache()
        }
    }

    private fun clearDiskCache() {
        InternalGfpAdCacheManager.clearAllDiskCache(applicationContext)
    }

    /**
     * The JSON is passed as an unevaluated lambda, and the timestamp is taken at the moment of the
     * call.
     */
    private fun logInitEvent(initializeState: InitializeState, logOut: Boolean = false, jsonDataLazy: () -> String) {
        InitEventReporter.report(System.currentTimeMillis(), initializeState, jsonDataLazy, logOut)
    }

    @JvmStatic
    fun trackView(view: View) {
        // Attaches with a no-op impression callback.
        ViewTracker.attach(view) {}
    }

    @JvmStatic
    fun trackViewEvent(view: View, impressionTracker: (Boolean) -> Unit) {
        ViewTracker.attach(view, impressionTracker)
    }

    /**
     * Does nothing until initialize has stored a breadcrumb tracker; every breadcrumb uses the
     * category "gfp".
     */
    @JvmStatic
    @JvmOverloads
    fun logEvent(type: String, data: Map<String, Any?>, breadcrumb: String = "") {
        breadcrumbTracker?.addBreadcrumb(
            Breadcrumb(
                "gfp",
                type,
                data,
                breadcrumb,
            ),
        )
    }

    /**
     * A stored activation whose expiry is still in the future is applied without a request. For
     * example, an expiry 90,500 ms ahead gives 90 seconds, because integer division truncates.
     * Otherwise it fetches, applies and saves the server activation, and logs any failure at debug
     * level.
     */
    private fun logAdDebugger() {
        val storagePair = AdDebuggerActivationStore.load()
        storagePair?.let { (enabled, timestamp) ->
            val currentTime = System.currentTimeMillis()
            if (currentTime < timestamp) {
                val remainingSeconds = ((timestamp - currentTime) / 1000).toInt()
                GfpAdDebugger.setEnabledByServer(enabled, remainingSeconds)
                return
            }
        }

        try {
            val response = RequestFactory.createAdDebuggerActivationRequest()
            val activation = response.execute()
            val body = activation.body
            GfpAdDebugger.setEnabledByServer(body.enabled, body.durationSeconds)
            AdDebuggerActivationStore.save(body)
        } catch (e: Throwable) {
            NasLogger.d(TAG, "AdDebugger activation check failed: %s", e)
        }
    }

    private fun flushEvents() {
        InitEventReporter.flush()
    }
}
