/*
 * Builds LogApi with Retrofit over an OkHttp client whose interceptor answers every call. It then
 * checks that sendLogToApi sends a POST to the logger path, with each map entry as a query
 * parameter.
 */
package unnamed

import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class LogApiTest {

    @Test
    fun sendLogToApiPostsTheParamsAsQueryToTheLoggerPath() {
        // Holds the request the interceptor saw; it is read only after the call has completed.
        var sent: Request? = null
        // Answers every call itself, so nothing leaves the test.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            sent = chain.request()
            // A 200 response with an empty JSON object body lets the Completable finish normally.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(200).message("OK").body("{}".toResponseBody()).build()
        }).build()
        // The trampoline scheduler runs the call on the calling thread, so blockingAwait returns
        // only after the interceptor has recorded the request.
        val api = Retrofit.Builder()
            .baseUrl("http://localhost/mcafe/api/")
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.trampoline()))
            .build()
            .create(LogApi::class.java)

        // The space in msg checks URL encoding, and the empty api value checks that an empty entry
        // is still sent as a parameter.
        api.sendLogToApi(linkedMapOf("key" to "crash", "msg" to "a b", "api" to "")).blockingAwait()

        val request = sent!!
        assertEquals("POST", request.method)
        // The endpoint path is resolved under the base URL's /mcafe/api/ path, giving the full
        // path here.
        assertEquals("/mcafe/api/v1/manage/logger", request.url.encodedPath)
        assertEquals("crash", request.url.queryParameter("key"))
        assertEquals("a b", request.url.queryParameter("msg"))
        assertEquals("", request.url.queryParameter("api"))
    }
}
