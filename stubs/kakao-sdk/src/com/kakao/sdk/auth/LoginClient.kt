// Stand-in for the Kakao sign-in SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; sign-in answers "not signed in" or a ClientError and calls no server.
package com.kakao.sdk.auth

class LoginClient(
    val authCodeClient: AuthCodeClient = AuthCodeClient.instance,
    val authApiClient: AuthApiClient = AuthApiClient.instance,
) {
    companion object {
        @JvmStatic
        val instance by lazy { LoginClient() }
    }
}
