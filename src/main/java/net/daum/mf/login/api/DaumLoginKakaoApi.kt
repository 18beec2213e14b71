/*
 * Wraps the Kakao SDK's callback-based login, logout, token-info and refresh calls, so callers get
 * plain callbacks or, for the suspending functions, a Result that is resumed once from the SDK
 * callback. Access tokens are read from the SDK's token manager. getAccessToken returns the cached
 * token only if it has more than a minute left. getAccessTokenWithRefreshing falls back to
 * accessTokenInfo and then reads the manager again.
 */
package net.daum.mf.login.api

import android.app.Activity
import android.content.Context
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.auth.model.Prompt
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.common.model.KakaoSdkError
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.model.AccessTokenInfo
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal object DaumLoginKakaoApi {
    fun isKakaoTalkLoginAvailable(context: Context): Boolean {
        return UserApiClient.instance.isKakaoTalkLoginAvailable(context)
    }

    fun loginWithKakaoTalk(
        activity: Activity,
        onError: (Throwable) -> Unit,
        onComplete: (OAuthToken) -> Unit
    ) {
        // An error takes precedence over a token, and if the callback gets neither, neither
        // onError nor onComplete runs.
        UserApiClient.instance.loginWithKakaoTalk(activity) { token, error ->
            when {
                error != null -> onError(error)
                token != null -> onComplete(token)
            }
        }
    }

    fun loginWithWeb(
        activity: Activity,
        loginHint: String? = null,
        onError: (Throwable) -> Unit,
        onComplete: (OAuthToken) -> Unit
    ) {
        UserApiClient.instance.loginWithKakaoAccount(
            activity,
            prompts = listOf(Prompt.SELECT_ACCOUNT),
            loginHint = loginHint,
        ) { token, error ->
            when {
                error != null -> onError(error)
                token != null -> onComplete(token)
            }
        }
    }

    /**
     * Only a ClientError whose reason is Cancelled counts as a cancel, and any other throwable
     * gives false.
     */
    fun isKakaoLoginCanceled(e: Throwable): Boolean = (e as? ClientError)?.reason == ClientErrorCause.Cancelled

    suspend fun logout(): Result<Unit> = suspendCoroutine { continuation ->
        UserApiClient.instance.logout { error ->
            if (error != null) continuation.resume(Result.failure(error))
            else continuation.resume(Result.success(Unit))
        }
    }

    fun getAccessToken(date: Date = Date()) =
        AuthApiClient.instance.tokenManagerProvider.manager.getToken()?.takeIf {
            // Example: with expiry 90,000 ms after date, 90,000 > 60,000, so the token is
            // returned, but at exactly 60,000 ms left it is dropped and the result is null.
            it.accessTokenExpiresAt.time - date.time > 60_000 // checks it has at least one minute
        }?.accessToken

    suspend fun getAccessTokenWithRefreshing(date: Date = Date()): String? {
        getAccessToken(date)?.let { return it }
        // A failed info call returns null, while on success the manager's token is returned
        // without the one-minute check.
        if (accessTokenInfo().getOrNull() == null) return null
        return AuthApiClient.instance.tokenManagerProvider.manager.getToken()?.accessToken
    }

    suspend fun accessTokenInfo(): Result<AccessTokenInfo> = suspendCoroutine { continuation ->
        if (AuthApiClient.instance.hasToken()) {
            UserApiClient.instance.accessTokenInfo { info, error ->
                if (error != null) continuation.resume(Result.failure(error))
                else if (info != null) continuation.resume(Result.success(info))
                else continuation.resume(Result.failure(ClientError(ClientErrorCause.Unknown)))
            }
        } else {
            // With no stored token the SDK is not called, and the coroutine resumes at once with a
            // ClientError of cause Unknown.
            continuation.resume(Result.failure(ClientError(ClientErrorCause.Unknown)))
        }
    }

    fun isInvalidTokenError(e: Throwable) = (e as? KakaoSdkError)?.isInvalidTokenError() == true

    suspend fun refreshToken(oAuthToken: OAuthToken): Result<OAuthToken> = suspendCoroutine { continuation ->
        AuthApiClient.instance.refreshToken(oAuthToken) { token, error ->
            if (error != null) continuation.resume(Result.failure(error))
            else if (token != null) continuation.resume(Result.success(token))
            else continuation.resume(Result.failure(ClientError(ClientErrorCause.Unknown)))
        }
    }
}
