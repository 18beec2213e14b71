/*
 * Enumerates the distinct failure kinds a login attempt can report internally.
 */
package net.daum.mf.login.model

internal enum class LoginErrorCode {
    FAILED,
    INCORRECT_ACCOUNT,
    NETWORK_ERROR,
    NOT_MATCHED_ACCOUNT_ID,
    INVALID_COOKIE,
}
