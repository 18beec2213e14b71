/*
 * Describes a GET request to a given URL with a 2000 ms call timeout and the current user's cookie
 * header when one exists. The nested Factory keeps the URL so that requests can be created later,
 * each with its own cancellation token. The HTTP properties are assembled when the request object
 * is constructed.
 */
package com.naver.gfpsdk.internal

import androidx.annotation.Keep
import com.naver.ads.network.raw.HttpHeaders
import com.naver.ads.network.raw.HttpMethod
import com.naver.ads.network.raw.HttpRequestProperties
import com.naver.ads.network.raw.HttpUrlBuilder
import unnamed.BackgroundExecutor
import unnamed.BaseRequest
import unnamed.CancellationToken
import unnamed.HttpRequest
import unnamed.Request
import com.naver.gfpsdk.internal.RequestFactory
import unnamed.Validate

@Keep
internal data class PersonalizedShoppingRequest(
    val requestUrl: String,
    override val cancellationToken: CancellationToken?,
) : BaseRequest(cancellationToken) {
    override val rawRequestProperties: HttpRequest = run {
        val uri = Validate.checkNotNull(HttpUrlBuilder.from(requestUrl).toUri())
        val headers = HttpHeaders().apply {
            // The Cookie header is added only when the current user properties give a non-null
            // cookie string; otherwise no header is set here.
            InternalGfpSdk.instance.currentUserProperties.cookieString?.let { put("Cookie", it) }
        }
        val requestProperties = HttpRequestProperties.Builder()
            .uri(uri)
            .callTimeoutMillis(TIMEOUT_MS)
            .method(HttpMethod.GET)
            .headers(headers)
            .build()
        BackgroundExecutor.forResult(requestProperties)
    }

    @Keep
    internal class Factory(private val requestUrl: String) : RequestFactory {
        /**
         * Each call builds a new request from the stored URL, so one factory can issue several
         * requests with separate tokens.
         */
        override fun create(cancellationToken: CancellationToken?): Request {
            return PersonalizedShoppingRequest(requestUrl, cancellationToken)
        }
    }

    companion object {
        private const val TIMEOUT_MS = 2000
    }
}
