package unnamed

import net.daum.android.cafe.log.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Added to the cafe API client only in dev and inhouse flavors: logs each call's method, URL,
 * status code and time taken under the API tag.
 */
object DebugInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Logger.d(Logger.Tag.API, "%s %s -> %d (%d ms)", request.method, request.url, response.code, tookMs)
        return response
    }
}
