package net.daum.mf.login.domain.login

import model.LoggedInState
import model.LoggedOutState
import model.LoginResponse
import model.ProcessingState
import model.SimpleAccount
import model.isLogin
import model.toDaumLoginSdkException
import model.toLoginAccount
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.login.LoginStateHolder
import net.daum.mf.login.domain.account.clearSimpleLoginUseCase
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.util.LoginCookieManager
import net.daum.mf.login.util.isAccountIdNotMatched
import net.daum.mf.login.util.kakaosdk.kakaoSdkIssueAccessToken

/**
 * 간편로그인 계정으로 로그인
 *
 * 1. 그룹 refresh token 갱신 (refreshKakaoGroupRefreshToken)
 * 2. 갱신된 refresh token으로 kakao sdk를 활용하여 access token 발급
 * 3. 2번에서 발급받은 access token으로 웹로그인 수행
 * 4. 성공시 로그인 계정 정보 업데이트 및 간편로그인 정보 정리
 * 5. 웹로그인 실패시 로그인 쿠키 만료
 * 6. account id가 일치하지 않으면 daum 웹 로그아웃 수행 (실패시 로그인 쿠키 만료)
 *
 */
internal suspend fun loginWithSimpleAccountUseCase(simpleAccount: SimpleAccount): Result<LoginResponse> {
    // The state is read before it is set to ProcessingState, so the previous logged-in account can
    // still be cleared below.
    val currentLoginState = LoginStateHolder.loginStateFlow.value
    // 로그인 상태인 경우 마지막 로그인 계정을 제거
    if (currentLoginState.isLogin()) {
        AccountRepository.removeLastLoginAccount()
    }
    return runCatching {
        LoginStateHolder.setLoginState(ProcessingState)
        // Needs the account captured at line 34; after setLoginState(ProcessingState) the flow no
        // longer holds LoggedInState.
        clearCurrentLoginUseCase((currentLoginState as? LoggedInState)?.account, true)

        // A null or blank token fails as INCORRECT_ACCOUNT before any network call.
        val groupRefreshToken = simpleAccount.token.takeIf { !it.isNullOrBlank() }
            ?: throw DaumLoginSdkException(LoginErrorCode.INCORRECT_ACCOUNT)

        // 그룹 refresh token 갱신. 새 refresh token이 비어 있으면 기존 refresh token을 사용
        val newGroupRefreshToken = LoginRepository.refreshKakaoGroupRefreshToken(
            groupRefreshToken = groupRefreshToken,
            kaHeader = simpleAccount.kaHeader.orEmpty(),
            appKey = simpleAccount.appKey.orEmpty(),
            signingKeyHash = simpleAccount.signingKeyHash.orEmpty()
        ).getOrThrow().refreshToken.ifBlank { groupRefreshToken }

        // 갱신된 refresh token으로 kakao sdk access token 발급
        val kakaoOAuthToken = kakaoSdkIssueAccessToken(
            refreshToken = newGroupRefreshToken
        ).getOrElse { throw it.toDaumLoginSdkException() }.accessToken

        val loginResponse = LoginRepository.webLoginForIntegratedAccount(
            kakaoOAuthToken = kakaoOAuthToken
        ).getOrElse {
            // Cookies are expired before rethrowing so a half-finished web login leaves no session
            // behind.
            LoginCookieManager.expireLoginCookies()
            throw it
        }

        // 발급받은 account id를 비교하여 로그인 정보 처리
        if (isAccountIdNotMatched(simpleAccount.accountId, loginResponse.kakaoAccountId)) {
            // A web login that succeeded for a different account is undone before failing with
            // NOT_MATCHED_ACCOUNT_ID.
            if (!LoginRepository.webLogoutWithWebView()) {
                // fail to webLogout
                LoginCookieManager.expireLoginCookies()
            }
            throw DaumLoginSdkException(LoginErrorCode.NOT_MATCHED_ACCOUNT_ID)
        }

        val loginAccount = loginResponse.toLoginAccount(simpleAccount.useKakaoTalk, true)
        // Stores the renewed refresh token, not the one passed in on simpleAccount.
        updateLoginAccountUseCase(
            loginAccount = loginAccount,
            refreshToken = newGroupRefreshToken,
            appKey = simpleAccount.appKey,
            signingKeyHash = simpleAccount.signingKeyHash,
            kaHeader = simpleAccount.kaHeader
        )
        clearSimpleLoginUseCase(loginAccount)
        loginResponse
    }.onFailure {
        // Only resets to LoggedOutState if nothing else has changed the state since this call set
        // ProcessingState.
        if (LoginStateHolder.loginStateFlow.value is ProcessingState) {
            LoginStateHolder.setLoginState(LoggedOutState, exception = it.toDaumLoginSdkException())
        }
    }
}
