package unnamed

import com.naver.gfpsdk.GfpError
import java.util.Collections
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * All the data collected for a single ad load operation.
 */
public class AdLoadInfo {

    /**
     * The identifier of the ad request.
     */
    internal var requestId: String? = null

    /**
     * The time the ad load request was made.
     */
    internal var requestTimeMillis: Long? = null

    /**
     * The time the ad load response was received.
     */
    internal var receiveTimeMillis: Long? = null

    /**
     * The start time of the adapter that loaded an ad.
     */
    internal var adapterLoadStartTimeMillis: Long? = null

    /**
     * The end time of the adapter that loaded an ad.
     */
    internal var adapterLoadEndTimeMillis: Long? = null

    /**
     * The name of the adapter that loaded an ad.
     */
    internal var loadedAdapterName: String? = null

    /**
     * All [AdapterResponse]s for all adapters requested to load an ad.
     */
    internal var adapterResponses: List<AdapterResponse> = emptyList()

    /**
     * All [GfpError]s that occurred during the process of loading an ad
     */
    internal var errors: List<GfpError> = emptyList()

    /**
     * The creative identifier of the ad that was loaded by an adapter
     */
    internal var loadedCreativeId: String? = null

    /**
     * The latency from the request ([requestTimeMillis]) to the ad receive
     * ([receiveTimeMillis]) in milliseconds.
     */
    public val adCallLatency: Long
        get() = requestTimeMillis?.let { requestTime -> receiveTimeMillis?.let { receiveTime -> receiveTime - requestTime } } ?: 0

    /**
     * The latency from the moment the adapter that loaded an ad began loading to the moment
     * it finished loading.
     */
    public val adapterLoadLatency: Long
        get() = adapterLoadStartTimeMillis?.let { loadStart -> adapterLoadEndTimeMillis?.let { loadEnd -> loadEnd - loadStart } } ?: 0

    /**
     * The latency from the ad load request to the moment the adapter that loaded an ad
     * finished loading.
     */
    public val totalLoadLatency: Long
        get() = requestTimeMillis?.let { requestTime -> adapterLoadEndTimeMillis?.let { loadEnd -> loadEnd - requestTime } } ?: 0

    public fun getRequestId(): String? = requestId

    public fun getLoadedAdapterName(): String? = loadedAdapterName

    public fun getLoadedCreativeId(): String? = loadedCreativeId

    /**
     * The wrapper blocks callers from mutating through the returned view; it does not copy, so a
     * later reassignment of the field is not reflected in an earlier result.
     */
    public fun getAdapterResponses(): List<AdapterResponse> = Collections.unmodifiableList(adapterResponses)

    public fun getErrors(): List<GfpError> = Collections.unmodifiableList(errors)

    @Throws(JSONException::class)
    public fun toJSON(): JSONObject = JSONObject().apply {
        // Missing values are written as the string "null", not JSON null, so a reader sees the key
        // with a string value rather than an absent or null entry.
        put("requestId", requestId ?: "null")
        // Each latency is 0 when either of its timestamps is unset, so 0 here can mean "not
        // measured" as well as an instant response.
        put("adCallLatency", adCallLatency)
        put("totalLoadLatency", totalLoadLatency)
        put("adapterLoadLatency", adapterLoadLatency)
        put("loadedAdapterName", loadedAdapterName ?: "null")
        put("loadedCreativeId", loadedCreativeId ?: "null")
        put("adapterResponses", JSONArray().apply {
            adapterResponses.forEach { put(it.toJSON()) }
        })
        put("errors", JSONArray().apply {
            errors.forEach { put(it.toJSON()) }
        })
    }

    override fun toString(): String {
        return try {
            // Pretty-printed with an indent of 2; any JSONException, including one from a nested
            // adapter or error, is reported as the fixed message instead of being thrown.
            toJSON().toString(2)
        } catch (e: JSONException) {
            toStringErrorMessage
        }
    }

    public companion object {
        @JvmStatic
        internal fun fromCollector(
            loadInfo: LoadedAdInfo,
            adapterLoads: List<LoadedAdInfo.AdapterLoadRecord>,
            gfpErrors: List<GfpError>
        ): AdLoadInfo {
            return AdLoadInfo().apply {

                // Request and receive times come straight from the collector and may stay null,
                // which makes adCallLatency and totalLoadLatency read as 0.
                this.requestId = loadInfo.requestId
                this.requestTimeMillis = loadInfo.requestTimeMillis
                this.receiveTimeMillis = loadInfo.receiveTimeMillis

                this.errors = gfpErrors
                // One response per adapter load record, in the same order, including adapters that
                // failed or never finished.
                this.adapterResponses = adapterLoads.map {
                    AdapterResponse(
                        it.adapterName,
                        it.loadStartTimeMillis,
                        it.loadEndTimeMillis,
                        it.loadErrorTimeMillis,
                        it.error
                    )
                }

                // The last adapter that finished loading is the one that loaded the ad.
                adapterLoads.findLast { it.loadEndTimeMillis != null }?.let { loadedMediation ->
                    loadedCreativeId = loadedMediation.creativeId
                    // Left null when no record has an end time, e.g. every adapter errored, so
                    // adapterLoadLatency and totalLoadLatency read as 0. With request at 1000,
                    // this start at 1200 and end at 1500, adapterLoadLatency is 300 and
                    // totalLoadLatency is 500.
                    adapterLoadStartTimeMillis = loadedMediation.loadStartTimeMillis
                    loadedAdapterName = loadedMediation.adapterName
                    adapterLoadEndTimeMillis = loadedMediation.loadEndTimeMillis
                }
            }
        }

        internal const val tag = "GfpResponseInfo"
        internal const val toStringErrorMessage = "Error forming toString output."
    }

    /**
     * All the data collected for a single adapter during its requested ad load operation.
     */
    public data class AdapterResponse(
        /**
         * The name of the adapter the data is for.
         */
        internal val adapterName: String?,

        /**
         * The time in milliseconds when the adapter began loading.
         */
        internal val loadStartTimeMillis: Long?,

        /**
         * The time in milliseconds when the adapter successfully finished loading an ad.
         */
        internal val loadEndTimeMillis: Long?,

        /**
         * The time in milliseconds when the adapter encountered an error while loading an ad.
         */
        internal val loadErrorTimeMillis: Long?,

        /**
         * The [GfpError] the adapter encountered while loading an ad.
         */
        internal val error: GfpError?
    ) {
        /**
         * The latency in milliseconds between an adapter's [loadStartTimeMillis] and success [loadEndTimeMillis].
         */
        public val loadLatency: Long
            get() = loadStartTimeMillis?.let { loadStart -> loadEndTimeMillis?.let { loadEnd -> loadEnd - loadStart } } ?: 0

        /**
         * The latency in milliseconds between an adapter's [loadStartTimeMillis] and [loadErrorTimeMillis].
         */
        public val loadErrorLatency: Long
            get() = loadStartTimeMillis?.let { loadStart -> loadErrorTimeMillis?.let { loadEnd -> loadEnd - loadStart } } ?: 0

        public fun getAdapterName(): String? = adapterName

        public fun getError(): GfpError? = error

        @Throws(JSONException::class)
        public fun toJSON(): JSONObject = JSONObject().apply {
            put("adapterName", adapterName ?: "null")
            // A failed adapter has no end time, so its loadLatency is 0 and only loadErrorLatency
            // carries a value.
            put("loadLatency", loadLatency)
            put("loadErrorLatency", loadErrorLatency)
            // The nested error is a JSON object when present and the string "null" otherwise, so
            // consumers must handle both types under this key.
            put("error", error?.toJSON() ?: "null")
        }

        override fun toString(): String {
            return try {
                toJSON().toString(2)
            } catch (e: JSONException) {
                AdLoadInfo.toStringErrorMessage
            }
        }
    }
}
