// Stand-in for the Kakao sign-in SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; sign-in answers "not signed in" or a ClientError and calls no server.
package com.kakao.sdk.auth

import com.kakao.sdk.auth.model.OAuthToken

interface TokenManageable {
    fun getToken(): OAuthToken?
    fun setToken(token: OAuthToken)
    fun clear()
}

/** Keeps the token that its own [setToken] is given; the stand-in's sign-in never gives one. */
class TokenManager : TokenManageable {
    @Volatile private var token: OAuthToken? = null
    override fun getToken(): OAuthToken? = token
    override fun setToken(token: OAuthToken) { this.token = token }
    override fun clear() { token = null }
}

class TokenManagerProvider(var manager: TokenManageable = TokenManager()) {
    companion object {
        @JvmStatic
        val instance by lazy { TokenManagerProvider() }
    }
}
