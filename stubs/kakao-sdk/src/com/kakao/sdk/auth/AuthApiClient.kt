// Stand-in for the Kakao sign-in SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; sign-in answers "not signed in" or a ClientError and calls no server.
package com.kakao.sdk.auth

import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

class AuthApiClient(val tokenManagerProvider: TokenManagerProvider = TokenManagerProvider.instance) {
    fun hasToken(): Boolean = tokenManagerProvider.manager.getToken() != null

    fun issueAccessToken(code: String, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.NotSupported))
    }

    /** The PKCE form: the code comes with the verifier that its authorize request used. */
    fun issueAccessToken(
        code: String,
        codeVerifier: String?,
        callback: (token: OAuthToken?, error: Throwable?) -> Unit,
    ) {
        callback(null, ClientError(ClientErrorCause.NotSupported))
    }

    fun refreshToken(
        oldToken: OAuthToken? = tokenManagerProvider.manager.getToken(),
        callback: (token: OAuthToken?, error: Throwable?) -> Unit,
    ) {
        callback(null, ClientError(ClientErrorCause.TokenNotFound))
    }

    companion object {
        @JvmStatic
        val instance by lazy { AuthApiClient() }
    }
}
