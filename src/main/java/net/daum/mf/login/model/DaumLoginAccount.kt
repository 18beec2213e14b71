/*
 * Holds the identifiers of a logged-in account, plus a session expiry kept internal to the module.
 */
package net.daum.mf.login.model

data class DaumLoginAccount(
    val loginId: String,
    val userId: String?,
    val daumId: String?,
    val kakaoAccountId: String?,
    val kakaoEmailId: String?,
    val kakaoAppUserId: String?,
    internal val termOfLoginValidity: Long,
)
