/*
 * Fetches the login notice through a Retrofit service that is built lazily. fetchLoginNotice
 * limits the call to 3000 ms and wraps it in runCatching. Any failure, a timeout included, is
 * logged as a warning and comes back as a failed Result instead of being thrown.
 */
package net.daum.mf.login.api

import kotlinx.coroutines.withTimeout
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.mf.login.model.DaumLoginPhase
import retrofit2.http.GET
import net.daum.mf.login.util.DaumLoginLogger

internal class DaumLoginApi(val phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION) {

    /**
     * The service is built on first use, from a factory that receives this instance and so its
     * phase.
     */
    private val api by lazy(DaumLoginApiFactory(this))

    suspend fun fetchLoginNotice(): Result<LoginNoticeResponse> {
        return runCatching {
            // On a timeout, withTimeout throws TimeoutCancellationException, which runCatching
            // turns into a failure.
            withTimeout(3000) { api.getLoginNotice() }
        }.onFailure { e ->
            DaumLoginLogger.w("Failed to fetch login notice: ${e.message}")
        }
    }

    interface ApiService {
        @GET(value = "/accounts/endpoint/notice/v1")
        suspend fun getLoginNotice(): LoginNoticeResponse
    }

    /**
     * noticePageUrl is a non-null String, so a response that lacks it fails to decode and gives a
     * failed Result.
     */
    @Serializable
    data class LoginNoticeResponse(
        @SerialName("noticePageUrl")
        val noticePageUrl: String
    )

    companion object
}
