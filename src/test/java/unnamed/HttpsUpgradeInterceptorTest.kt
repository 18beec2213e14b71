/*
 * Checks two OkHttp interceptors against a fake network end that records the request and answers
 * 200 without connecting. HttpsUpgradeInterceptor rewrites http requests to https.
 * CafeErrorCompatInterceptor wraps a failure from further down the chain in
 * CafeErrorCompatException. Interceptors run in the order they are added, so the one under test
 * comes before the one that observes or fails.
 */
package unnamed

import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import java.io.IOException

class HttpsUpgradeInterceptorTest {
    /**
     * Each call overwrites this, so a test reads it right after the call it checks.
     */
    private var sent: Request? = null

    // The network end of the chain: records what reaches it and answers without a connection.
    private val network = Interceptor { chain ->
        sent = chain.request()
        // An application interceptor may return a response without calling proceed, so no socket
        // is opened.
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("".toResponseBody()).build()
    }

    private fun call(client: OkHttpClient, url: String) = client.newCall(Request.Builder().url(url).build()).execute()

    @Test
    fun plainHttpIsSentAsHttpsKeepingHostPathQueryAndPort() {
        // As CafeGlideModule builds its client.
        val client = OkHttpClient.Builder().addInterceptor(HttpsUpgradeInterceptor()).addInterceptor(network).build()

        call(client, "http://img.example.test:8080/a/b.png?w=10")
        // Only the scheme changes, and port 8080, the path and the query are carried over.
        assertEquals("https://img.example.test:8080/a/b.png?w=10", sent!!.url.toString())

        call(client, "https://img.example.test/c.png")
        // An https URL passes through unchanged.
        assertEquals("https://img.example.test/c.png", sent!!.url.toString())
    }

    @Test
    fun aFailureFurtherDownTheChainLeavesAsCafeErrorCompatException() {
        val client = OkHttpClient.Builder().addInterceptor(CafeErrorCompatInterceptor())
            .addInterceptor(Interceptor { throw IOException("down") }).build()
        try {
            call(client, "https://api.example.test/")
            fail()
        } catch (e: CafeErrorCompatException) {
            // The original IOException is kept as the wrapper's throwable.
            assertEquals("down", e.throwable.message)
        }
    }
}
