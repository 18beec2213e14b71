package unnamed

/**
 * kakaoAccountId is stored under the "accountId" key; only loginId is non-null.
 */
data class DaumLoginAccountPreferencesModel(
    @htf("loginId") val loginId: String,
    @htf("userId") val userId: String?,
    @htf("daumId") val daumId: String?,
    @htf("accountId") val kakaoAccountId: String?,
    @htf("kakaoEmailId") val kakaoEmailId: String?,
    @htf("kakaoAppUserId") val kakaoAppUserId: String?,
    @htf("termOfLoginValidity") val termOfLoginValidity: Long = 0,
)
