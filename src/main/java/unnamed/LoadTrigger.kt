/*
 * Holds a login's identifiers; only loginId is non-nullable.
 */
package unnamed

data class LoginAccountModel(
    val loginId: String,
    val userId: String?,
    val daumId: String?,
    val kakaoAccountId: String?,
    val kakaoEmailId: String?,
    val kakaoAppUserId: String?,

    )
