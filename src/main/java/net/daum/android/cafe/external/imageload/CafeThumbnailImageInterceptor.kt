/*
 * A Coil interceptor that loads a thumbnail request's primary URL and retries once with its error
 * URL, but only when the first load fails with HTTP 415 Unsupported Media Type. Any other request
 * data passes through unchanged.
 */
package net.daum.android.cafe.external.imageload

import coil.network.HttpException
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImageRequest
import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageResult

class CafeThumbnailImageInterceptor : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request
        // Requests whose data is not a CafeThumbnailImageRequest go on to the next interceptor
        // untouched.
        val thumbnailRequest = request.data as? CafeThumbnailImageRequest ?: return chain.proceed(request)

        val result = chain.proceed(
            request = request
                .newBuilder(request.context)
                .data(thumbnailRequest.requestUrl)
                .build()
        )
        if (result !is ErrorResult) {
            return result
        }

        val exception = result.throwable as? HttpException
        // A failure whose throwable is not an HttpException yields null here, which never equals
        // 415, so the first error is returned. The retry's result is returned as is, even if it
        // also fails.
        return if (exception?.response?.code == UNSUPPORTED_MEDIA_TYPE) {
            // 415 응답이면 errorUrl 로 다시 요청한다.
            chain.proceed(
                request
                    .newBuilder(request.context)
                    .data(thumbnailRequest.errorUrl)
                    .build()
            )
        } else {
            result
        }
    }

    companion object {
        @Deprecated("")
        const val UNSUPPORTED_MEDIA_TYPE = 415
    }
}
