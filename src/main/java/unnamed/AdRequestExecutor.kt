/*
 * Runs one blocking HTTP request and turns the reply into a RewardCallbackResponse. execute builds
 * the request properties from the factory, wraps them with the cancellation token, runs them, and
 * hands the response to parseResponse. parseResponse rejects bad statuses and wraps any parse
 * failure, so callers only ever get a parsed response or an exception.
 */
package unnamed

import com.naver.ads.network.RequestException
import com.naver.ads.network.UnmarshallException
import com.naver.ads.network.raw.HttpRequestProperties

object AdRequestExecutor {
    @JvmStatic
    @Throws(Exception::class)
    fun execute(
        requestFactory: QueryParamsRequest.Factory,
        timeoutMillis: Long?,
        cancellationToken: AdListener2,
    ): RewardCallbackResponse {
        val requestProperties: HttpRequestProperties = Validate.checkNotNull(
            requestFactory.create(cancellationToken).rawRequestProperties.result,
            "HttpRequestProperties is null."
        )
        val request = HttpRequestWrapper(requestProperties, cancellationToken = cancellationToken)
        // A null timeout falls back to 1000 ms.
        val response: HttpResponse = request.execute(timeout = timeoutMillis ?: 1000L)
        return parseResponse(response)
    }

    private fun parseResponse(response: HttpResponse): RewardCallbackResponse {
        // Only exactly 200 passes; any other code, including other 2xx codes such as 204, becomes
        // a RequestException carrying that code.
        if (response.statusCode != 200) {
            throw RequestException(response.statusCode)
        }

        val result = runCatching {
            RewardCallbackResponse.PARSER.parse(response.getBodyAsString())
        }

        val exception = result.exceptionOrNull()
        if (exception != null) {
            throw UnmarshallException(exception)
        } else {
            return result.getOrThrow()
        }
    }
}
