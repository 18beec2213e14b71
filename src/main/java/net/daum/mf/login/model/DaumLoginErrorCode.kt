/*
 * Error categories carried by DaumLoginSdkException, which defaults to FAILED.
 */
package net.daum.mf.login.model

enum class DaumLoginErrorCode {
    FAILED,
    INCORRECT_ACCOUNT,
    NETWORK_ERROR,
    INVALID_COOKIE,
    CANCELED,
}
