/*
 * Runtime exception carrying a DaumLoginErrorCode, FAILED unless a code is given.
 */
package net.daum.mf.login.model

class DaumLoginSdkException(
    val errorCode: DaumLoginErrorCode = DaumLoginErrorCode.FAILED,
    message: String? = null,
    cause: Throwable? = null,
) : RuntimeException(message, cause)
