/*
 * Converts any Throwable into a DaumLoginSdkException with a classified error code, and tells
 * whether a failure means the user canceled.
 */
@file:JvmName("DaumLoginSdkExceptionKt")

package net.daum.mf.login.model

import java.io.IOException
import kotlinx.coroutines.TimeoutCancellationException
import net.daum.mf.login.api.DaumLoginKakaoApi

/**
 * Timeouts become FAILED with no message, existing SDK exceptions pass through unchanged, and
 * others keep their message and cause.
 */
fun Throwable.toDaumLoginSdkException(): DaumLoginSdkException = when (this) {
    is TimeoutCancellationException -> DaumLoginSdkException(
        message = null,
        cause = this
    )

    is DaumLoginSdkException -> this
    else -> DaumLoginSdkException(
        this.toLoginErrorCode(),
        this.message,
        this
    )
}

/**
 * Checks run in order, so an IOException is NETWORK_ERROR even if a Kakao check would also match.
 */
fun Throwable.toLoginErrorCode(): DaumLoginErrorCode = when {
    this is IOException -> DaumLoginErrorCode.NETWORK_ERROR
    DaumLoginKakaoApi.isKakaoLoginCanceled(this) -> DaumLoginErrorCode.CANCELED
    DaumLoginKakaoApi.isInvalidTokenError(this) -> DaumLoginErrorCode.INCORRECT_ACCOUNT
    else -> DaumLoginErrorCode.FAILED
}

fun Throwable.isLoginCanceled(): Boolean = (this as? DaumLoginSdkException)?.errorCode?.let { code ->
    code == DaumLoginErrorCode.CANCELED
} == true || DaumLoginKakaoApi.isKakaoLoginCanceled(this)
