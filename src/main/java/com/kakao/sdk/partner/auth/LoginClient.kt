/*
 * Adds a login that passes extra account parameters: it requests an authorization code, exchanges
 * that code for a token, and hands either outcome to one callback.
 */
package com.kakao.sdk.partner.auth

import android.content.Context
import com.kakao.sdk.auth.LoginClient
import com.kakao.sdk.auth.model.OAuthToken

fun LoginClient.loginWithKakaoAccount(
    context: Context,
    accountParameters: Map<String, String>,
    callback: (OAuthToken?, Throwable?) -> Unit
) {
    authCodeClient.authorizeWithKakaoAccount(
        context,
        null,
        null,
        null,
        null,
        null,
        true,
        accountParameters
    ) { authCode, error ->
        if (error != null) {
            // An authorization error ends the flow here, and no token exchange is attempted.
            callback(null, error)
        } else {
            authApiClient.issueAccessToken(authCode!!) { token, error -> callback(token, error) }
        }
    }
}
