/*
 * Logs in with a Kakao account and saves the result. It first logs out any current account, then
 * exchanges the Kakao SDK access token for a web login and checks that the returned Kakao account
 * ID matches the requested one. Last, it picks a refresh token and saves the account. The steps
 * are chained through inline Result.onFailure and onSuccess calls, so a throw inside an onSuccess
 * block escapes straight to the catch. The state is reset to LoggedOutState before any network
 * work.
 */
package net.daum.mf.login.domain.login

import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.login.LoginStateHolder
import net.daum.mf.login.domain.account.clearSimpleLoginUseCase
import net.daum.mf.login.domain.account.saveLoginAccountUseCase
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.util.isAccountIdNotMatched
import net.daum.mf.login.util.LoginCookieManager
import net.daum.mf.login.util.SimpleLoginChecker
import net.daum.mf.login.util.kakaosdk.KakaoSdkLoginResult
import loginmodel.LoggedInState
import loginmodel.LoggedOutState
import loginmodel.LoggedOutStateWithError
import loginmodel.LoginResponse
import loginmodel.isLogin
import loginmodel.toDaumLoginSdkException
import loginmodel.toLoginAccount

/**
 * 카카오계정 로그인을 시작한다.
 *
 * @param kakaoSdkLoginResult 카카오계정 로그인 결과
 * @param accountId 로그인을 요청하는 계정의 카카오계정 ID
 */
internal suspend fun loginWithKakaoSdkUseCase(
    kakaoSdkLoginResult: KakaoSdkLoginResult,
    accountId: String,
): Result<LoginResponse> {
    // This is read before the state is reset below, so the previous account is still known and can
    // be logged out.
    val prevLoginState = LoginStateHolder.loginStateFlow.value
    if (prevLoginState.isLogin) {
        AccountRepository.removeLastLoginAccount()
    }
    try {
        // This is null whenever the previous state was not LoggedInState; clearCurrentLoginUseCase
        // then returns at once without logging anything out.
        val prevLoggedInState = prevLoginState as? LoggedInState
        // 로그인 시작
        LoginStateHolder.setLoginState(LoggedOutState)
        // 기존 계정 로그아웃
        clearCurrentLoginUseCase(
            account = prevLoggedInState?.account,
            logoutKakao = false,
        )

        // 카카오계정 로그인 결과를 이용하여 로그인 요청
        kakaoSdkLoginResult.oAuthToken.accessToken.let { iosToken ->
            LoginRepository.webLoginForIntegratedAccount(iosToken)
        }.onFailure {
            // On a failed web login, cookies are expired and the Result stays failed, so
            // getOrThrow below rethrows the error into the catch block.
            LoginCookieManager.expireLoginCookies()
        }.onSuccess { response ->
            // accountId와 로그인 계정의 카카오계정 ID가 일치하지 않는다면
            // 로그아웃(실패 시 쿠키만료)을 하고 에러를 발생시킨다.
            if (isAccountIdNotMatched(accountId, response.kakaoAccountId)) {
                // A mismatched account is logged out here, through the web view first and by
                // cookie expiry if that fails.
                val webLogoutWithWebViewResult = LoginRepository.webLogoutWithWebView()
                if (!webLogoutWithWebViewResult) {
                    LoginCookieManager.expireLoginCookies()
                }
                // Throwing skips the following onSuccess, so the mismatched account is never
                // saved.
                throw DaumLoginSdkException(LoginErrorCode.NOT_MATCHED_ACCOUNT_ID)
            }
        }.onSuccess { response ->
            // 간편로그인 가능 여부 확인
            val isSimpleLoginAvailable = SimpleLoginChecker.isAvailable(
                loginId = response.loginId,
                kakaoAccountId = response.kakaoAccountId,
            )

            // 메일 SDK는 카카오SDK refresh token, 간편로그인 대상 계정은 그룹앱 refresh token을 사용한다.
            val iosKakaoSdkGroupServiceRefreshToken: String? = when {
                // This branch is checked first, so the mail SDK always uses the Kakao SDK refresh
                // token, even when simple login is available.
                DaumLoginSdk.isMailSdk -> {
                    kakaoSdkLoginResult.oAuthToken.refreshToken
                }

                isSimpleLoginAvailable -> {
                    // A failed group-token request becomes null through getOrNull rather than
                    // failing the login.
                    LoginRepository.getKakaoGroupRefreshToken(
                        kakaoAccessToken = kakaoSdkLoginResult.oAuthToken.refreshToken,
                        kaHeader = kakaoSdkLoginResult.kaHeader,
                        clientKey = kakaoSdkLoginResult.appKey,
                        signingKeyHash = kakaoSdkLoginResult.signingKeyHash,
                    ).getOrNull()?.refreshToken
                }

                else -> {
                    null
                }
            }

            // For example, if simple login is available but the group token is null,
            // refreshTokenValidated is false. A mail SDK login where simple login is unavailable
            // is also false.
            response.toLoginAccount(
                isKakaoLogin = kakaoSdkLoginResult.useKakaoTalk,
                refreshTokenValidated = isSimpleLoginAvailable && iosKakaoSdkGroupServiceRefreshToken != null,
            ).also { loginAccount ->
                // 로그인 성공 후, 현재 로그인 중인 계정을 저장한다.
                saveLoginAccountUseCase(
                    account = loginAccount,
                    newKakaoGroupRefreshToken = iosKakaoSdkGroupServiceRefreshToken,
                    appKey = kakaoSdkLoginResult.appKey,
                    signingKeyHash = kakaoSdkLoginResult.signingKeyHash,
                    kaHeader = kakaoSdkLoginResult.kaHeader,
                )
            }.also { loginAccount ->
                clearSimpleLoginUseCase(loginAccount)
            }
        }.let { result ->
            return Result.success(result.getOrThrow())
        }
    } catch (e: Throwable) {
        // 상태가 LoggedOutState인 경우에만 에러와 함께 상태를 변경한다.
        if (LoginStateHolder.loginStateFlow.value is LoggedOutState) {
            // If another call has already moved the state away from LoggedOutState, no error is
            // published here, but the caller still receives the failure.
            LoginStateHolder.setLoginState(
                loginState = LoggedOutStateWithError,
                loginSdkException = e.toDaumLoginSdkException(),
            )
        }
        // Errors thrown inside the try, including NOT_MATCHED_ACCOUNT_ID, come back as a failed
        // Result instead of propagating.
        return Result.failure(e)
    }
}
