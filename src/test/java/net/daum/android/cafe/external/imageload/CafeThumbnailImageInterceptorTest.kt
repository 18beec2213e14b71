/*
 * Checks the fallback in CafeThumbnailImageInterceptor. A thumbnail load that fails with HTTP 415
 * is proceeded a second time with the request's errorUrl, while a 404 returns the first result.
 * FailingChain answers every proceed with an ErrorResult that carries an HttpException of a fixed
 * code. It also records each request's data, so the test can see which URLs were tried and in what
 * order.
 */
package net.daum.android.cafe.external.imageload

import androidx.test.core.app.ApplicationProvider
import coil.intercept.Interceptor
import coil.network.HttpException
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.Size
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImageRequest
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CafeThumbnailImageInterceptorTest {
    /**
     * The test compares only the requestUrl and errorUrl that this request exposes, whatever
     * values they come to.
     */
    private val thumbnail = CafeThumbnailImageRequest(
        origin = "https://t1.daumcdn.net/cafeattach/abc.jpg",
        requestOption = ImageSpec.ResizeSpec(100, 100),
        errorOption = ImageSpec.CropSpec(50, 50),
    )

    /** Answers every request with an HTTP error of the given code and records what was asked for. */
    private class FailingChain(override val request: ImageRequest, private val code: Int) : Interceptor.Chain {
        val asked = mutableListOf<Any?>()
        // ORIGINAL size, and withSize and withRequest returning this, keep the chain unchanged;
        // only proceed affects the result.
        override val size: Size get() = Size.ORIGINAL
        override fun withSize(size: Size): Interceptor.Chain = this
        override fun withRequest(request: ImageRequest): Interceptor.Chain = this
        override suspend fun proceed(request: ImageRequest): ImageResult {
            asked += request.data
            // OkHttp's Response.Builder needs a request, protocol, code and message before build
            // succeeds, so all four are set.
            val response = Response.Builder().request(Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("error").build()
            return ErrorResult(null, request, HttpException(response))
        }
    }

    private fun chain(code: Int) =
        FailingChain(ImageRequest.Builder(ApplicationProvider.getApplicationContext()).data(thumbnail).build(), code)

    @Test
    fun unsupportedMediaTypeRetriesWithTheErrorUrlAndOtherErrorsDoNot() = runBlocking {
        val unsupported = chain(415)
        val retried = CafeThumbnailImageInterceptor().intercept(unsupported)
        // A 415 leads to a second proceed with the error URL, and the interceptor returns that
        // second result.
        assertEquals(listOf<Any?>(thumbnail.requestUrl, thumbnail.errorUrl), unsupported.asked)
        assertEquals(thumbnail.errorUrl, retried.request.data)

        val notFound = chain(404)
        val first = CafeThumbnailImageInterceptor().intercept(notFound)
        // A 404 gives only one proceed, and the returned result's request data is the very object
        // that proceed recorded.
        assertEquals(listOf<Any?>(thumbnail.requestUrl), notFound.asked)
        assertSame(notFound.asked.single(), first.request.data)
    }
}
