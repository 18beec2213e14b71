/*
 * Coil interceptor that loads an OcafeImageRequest from its requestUrl and, only when that load
 * fails with HTTP 415, loads its errorUrl instead. Any other error or success result is returned
 * unchanged, and requests whose data is not an OcafeImageRequest pass straight through.
 */
package net.daum.android.cafe.util.coil

import coil.intercept.Interceptor
import coil.network.HttpException
import coil.request.ErrorResult
import coil.request.ImageResult
import net.daum.android.cafe.v5.presentation.model.OcafeImageRequest

class OcafeImageInterceptor : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val data = chain.request.data

        return if (data is OcafeImageRequest) {
            // Copies the original request but swaps its data for the plain URL, so other settings
            // carry over.
            val initialRequest = chain.request
                .newBuilder(chain.request.context)
                .data(data.requestUrl)
                .build()

            val result = chain.proceed(initialRequest)

            if (result is ErrorResult) {
                val throwable = result.throwable

                // retry with the fallback url when the server rejects the media type
                if (throwable is HttpException && (throwable.response.code == UNSUPPORTED_MEDIA_TYPE)) {
                    val errorRequest = chain.request
                        .newBuilder(chain.request.context)
                        .data(data.errorUrl)
                        .build()

                    // The fallback result is returned as is, even when it fails too, with no
                    // further retry.
                    chain.proceed(errorRequest)
                } else {
                    result
                }
            } else {
                result
            }
        } else {
            chain.proceed(chain.request)
        }
    }

    companion object {
        const val UNSUPPORTED_MEDIA_TYPE = 415
    }
}
