/*
 * Forwards Kakao and web login requests to KakaoLoginRemoteSource and WebLoginRemoteSource and
 * returns their results unchanged. The two group-token methods look up the Kakao approval type on
 * every call and pass it as the last argument. The other methods pass their arguments straight
 * through.
 */
package net.daum.mf.login.data.login

import net.daum.mf.login.data.model.KakaoTokenInfo
import net.daum.mf.login.data.model.LoginResponse
import net.daum.mf.login.data.model.StoredLoginAccount
import net.daum.mf.login.util.kakaosdk.getKakaoApprovalType

object LoginRepository {
    suspend fun getKakaoGroupRefreshToken(
        refreshToken: String,
        accessToken: String,
        groupId: String,
        appKey: String,
    ): Result<KakaoTokenInfo> {
        // This is read on every call rather than stored, so each request carries the approval type
        // in effect at that moment.
        val approvalType = getKakaoApprovalType()

        return KakaoLoginRemoteSource.groupRefreshToken(
            refreshToken,
            accessToken,
            groupId,
            appKey,
            approvalType,
        )
    }

    suspend fun kakaoLogout(
        accessToken: String,
        refreshToken: String,
    ): Result<StoredLoginAccount> {
        // The argument order here is access token, then refresh token, which is the reverse of the
        // group-token methods.
        return KakaoLoginRemoteSource.logout(
            accessToken,
            refreshToken,
        )
    }

    suspend fun refreshKakaoGroupRefreshToken(
        refreshToken: String,
        accessToken: String,
        groupId: String,
        appKey: String,
    ): Result<KakaoTokenInfo> {
        val approvalType = getKakaoApprovalType()
        // This takes the same arguments as getKakaoGroupRefreshToken but goes to the remote
        // source's refreshToken call instead of groupRefreshToken.
        return KakaoLoginRemoteSource.refreshToken(
            refreshToken,
            accessToken,
            groupId,
            appKey,
            approvalType,
        )
    }

    suspend fun webLoginForIntegratedAccount(code: String): Result<LoginResponse> {
        return WebLoginRemoteSource.webLoginForIntegratedAccount(code)
    }

    /**
     * This reports only success or failure as a Boolean, unlike the Result-returning calls above.
     */
    suspend fun webLogoutWithWebView(): Boolean {
        return WebLoginRemoteSource.webLogoutWithWebView()
    }
}
