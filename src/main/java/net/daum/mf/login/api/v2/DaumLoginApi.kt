/*
 * Fetches the login notice page URL from the server by calling the lazily built ApiService under a
 * timeout, returning either the response or the failure as a Result.
 */
package net.daum.mf.login.api.v2

import kotlinx.coroutines.withTimeout
import kotlinx.serialization.Serializable
import net.daum.mf.login.model.DaumLoginPhase
import net.daum.mf.login.util.DaumLoginLogger
import xe.f_2

/**
 * 로그인 API 서비스
 * 서버와 통신합니다.
 */
internal class DaumLoginApi(
    private val phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION
) {
    companion object

    /**
     * Built on first access, so no service exists until a fetch runs.
     */
    private val apiService: ApiService by lazy {
        ApiServiceInitializer(this)
    }

    @Serializable
    internal data class LoginNoticeResponse(
        val noticePageUrl: String
    ) {
        companion object
    }

    internal interface ApiService {

        @f_2("/accounts/endpoint/notice/v1")
        suspend fun getLoginNotice(): LoginNoticeResponse
    }

    suspend fun fetchLoginNotice(): Result<LoginNoticeResponse> {
        return runCatching {
            // A call still running after 3000 ms is cancelled, and runCatching turns that timeout
            // into a failed Result that gets logged.
            withTimeout(3000L) { apiService.getLoginNotice() }
        }.also { result ->
            result.exceptionOrNull()?.let { exception ->
                DaumLoginLogger.w("Failed to fetch login notice: ${exception.message}")
            }
        }
    }
}
