/*
 * Adapts a Kakao OAuth token callback into a Daum login. When invoked with a token, it launches
 * performLogin on the main SDK scope with the stored activity, request key and callbacks. It
 * returns at once, without waiting for the login to finish.
 */
package net.daum.mf.login.ui

import android.app.Activity

import com.kakao.sdk.auth.model.OAuthToken

import kotlinx.coroutines.launch

import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginSdkUser

import unnamed.DaumLoginScopes

class LoginTokenHandler(
    private val activity: Activity,
    private val requestKey: String,
    private val onSuccess: (DaumLoginSdkUser) -> Unit,
    private val onFailure: (DaumLoginSdkException) -> Unit,
) : (OAuthToken) -> Unit {
    override fun invoke(token: OAuthToken) {
        DaumLoginScopes.main.launch {
            activity.performLogin(
                requestKey = requestKey,
                kakaoToken = token,
                onSuccess = onSuccess,
                onFailure = onFailure
            )
        }
    }
}
