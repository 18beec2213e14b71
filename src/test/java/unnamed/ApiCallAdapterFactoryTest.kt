/*
 * Checks that the call adapter factory turns a Retrofit method returning Flow into a cold flow.
 * Calling the method makes no request, each collection makes exactly one, and an unsuccessful
 * status is thrown as HttpException. An interceptor answers in place of the network and counts
 * calls, so the second call gets a 500.
 */
package unnamed

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET

class ApiCallAdapterFactoryTest {
    interface Api {
        @GET("v1/apphome/trends")
        fun trends(): Flow<String>
    }

    /**
     * The count is shared across the test and decides which status the interceptor returns.
     */
    private var calls = 0

    // Answers without a connection: 200 with the path, or 500 for the second call.
    private val network = Interceptor { chain ->
        calls++
        val code = if (calls == 2) 500 else 200
        // The body is the request's encoded path, so the collected value shows how the base URL
        // and the relative path were joined.
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("x")
            .body(chain.request().url.encodedPath.toResponseBody()).build()
    }

    private val retrofit = Retrofit.Builder()
        .baseUrl("http://localhost/api/")
        .client(OkHttpClient.Builder().addInterceptor(network).build())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(ApiCallAdapterFactory())
        .build()

    @Test
    fun aFlowCallRunsAtEachCollectionAndThrowsAnUnsuccessfulAnswer() = runBlocking {
        val trends = retrofit.create(Api::class.java).trends()
        // Creating the flow issues no request.
        assertEquals(0, calls)
        assertEquals("/api/v1/apphome/trends", trends.first())
        try {
            trends.first()
            fail("a 500 answer must be thrown")
        } catch (e: HttpException) {
            assertEquals(500, e.code())
        }
        // Two collections made exactly two requests: none at creation and no repeats.
        assertEquals(2, calls)
    }

    @Test
    fun otherReturnTypesAreLeftToTheNextAdapter() {
        // Returning null from get tells Retrofit to try the next factory, and Observable is not
        // handled here.
        assertNull(ApiCallAdapterFactory().get(Observable::class.java, emptyArray(), retrofit))
    }
}
