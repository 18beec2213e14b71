/*
 * Builds one shared OkHttp client for ad network traffic and sends background requests through it.
 * getOrCreate keeps a single NetworkClient, and its lazily built client sends every call through
 * HeaderInterceptor. The interceptor sets User-Agent and Cookie, times the call, stores Set-Cookie
 * values and wraps the body so that runtime errors while reading become IOExceptions. fetchUrl and
 * fetchUrls launch calls on IO coroutines with a no-store cache policy and discard the bodies.
 * fetchUrls can rewrite each URL first and attach an EventLoggerListener that turns OkHttp call
 * events into log lines for a per-URL callback.
 */
package com.kakao.adfit.network

import android.content.Context
import android.os.SystemClock
import com.kakao.adfit.common.matrix.MatrixEvent
import com.kakao.adfit.common.matrix.MatrixLevel
import com.kakao.adfit.common.matrix.MatrixReporter
import com.kakao.adfit.device.AdFitLogger
import com.kakao.adfit.device.CookieStore
import com.kakao.adfit.device.DeviceInfo
import com.kakao.adfit.matrix.MatrixLog
import com.kakao.adfit.network.ResponseCallbackFactory.ResponseCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.Source
import okio.buffer
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * HTTP 요청을 담당하는 Client 클래스 입니다.
 *
 */
class NetworkClient private constructor(context: Context) {

    companion object {

        /**
         * Holds the single instance; it is only read and written inside the synchronized
         * getOrCreate.
         */
        private var instance: NetworkClient? = null

        /**
         * Matches any character outside printable ASCII, that is outside space (0x20) through
         * tilde (0x7E).
         */
        val nonAsciiRegex = "[^ -~]".toRegex()

        /**
         * Replaces each such character with '?', because OkHttp throws when a header value holds
         * non-ASCII characters. For example, "café" becomes "caf?". Tabs and line breaks are
         * replaced too.
         */
        fun sanitize(value: CharSequence): String {
            return value.replace(nonAsciiRegex, "?")
        }

        @Synchronized
        fun getOrCreate(context: Context): NetworkClient {
            // The application context is stored rather than the caller's context, so the
            // long-lived instance does not hold an Activity. Later calls return the first instance
            // and ignore their context argument.
            return instance ?: NetworkClient(context.applicationContext).also { instance = it }
        }

        // Wraps the body so that runtime errors while reading surface as IOExceptions
        fun wrapResponseBody(response: Response): Response {
            // A response without a body is returned unchanged.
            val body = response.body ?: return response
            val reccSource = BodySource(body.source())
            // Keeps the original content type and length, so callers see the same metadata while
            // reads go through BodySource.
            val reccBody = reccSource.buffer().asResponseBody(body.contentType(), body.contentLength())
            return response.newBuilder().body(reccBody).build()
        }

        /**
         * noCache makes OkHttp revalidate with the server instead of serving a stored response,
         * and noStore keeps the response out of the disk cache.
         */
        val noStoreCacheControl: CacheControl = CacheControl.Builder()
            .noCache()
            .noStore()
            .build()
    }

    /**
     * Added with addInterceptor in buildClient, so it runs once per call, in front of the cache
     * and network layers.
     */
    class HeaderInterceptor(private val context: Context) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val url = request.url
            val requestBuilder = request.newBuilder()
                .header("User-Agent", sanitize(DeviceInfo.getWebUserAgent(context)))
            CookieStore.instance.getCookie(url)?.let { cookie ->
                if (cookie.isNotBlank()) {
                    requestBuilder.header("Cookie", sanitize(cookie))
                }
            }
            // Hosts with this suffix get their connection closed after each response instead of
            // returned to the pool. The change is reported at LOG level on every such request.
            if (url.host.endsWith(".mediacategory.com")) {
                MatrixReporter.instance.report(MatrixLog.create("Added 'Connection: close' for ${url.host}", level = MatrixLevel.LOG))
                requestBuilder.header("Connection", "close")
            }
            val adjustedRequest = requestBuilder.build()
            // The measured time covers the rest of the chain up to the response headers, not the
            // reading of the body.
            val stTime = SystemClock.elapsedRealtime()
            val response = try {
                chain.proceed(adjustedRequest)
            } catch (io: IOException) {
                throw io
            } catch (e: Exception) {
                val event = MatrixEvent.create(e = e)
                event.setExtras(mapOf("url" to url.toString()))
                MatrixReporter.instance.report(event)
                throw IOException("An unexpected error occurred while processing the HTTP request.", e)
            }
            val elapsedTime = SystemClock.elapsedRealtime() - stTime
            // The length prints -1 when the body is absent or its length is unknown.
            AdFitLogger.debug("HTTP Request [code = ${response.code}][len = ${response.body?.contentLength() ?: -1}][elapsed = ${elapsedTime}ms] $url")
            try {
                // Each Set-Cookie value is stored against the request URL. flush runs once after
                // the loop, and only when at least one cookie arrived.
                val cookies = response.headers("Set-Cookie")
                if (cookies.isNotEmpty()) {
                    for (cookie in cookies) {
                        CookieStore.instance.setCookie(url, cookie)
                    }
                    CookieStore.instance.flush()
                }
            } catch (e: Exception) {
                val event = MatrixEvent.create(e = e)
                event.setExtras(mapOf("url" to url.toString()))
                MatrixReporter.instance.report(event)
                AdFitLogger.error("Failed to set cookie.", e)
            }
            return wrapResponseBody(response)
        }
    }

    /**
     * Forwards each OkHttp call event to the callback's onLog as a short text line. The line
     * includes the protocol, address, error, status code or handshake where the event carries one.
     */
    class EventLoggerListener(private val listener: ResponseCallback) : EventListener() {

        override fun cacheConditionalHit(call: Call, cachedResponse: Response) {
            listener.onLog("cacheConditionalHit()")
        }

        override fun cacheHit(call: Call, cachedResponse: Response) {
            listener.onLog("cacheHit()")
        }

        override fun cacheMiss(call: Call) {
            listener.onLog("cacheMiss()")
        }

        override fun callEnd(call: Call) {
            listener.onLog("callEnd()")
        }

        override fun callFailed(call: Call, ioe: IOException) {
            listener.onLog("callFailed(): e = $ioe")
        }

        override fun callStart(call: Call) {
            listener.onLog("callStart()")
        }

        override fun canceled(call: Call) {
            listener.onLog("canceled()")
        }

        override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
            listener.onLog("connectEnd(): protocol = $protocol")
        }

        override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
            listener.onLog("connectFailed(): protocol = $protocol, e = $ioe")
        }

        override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
            listener.onLog("connectStart(): address = $inetSocketAddress, proxy = $proxy")
        }

        override fun connectionAcquired(call: Call, connection: Connection) {
            listener.onLog("connectionAcquired()")
        }

        override fun connectionReleased(call: Call, connection: Connection) {
            listener.onLog("connectionReleased()")
        }

        override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
            listener.onLog("dnsEnd()")
        }

        override fun dnsStart(call: Call, domainName: String) {
            listener.onLog("dnsStart()")
        }

        override fun proxySelectEnd(call: Call, url: HttpUrl, proxies: List<Proxy>) {
            listener.onLog("proxySelectEnd()")
        }

        override fun proxySelectStart(call: Call, url: HttpUrl) {
            listener.onLog("proxySelectStart()")
        }

        override fun requestBodyEnd(call: Call, byteCount: Long) {
            listener.onLog("requestBodyEnd()")
        }

        override fun requestBodyStart(call: Call) {
            listener.onLog("requestBodyStart()")
        }

        override fun requestFailed(call: Call, ioe: IOException) {
            listener.onLog("requestFailed(): e = $ioe")
        }

        override fun requestHeadersEnd(call: Call, request: Request) {
            listener.onLog("requestHeadersEnd()")
        }

        override fun requestHeadersStart(call: Call) {
            listener.onLog("requestHeadersStart()")
        }

        override fun responseBodyEnd(call: Call, byteCount: Long) {
            listener.onLog("responseBodyEnd()")
        }

        override fun responseBodyStart(call: Call) {
            listener.onLog("responseBodyStart()")
        }

        override fun responseFailed(call: Call, ioe: IOException) {
            listener.onLog("responseFailed(): e = $ioe")
        }

        override fun responseHeadersEnd(call: Call, response: Response) {
            listener.onLog("responseHeadersEnd(): code = ${response.code}")
        }

        override fun responseHeadersStart(call: Call) {
            listener.onLog("responseHeadersStart()")
        }

        override fun satisfactionFailure(call: Call, response: Response) {
            listener.onLog("satisfactionFailure()")
        }

        override fun secureConnectEnd(call: Call, handshake: Handshake?) {
            listener.onLog("secureConnectEnd(): handshake = $handshake")
        }

        override fun secureConnectStart(call: Call) {
            listener.onLog("secureConnectStart()")
        }
    }

    /**
     * Receives a function reference rather than a client, so the image-loader client is only built
     * when the jar invokes it.
     */
    val cookieJar: PersistentCookieJar = PersistentCookieJar(context, ::createImageLoaderHttpClient)

    /**
     * Built on the first access of client, so the cache directory and socket factory are set up
     * only when a request needs them.
     */
    private val lazyClient: OkHttpClient by lazy { buildClient(context) }

    val client: OkHttpClient
        get() = lazyClient

    /**
     * Derived with newBuilder, so it shares the main client's connection pool, dispatcher, cache
     * and HeaderInterceptor. It halves every timeout to 5000 ms and allows retries on connection
     * failure. Calling it forces lazyClient to be built.
     */
    private fun createImageLoaderHttpClient(): OkHttpClient {
        return client.let { c ->
            c.newBuilder()
                .connectTimeout(5000, TimeUnit.MILLISECONDS)
                .readTimeout(5000, TimeUnit.MILLISECONDS)
                .writeTimeout(5000, TimeUnit.MILLISECONDS)
                .callTimeout(5000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .build()
        }
    }

    /**
     * All four timeouts are 10000 ms, and failed connections are not retried. The disk cache holds
     * 5 * 1024 * 1024 = 5,242,880 bytes under cacheDir. Cookies come from HeaderInterceptor, since
     * no cookie jar is installed here.
     */
    private fun buildClient(context: Context): OkHttpClient {
        return OkHttpClient.Builder()
            .socketFactory(ProxySocketFactory.instance)
            .connectTimeout(10000, TimeUnit.MILLISECONDS)
            .readTimeout(10000, TimeUnit.MILLISECONDS)
            .writeTimeout(10000, TimeUnit.MILLISECONDS)
            .callTimeout(10000, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false)
            .cache(Cache(File(context.cacheDir, "com.kakao.adfit.cache"), 5L * 1024 * 1024))
            .addInterceptor(HeaderInterceptor(context))
            .build()
    }

    fun fetchUrl(url: String) {
        try {
            // url() throws IllegalArgumentException for a malformed URL; that error lands in the
            // outer catch and is reported with the URL.
            val request = Request.Builder().url(url).cacheControl(noStoreCacheControl).build()
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            scope.launch {
                try {
                    // The body is closed unread and I/O errors are dropped, so only the sending of
                    // the request has an effect.
                    client.newCall(request).execute().use {
                    }
                } catch (e: IOException) {
                }
            }
        } catch (e: Exception) {
            MatrixReporter.instance.report(RuntimeException("Failed to request URL [url = $url]", e))
        }
    }

    fun fetchUrls(
        urls: List<String>,
        urlRewriterProvider: UrlRewriter.Provider?,
        localLoggerProvider: ResponseCallbackFactory?
    ) {
        // The rewriter is obtained once and reused for every URL in the list.
        val urlRewriter = urlRewriterProvider?.invoke()
        // One builder is shared by all iterations. Each url() call replaces the previous URL, and
        // the request is built before the next iteration changes it.
        val requestBuilder = Request.Builder().cacheControl(noStoreCacheControl)
        // Each URL has its own try, so a bad URL is reported and the remaining URLs are still
        // sent.
        urls.forEach { url ->
            try {
                val adjustedUrl = if (urlRewriter != null && UrlRewriter.canRewrite(url)) {
                    UrlRewriter.rewrite(url, urlRewriter)
                } else url
                val request = requestBuilder.url(adjustedUrl).build()
                // The callback is created for the rewritten URL, not the original one.
                val listener = localLoggerProvider?.createCallback(adjustedUrl)
                CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                    try {
                        newClientWithListener(listener).newCall(request).execute().use { response ->
                            if (!response.isSuccessful && listener != null) {
                                listener.onFailedResponse(response)
                            }
                        }
                    } catch (e: IOException) {
                        // Connection, timeout and wrapped body-read failures reach onError;
                        // without a listener they are dropped.
                        listener?.onError(e)
                    }
                }
            } catch (e: Exception) {
                MatrixReporter.instance.report(RuntimeException("Failed to request URL [url = $url]", e))
            }
        }
    }

    /**
     * Returns the shared client when there is nothing to log. Otherwise it returns a copy that
     * shares the client's pools and feeds events to this callback through an EventLoggerListener.
     */
    fun newClientWithListener(listener: ResponseCallback?): OkHttpClient {
        if (listener == null) return client
        return client.newBuilder()
            .eventListener(EventLoggerListener(listener))
            .build()
    }

    /**
     * Lets wrapResponseBody turn RuntimeExceptions thrown while reading the body into
     * IOExceptions. The byte count, or -1 at the end of the stream, comes from the delegate
     * unchanged.
     */
    private class BodySource(delegate: Source) : ForwardingSource(delegate) {

        override fun read(sink: Buffer, bCount: Long): Long {
            return try {
                super.read(sink, bCount)
            } catch (e: RuntimeException) {
                throw IOException("An unexpected error occurred while reading the response body.", e)
            }
        }
    }
}
