/*
 * Logs in again with the last login account and returns the web login response wrapped in a
 * Result. It reads that account, moves LoginStateHolder to LoggingInState and clears the previous
 * session. For a simple account it refreshes the stored group refresh token, then gets a Kakao SDK
 * access token, reissuing it from the group token when the SDK reports an invalid token. A web
 * login with that access token follows, and the resulting account is saved. Any failure inside
 * runCatching returns the state to LoggedOutState, but only if the state is still LoggingInState.
 */
package net.daum.mf.login.domain.login

import loginmodel.LoggedInState
import loginmodel.LoggedOutState
import loginmodel.LoggingInState
import loginmodel.LoginResponse
import loginmodel.LoginState
import loginmodel.getLoginAccountOrNull
import loginmodel.toDaumLoginSdkException
import loginmodel.toLoginAccount
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.login.LoginStateHolder
import net.daum.mf.login.domain.account.clearSimpleLoginUseCase
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.util.LoginCookieManager
import net.daum.mf.login.util.isAccountIdNotMatched
import net.daum.mf.login.util.kakaosdk.getKakaoSdkAccessToken
import net.daum.mf.login.util.kakaosdk.isInvalidTokenError
import net.daum.mf.login.util.kakaosdk.kakaoSdkAccessTokenInfo
import net.daum.mf.login.util.kakaosdk.kakaoSdkIssueAccessToken

/**
 * 마지막 로그인 계정으로 다시 로그인한다.
 *
 * - 마지막 로그인 계정의 id 를 기준으로 로그인을 시도한다.
 *
 * ### Failure
 * - 실패 시 DaumLoginSdkException 을 담은 Result 를 반환한다.
 */
internal suspend fun loginWithLastLoginAccountUseCase(): Result<LoginResponse> {
    // With no last login account, the state goes straight to LoggedOutState and a FAILED result is
    // returned before any session is cleared.
    val lastLoginAccount = AccountRepository.getLastLoginAccount() ?: run {
        LoginStateHolder.setLoginState(LoggedOutState)
        return Result.failure(DaumLoginSdkException(LoginErrorCode.FAILED))
    }
    // The state is captured before it changes, so the account of an earlier LoggedInState can
    // still be cleared after the switch to LoggingInState.
    return (LoginStateHolder.loginStateFlow.value as LoginState).let { stateBefore ->
        runCatching {
            LoginStateHolder.setLoginState(LoggingInState, lastLoginAccount)
            // The account is null when the earlier state was not LoggedInState.
            clearCurrentLoginUseCase((stateBefore as? LoggedInState)?.account, false)
            // 간편로그인 계정이면 그룹 리프레시 토큰을 재발급한다.
            val simpleAccount = if (lastLoginAccount.isSimpleAccount) {
                // Stored simple accounts are matched by loginId; when none matches, simpleAccount
                // stays null and no group token is used.
                AccountRepository.getSimpleAccounts().find {
                    it.loginId == lastLoginAccount.loginId
                }
            } else {
                null
            }
            val currentGroupRefreshToken = simpleAccount?.token
            val groupRefreshToken = if (simpleAccount != null && currentGroupRefreshToken != null) {
                // A failed refresh or a blank new token falls back to the stored token. For
                // example, a failed call with stored token "A" keeps "A", while a returned "B"
                // replaces it.
                val res = LoginRepository.refreshKakaoGroupRefreshToken(
                    currentGroupRefreshToken,
                    simpleAccount.kaHeader ?: "",
                    simpleAccount.appKey ?: "",
                    simpleAccount.signingKeyHash ?: ""
                )
                // 재발급된 그룹 리프레시 토큰이 있으면 그것으로 대체한다.
                res.getOrNull()?.refreshToken.orEmpty().takeIf { it.isNotBlank() } ?: currentGroupRefreshToken
            } else {
                // With a null group token, an invalid SDK token cannot be reissued, and the SDK
                // error is thrown instead.
                null
            }

            // 카카오 SDK 토큰 정보를 조회하여, 만료된 경우 토큰을 재발급한다.
            val accessToken = kakaoSdkAccessTokenInfo().fold(
                onSuccess = {
                    // 조회된 토큰 정보는 사용하지 않고 access token 만 참조한다.
                    return@fold getKakaoSdkAccessToken()
                },
                onFailure = { sdkError ->
                    if (sdkError.isInvalidTokenError()
                            .not() || groupRefreshToken.isNullOrBlank()
                    ) throw sdkError.toDaumLoginSdkException()
                    // 카카오 SDK 토큰을 재발급한다.
                    return@fold kakaoSdkIssueAccessToken(groupRefreshToken).fold(
                        onSuccess = { return@fold it.accessToken },
                        onFailure = { throw it.toDaumLoginSdkException() }
                    )
                }
            ).orEmpty()
            // A null token from either branch becomes empty through orEmpty and is rejected here
            // as FAILED.
            if (accessToken.isBlank()) {
                throw DaumLoginSdkException(LoginErrorCode.FAILED)
            }

            // 마지막 로그인 정보를 통해 로그인을 진행한다.
            LoginRepository.webLoginForIntegratedAccount(
                accessToken
            ).onFailure { LoginCookieManager.expireLoginCookies() }.getOrThrow().also { loginResponse ->
                if (isAccountIdNotMatched(
                        lastLoginAccount.kakaoAccountId,
                        loginResponse.kakaoAccountId
                    )
                ) {
                    // When the returned Kakao account id differs from the last account's, a web
                    // logout is tried and cookies are expired only if it returns false.
                    // NOT_MATCHED_ACCOUNT_ID then reaches onFailure.
                    if (LoginRepository.webLogoutWithWebView().not()) {
                        LoginCookieManager.expireLoginCookies()
                    }
                    throw DaumLoginSdkException(LoginErrorCode.NOT_MATCHED_ACCOUNT_ID)
                }
                // The login response keeps the last account's KakaoTalk and simple flags and is
                // saved with the group token and the simple account's keys. Because of also, the
                // LoginResponse is still the success value.
                loginResponse.toLoginAccount(
                    lastLoginAccount.useKakaoTalk,
                    lastLoginAccount.isSimpleAccount
                ).also { loginAccount ->
                    updateLoginAccountUseCase(
                        loginAccount,
                        groupRefreshToken,
                        simpleAccount?.appKey,
                        simpleAccount?.signingKeyHash,
                        simpleAccount?.kaHeader
                    )
                    // 로그인 성공 시 simple account 정보 삭제
                    clearSimpleLoginUseCase(loginAccount)
                }
            }
        }.onFailure {
            (LoginStateHolder.loginStateFlow.value as LoginState).apply {
                // The reset applies only if nothing else has changed the state meanwhile, and it
                // keeps whatever account the current state holds.
                if (this is LoggingInState) {
                    LoginStateHolder.setLoginState(
                        LoggedOutState,
                        getLoginAccountOrNull(),
                        it.toDaumLoginSdkException()
                    )
                }
            }
        }
    }
}
