// Stand-in for the Kakao sign-in SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; sign-in answers "not signed in" or a ClientError and calls no server.
package com.kakao.sdk.partner.auth

import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

fun AuthApiClient.issueAccessToken(
    groupRefreshToken: String?,
    callback: (token: OAuthToken?, error: Throwable?) -> Unit,
) {
    callback(null, ClientError(ClientErrorCause.NotSupported))
}
