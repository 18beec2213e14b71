/*
 * Holds a login account's identifiers for Gson under the SerializedName keys; kakaoAccountId is
 * stored under the key accountId, only loginId is non-nullable, and termOfLoginValidity defaults
 * to 0 when the object is built in Kotlin.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DaumLoginAccountPreferencesModel(
    @SerializedName("loginId") val loginId: String,
    @SerializedName("userId") val userId: String?,
    @SerializedName("daumId") val daumId: String?,
    @SerializedName("accountId") val kakaoAccountId: String?,
    @SerializedName("kakaoEmailId") val kakaoEmailId: String?,
    @SerializedName("kakaoAppUserId") val kakaoAppUserId: String?,
    @SerializedName("termOfLoginValidity") val termOfLoginValidity: Long = 0,
)
