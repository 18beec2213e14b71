// Stand-in for the Kakao sign-in SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; sign-in answers "not signed in" or a ClientError and calls no server.
package com.kakao.sdk.common.model

sealed class KakaoSdkError(override val message: String?) : RuntimeException(message) {
    /** The stand-in issues no token, so no error of it is an invalid-token error. */
    fun isInvalidTokenError(): Boolean = false
}

class ClientError(
    val reason: ClientErrorCause,
    override val message: String? = reason.toString(),
) : KakaoSdkError(message)

enum class ClientErrorCause {
    Cancelled,
    IllegalState,
    BadParameter,
    TokenNotFound,
    NotSupported,
    Unknown,
}
