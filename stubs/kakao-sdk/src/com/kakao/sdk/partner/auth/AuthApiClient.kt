// Stand-in for the Kakao sign-in SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; sign-in answers "not signed in" or a ClientError and calls no server.
package com.kakao.sdk.partner.auth

import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.AuthCodeClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

fun AuthApiClient.issueAccessToken(
    groupRefreshToken: String?,
    callback: (token: OAuthToken?, error: Throwable?) -> Unit,
) {
    callback(null, ClientError(ClientErrorCause.NotSupported))
}

/**
 * Asks for an authorization code with a group refresh token (KakaoTalk SSO); the code is then
 * exchanged with the same verifier. The stand-in has no session: it answers NotSupported.
 */
fun AuthCodeClient.authorize(
    refreshToken: String,
    codeVerifier: String,
    onFailure: (Throwable) -> Unit,
    onSuccess: (code: String) -> Unit,
) {
    onFailure(ClientError(ClientErrorCause.NotSupported))
}
