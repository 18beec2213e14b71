// Stand-in for the Kakao sign-in SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; sign-in answers "not signed in" or a ClientError and calls no server.
package com.kakao.sdk.auth

import com.kakao.sdk.auth.model.OAuthToken

interface TokenManageable {
    fun getToken(): OAuthToken?
    fun setToken(token: OAuthToken)
    fun clear()
}

/** Keeps no token: the stand-in never signs in. */
class TokenManager : TokenManageable {
    override fun getToken(): OAuthToken? = null
    override fun setToken(token: OAuthToken) = Unit
    override fun clear() = Unit
}

class TokenManagerProvider(var manager: TokenManageable = TokenManager()) {
    companion object {
        @JvmStatic
        val instance by lazy { TokenManagerProvider() }
    }
}
