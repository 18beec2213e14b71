// Stand-in for the Kakao sign-in SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; sign-in answers "not signed in" or a ClientError and calls no server.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.auth.model.Prompt
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.AccessTokenInfo
import com.kakao.sdk.user.model.User

class UserApiClient {
    /** KakaoTalk sign-in is not there in the stand-in. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.NotSupported))
    }

    fun loginWithKakaoAccount(
        context: Context,
        prompts: List<Prompt>? = null,
        loginHint: String? = null,
        callback: (token: OAuthToken?, error: Throwable?) -> Unit,
    ) {
        callback(null, ClientError(ClientErrorCause.NotSupported))
    }

    fun accessTokenInfo(callback: (tokenInfo: AccessTokenInfo?, error: Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.TokenNotFound))
    }

    /** Nothing is signed in, so there is no user to tell of. */
    fun me(callback: (user: User?, error: Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.TokenNotFound))
    }

    /** Nothing is signed in, so logging out has nothing to clear. */
    fun logout(callback: (error: Throwable?) -> Unit) {
        callback(null)
    }

    companion object {
        @JvmStatic
        val instance by lazy { UserApiClient() }
    }
}
