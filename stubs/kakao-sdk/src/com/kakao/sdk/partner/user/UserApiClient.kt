// Stand-in for the Kakao sign-in SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; sign-in answers "not signed in" or a ClientError and calls no server.
package com.kakao.sdk.partner.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.auth.model.Prompt
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient

fun UserApiClient.loginWithKakaoAccount(
    context: Context,
    prompts: List<Prompt>? = null,
    email: String? = null,
    useWebview: Boolean? = null,
    hasNoTalk: Boolean? = null,
    callback: (token: OAuthToken?, error: Throwable?) -> Unit,
) {
    callback(null, ClientError(ClientErrorCause.NotSupported))
}
