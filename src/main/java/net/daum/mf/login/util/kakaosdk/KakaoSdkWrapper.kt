/*
 * Wraps Kakao SDK login, token and logout calls for a FragmentActivity-based login flow.
 * Callback-style SDK calls become either suspend functions that return a Result, or plain
 * functions that forward to success and error callbacks. In both forms, a missing token with no
 * error is turned into ClientError(Unknown). Successful logins are packaged by makeSdkResult with
 * the app key, signing key hash and user agent read from KakaoSdk's shared application context, so
 * the SDK must already be initialized. kakaoSdkLogin tries KakaoTalk first and falls back to
 * kakaoSdkLoginWithBrowser when KakaoTalk can't be used.
 */
package net.daum.mf.login.util.kakaosdk

import alert.AlertMessage
import alert.UiAlert
import alert.showAlert
import androidx.fragment.app.FragmentActivity
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.TokenManagerProvider
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.auth.model.Prompt
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.common.model.KakaoSdkError
import com.kakao.sdk.partner.auth.issueAccessToken
import com.kakao.sdk.partner.user.loginWithKakaoAccount
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.model.AccessTokenInfo
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Gives an empty string when the SDK's approval type has no value.
 */
internal fun getKakaoApprovalType(): String =
    KakaoSdk.approvalType.value ?: ""

/**
 * Reads the stored token and returns its access token only while date is strictly before
 * accessTokenExpiresAt. An expired token or no stored token gives null. For example, a token
 * expiring at 10:00 and checked at exactly 10:00 gives null. The default date is the current time.
 */
internal fun getKakaoSdkAccessToken(date: Date = Date()): String? =
    TokenManagerProvider.instance.manager.getToken()?.takeIf {
        date < it.accessTokenExpiresAt
    }?.accessToken

internal fun getKakaoSdkInfo(): KakaoSdkInfo = KakaoSdkInfo(
    appKey = KakaoSdk.applicationContextInfo.appKey,
    signingKeyHash = KakaoSdk.applicationContextInfo.signingKeyHash,
    userAgent = KakaoSdk.applicationContextInfo.kaHeader + " daum_sdk/4.1.10}",
)

/**
 * Any throwable that is not a KakaoSdkError gives false.
 */
internal fun Throwable.isInvalidTokenError(): Boolean =
    (this as? KakaoSdkError)?.isInvalidTokenError() == true

/**
 * Only a ClientError whose reason is Cancelled counts. Other throwables and other ClientError
 * reasons give false.
 */
internal fun Throwable.isKakaoLoginCanceled(): Boolean =
    (this as? ClientError)?.reason == ClientErrorCause.Cancelled

// 카카오톡은 설치되어 있으나 카카오계정과 연결되지 않은 경우의 에러인지 확인
private fun isNotAuthKakaoAccount(throwable: Throwable): Boolean =
    throwable.message == "KakaoTalk is installed but not connected to Kakao account."

/**
 * isTalk records whether the token came from KakaoTalk login (true) or from one of the
 * account-page flows (false).
 */
private fun makeSdkResult(token: OAuthToken, isTalk: Boolean): KakaoSdkLoginResult =
    KakaoSdkLoginResult(
        oAuthToken = token,
        isTalk = isTalk,
        appKey = KakaoSdk.applicationContextInfo.appKey,
        signingKeyHash = KakaoSdk.applicationContextInfo.signingKeyHash,
        userAgent = KakaoSdk.applicationContextInfo.kaHeader + " daum_sdk/4.1.10}",
    )

/**
 * Serves as the default error callback of the login functions. Any failure other than a user
 * cancellation shows the kakaoLoginFailure alert on this activity.
 */
private fun FragmentActivity.getDefaultErrorCallback(): (Throwable) -> Unit = {
    // 사용자가 직접 취소한 경우 에러 출력을 생략
    if (!it.isKakaoLoginCanceled()) {
        showAlert(
            UiAlert(message = AlertMessage.kakaoLoginFailure)
        )
    }
}

/**
 * Without a stored token, the SDK request is skipped and the result fails at once with
 * ClientError(Unknown). Otherwise the SDK callback resumes the continuation, and an error wins
 * over a token info when both are present.
 */
internal suspend fun kakaoSdkAccessTokenInfo(): Result<AccessTokenInfo> {
    return suspendCoroutine { continuation ->
        if (AuthApiClient.instance.hasToken()) {
            UserApiClient.instance.accessTokenInfo { accessTokenInfo, throwable ->
                when {
                    throwable != null -> continuation.resume(Result.failure(throwable))
                    accessTokenInfo != null -> continuation.resume(Result.success(accessTokenInfo))
                    else -> continuation.resume(
                        Result.failure(
                            ClientError(
                                reason = ClientErrorCause.Unknown
                            )
                        )
                    )
                }
            }
        } else {
            continuation.resume(
                Result.failure(
                    ClientError(
                        reason = ClientErrorCause.Unknown
                    )
                )
            )
        }
    }
}

/**
 * Exchanges the given group refresh token for an OAuthToken. Unlike the info and refresh
 * functions, it does not check hasToken before calling the SDK, so the null parameter is passed on
 * as is.
 */
internal suspend fun kakaoSdkIssueAccessToken(groupRefreshToken: String?): Result<OAuthToken> {
    return suspendCoroutine { continuation ->
        AuthApiClient.instance.issueAccessToken(
            groupRefreshToken
        ) { token, throwable ->
            when {
                throwable != null -> continuation.resume(Result.failure(throwable))
                token != null -> continuation.resume(Result.success(token))
                else -> continuation.resume(
                    Result.failure(
                        ClientError(
                            reason = ClientErrorCause.Unknown
                        )
                    )
                )
            }
        }
    }
}

internal fun kakaoSdkJoin(
    activity: FragmentActivity,
    success: (KakaoSdkLoginResult) -> Unit,
    error: (Throwable) -> Unit = activity.getDefaultErrorCallback(),
) {
    // A finishing or destroyed activity makes the call return without invoking either callback, so
    // a caller waiting on them gets no answer.
    if (activity.run { isFinishing || isDestroyed }) {
        return
    }
    // Account login with Prompt.CREATE. A token here is marked isTalk false.
    UserApiClient.instance.loginWithKakaoAccount(
        context = activity,
        prompts = listOf(Prompt.CREATE),
    ) { token, throwable ->
        when {
            throwable != null -> error(throwable)
            token != null -> success(makeSdkResult(token, false))
            else -> error(
                ClientError(
                    reason = ClientErrorCause.Unknown
                )
            )
        }
    }
}

internal fun kakaoSdkLogin(
    activity: FragmentActivity,
    email: String? = null,
    success: (KakaoSdkLoginResult) -> Unit,
    error: (Throwable) -> Unit = activity.getDefaultErrorCallback(),
) {
    if (activity.run { isFinishing || isDestroyed }) {
        return
    }
    // When KakaoTalk login is unavailable, control goes to the browser path below with the
    // caller's email.
    if (UserApiClient.instance.isKakaoTalkLoginAvailable(context = activity)) {
        UserApiClient.instance.loginWithKakaoTalk(
            context = activity
        ) { token, throwable ->
            when {
                throwable != null -> {
                    // Only this exact error message triggers the fallback. The fallback passes
                    // email as null, so the caller's email is dropped on this path.
                    if (isNotAuthKakaoAccount(throwable)) {
                        // 카카오톡 설치되어 있어 카카오톡에서 로그인 시도하였으나 카카오계정으로 로그인하라는 메시지가 온 경우
                        // 웹뷰/브라우저 로그인 폴백
                        kakaoSdkLoginWithBrowser(
                            activity = activity,
                            email = null,
                            useWebview = null,
                            success = success,
                            error = error,
                        )
                    } else {
                        error(throwable)
                    }
                }
                // Only this KakaoTalk path marks the result with isTalk true.
                token != null -> success(makeSdkResult(token, true))
                else -> error(
                    ClientError(
                        reason = ClientErrorCause.Unknown
                    )
                )
            }
        }
    } else {
        // 카카오톡 로그인을 사용할 수 없으면 브라우저 로그인으로 폴백
        kakaoSdkLoginWithBrowser(
            activity = activity,
            email = email,
            useWebview = null,
            success = success,
            error = error,
        )
    }
}

/**
 * Account login with Prompt.LOGIN, passing email and useWebview to the SDK unchanged. It also
 * serves as the fallback target of kakaoSdkLogin.
 */
internal fun kakaoSdkLoginWithBrowser(
    activity: FragmentActivity,
    email: String? = null,
    useWebview: Boolean? = null,
    success: (KakaoSdkLoginResult) -> Unit,
    error: (Throwable) -> Unit = activity.getDefaultErrorCallback(),
) {
    if (activity.run { isFinishing || isDestroyed }) {
        return
    }
    UserApiClient.instance.loginWithKakaoAccount(
        context = activity,
        prompts = listOf(Prompt.LOGIN),
        email = email,
        useWebview = useWebview,
    ) { token, throwable ->
        when {
            throwable != null -> error(throwable)
            token != null -> success(makeSdkResult(token, false))
            else -> error(
                ClientError(
                    reason = ClientErrorCause.Unknown
                )
            )
        }
    }
}

/**
 * Resumes with success unless the SDK reports a throwable. A failed Result carries the SDK's own
 * error.
 */
internal suspend fun kakaoSdkLogout(): Result<Unit> {
    return suspendCoroutine { continuation ->
        UserApiClient.instance.logout { throwable ->
            when {
                throwable != null -> continuation.resume(Result.failure(throwable))
                else -> continuation.resume(Result.success(Unit))
            }
        }
    }
}

/**
 * Like kakaoSdkAccessTokenInfo, it fails immediately with ClientError(Unknown) when no token is
 * stored, and otherwise reports the SDK refresh result. An error takes precedence over a returned
 * token.
 */
internal suspend fun kakaoSdkRefreshToken(): Result<OAuthToken> {
    return suspendCoroutine { continuation ->
        if (AuthApiClient.instance.hasToken()) {
            AuthApiClient.instance.refreshToken { token, throwable ->
                when {
                    throwable != null -> continuation.resume(Result.failure(throwable))
                    token != null -> continuation.resume(Result.success(token))
                    else -> continuation.resume(
                        Result.failure(
                            ClientError(
                                reason = ClientErrorCause.Unknown
                            )
                        )
                    )
                }
            }
        } else {
            continuation.resume(
                Result.failure(
                    ClientError(
                        reason = ClientErrorCause.Unknown
                    )
                )
            )
        }
    }
}

/**
 * Account login that combines the LOGIN and UNIFY_DAUM prompts, sets useWebview to true and passes
 * hasNoTalk as true. A token is reported with isTalk false.
 */
internal fun kakaoSdkUnifyDaum(
    activity: FragmentActivity,
    success: (KakaoSdkLoginResult) -> Unit,
    error: (Throwable) -> Unit = activity.getDefaultErrorCallback(),
) {
    if (activity.run { isFinishing || isDestroyed }) {
        return
    }
    UserApiClient.instance.loginWithKakaoAccount(
        context = activity,
        prompts = listOf(Prompt.LOGIN, Prompt.UNIFY_DAUM),
        useWebview = true,
        hasNoTalk = true,
    ) { token, throwable ->
        when {
            throwable != null -> error(throwable)
            token != null -> success(makeSdkResult(token, false))
            else -> error(
                ClientError(
                    reason = ClientErrorCause.Unknown
                )
            )
        }
    }
}
