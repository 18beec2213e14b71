/*
 * Builds a GET request whose only added query parameter carries every request field as one encoded
 * value. On construction, buildQueryParams gathers fields from h, the application properties and
 * the SDK properties; encodeQuery turns them into a Base64 string; init attaches it to the base
 * address from h and wraps the finished request properties. Factory keeps h so that each create
 * call makes a new request bound to its own cancellation token.
 */
package unnamed

import android.net.Uri
import android.util.Base64
import com.naver.ads.network.raw.HttpHeaders
import com.naver.ads.network.raw.HttpMethod
import com.naver.ads.network.raw.HttpRequestProperties
import com.naver.ads.network.raw.HttpUrlBuilder
import com.naver.gfpsdk.internal.a1
import com.naver.gfpsdk.internal.h3

/**
 * URL query parameter based request.
 * Key applied query parameters, and value data in base64 url safe encoding.
 */
internal class QueryParamsRequest(
    h: h3,
    override val cancellationToken: AdListener2,
) : BaseRawRequest(cancellationToken) {
    override val rawRequestProperties: AdTask

    init {
        // The base address comes from h, and the encoded blob is added under KEY_API_KEY.
        val uri: Uri = Validate.checkNotNull(
            HttpUrlBuilder.from(h.r())
                .addQueryParam(KEY_API_KEY, encodeQuery(h))
                .toUri()
        )

        rawRequestProperties = BackgroundExecutor.forResult(
            HttpRequestProperties.Builder()
                .uri(uri)
                .method(HttpMethod.GET)
                .headers(
                    HttpHeaders()
                        .put("Content-Type", "application/json;charset=UTF-8")
                )
                .build()
        )
    }

    fun encodeQuery(h: h3): String {
        val queryParams = buildQueryParams(h)
        // The capacity matches the map size, which is an upper bound because null entries are
        // skipped.
        return ArrayList<String>(queryParams.size)
            .apply {
                for ((key, value) in queryParams) {
                    // Null entries are dropped and non-null values are written with their string
                    // form, so rid set to 7 and av set to null give just rid=7.
                    if (value != null) {
                        add(key + "=" + value)
                    }
                }
            }
            .joinToString(QUERY_SEPARATOR)
            .toByteArray(Charsets.UTF_8)
            .let { Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) }
    }

    fun buildQueryParams(h: h3): Map<String, Any?> {
        val applicationProperties = ApplicationInfoProvider.applicationProperties
        val sdkProperties = a1.n()
        // mapOf keeps insertion order, so the encoded text lists the keys in this order, and the
        // SDK name is always Android.
        return mapOf(
            KEY_REQUEST_ID to h.p(),
            KEY_REQUEST_TYPE to h.q(),
            KEY_APP_VERSION to applicationProperties.version,
            KEY_APP_NAME to applicationProperties.name,
            KEY_URL to h.l(),
            KEY_APP_PACKAGE_NAME to h.j(),
            KEY_PLACEMENT_ID to h.k(),
            KEY_CAMPAIGN_ID to h.n(),
            KEY_CREATIVE_ID to h.o(),
            KEY_SDK_NAME to "Android",
            KEY_SDK_VERSION to sdkProperties.sdkVersion,
            KEY_STORE_NAME to h.s(),
        )
    }

    /**
     * Each create call builds a fresh request from the same h.
     */
    class Factory(private val h: h3) : RawRequestFactory {
        override fun create(cancellationToken: AdListener2): RawRequestPropertiesProvider {
            return QueryParamsRequest(h, cancellationToken)
        }
    }

    companion object {
        const val QUERY_SEPARATOR = "&"

        const val KEY_REQUEST_ID = "rid"
        const val KEY_REQUEST_TYPE = "rt"
        const val KEY_APP_VERSION = "av"
        const val KEY_APP_NAME = "an"
        const val KEY_URL = "u"
        const val KEY_APP_PACKAGE_NAME = "apn"
        const val KEY_PLACEMENT_ID = "pi"
        const val KEY_CAMPAIGN_ID = "cid"
        const val KEY_CREATIVE_ID = "crid"
        const val KEY_SDK_NAME = "sn"
        const val KEY_SDK_VERSION = "sv"
        const val KEY_STORE_NAME = "stn"

        /**
         * This key holds the whole encoded blob, not a single field.
         */
        const val KEY_API_KEY = "k"
    }
}
