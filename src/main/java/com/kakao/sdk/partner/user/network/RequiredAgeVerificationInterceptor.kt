/*
 * Checks every response and, when the server reports that age verification is required, runs the
 * age verification flow synchronously and then sends the request again. The body is read into a
 * string and rebuilt so it can be both parsed here and passed on. Errors are decoded in two steps:
 * first the JSON body into an error response, then its numeric code into an error cause.
 */
package com.kakao.sdk.partner.user.network

import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ApiError
import com.kakao.sdk.common.model.ApiErrorCause
import com.kakao.sdk.common.model.ApiErrorResponse
import com.kakao.sdk.common.model.ApplicationContextInfo
import com.kakao.sdk.common.util.KakaoJson
import com.kakao.sdk.network.ExceptionWrapper
import com.kakao.sdk.partner.user.verifyAge
import com.kakao.sdk.user.UserApiClient
import java.util.concurrent.CountDownLatch
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class RequiredAgeVerificationInterceptor(
    private val contextInfo: ApplicationContextInfo = KakaoSdk.applicationContextInfo,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())

        // The body can only be read once, so rebuild the response around the read string
        val originalBodySource = originalResponse.body
        // Reading the body consumes its stream. A null body leaves the string null and the rebuilt
        // response without a body.
        val originalBodyString = originalBodySource?.string()
        val modifiedResponse = originalResponse.newBuilder()
            .body(originalBodyString?.toResponseBody(originalBodySource.contentType()))
            .build()
        originalBodyString?.toResponseBody(originalBodySource.contentType())

        if (!modifiedResponse.isSuccessful) {
            val errorResp = originalBodyString?.let {
                // A non-JSON error body makes decodeFromString throw, which is caught and leaves
                // errorResp null.
                runCatching {
                    KakaoJson.json.decodeFromString(ApiErrorResponse.serializer(), it)
                }.getOrNull()
            }
            // The numeric code is decoded through its string form, as a JSON number, to pick the
            // matching ApiErrorCause.
            val errorCause = errorResp?.let {
                KakaoJson.json.decodeFromString(
                    ApiErrorCause.serializer(),
                    it.code.toString()
                )
            }
            val error = if (errorCause != null && errorResp != null) {
                ApiError(modifiedResponse.code, errorCause, errorResp)
            } else {
                null
            }
            if (error?.reason == ApiErrorCause.RequiredAgeVerification) {
                // The interceptor's thread blocks on the latch until the verification callback
                // fires, so the retry waits for the outcome of the flow.
                val lock = CountDownLatch(1)
                var verifyAgeError: Throwable? = null
                UserApiClient.instance.verifyAge(contextInfo.applicationContext) { err ->
                    verifyAgeError = err
                    lock.countDown()
                }
                lock.await()
                verifyAgeError?.let {
                    throw ExceptionWrapper(it)
                }
                // Verification succeeded, so the original request goes through the remaining
                // interceptors again. This interceptor does not check the retried response.
                return chain.proceed(modifiedResponse.request)
            }
        }
        return modifiedResponse
    }
}
