/*
 * Turns a daumloginglue oauthlogin URI into a Result: its result query parameter is parsed as
 * JSON, a success code becomes a DaumLoginResult and anything else becomes a failure. URIs that do
 * not match give null, so callers can tell a different URI type apart from a failed login.
 */
package net.daum.mf.login.util

import android.net.Uri
import androidx.core.net.toUri
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.DaumLoginSdkException
import org.json.JSONObject

internal data class OAuthLoginGlueUri(
    val result: Result<DaumLoginResult>
) : LoginUri {

    companion object {

        fun parse(value: String?): OAuthLoginGlueUri? {
            return value?.takeIf { it.isNotBlank() }?.toUri()?.let(::parse)
        }

        fun parse(uri: Uri): OAuthLoginGlueUri? {
            val value = uri.toString()

            if (!value.startsWith("daumloginglue://login?action=oauthlogin", ignoreCase = true) &&
                !value.startsWith("daumloginglue://login?action=oauthloginfail", ignoreCase = true)) {
                return null
            }

            // runCatching keeps parse from throwing: a missing parameter parses as empty text, and
            // that or a missing result key ends up as a failed Result.
            val result = runCatching {
                val resultJson = JSONObject(uri.getQueryParameter("result").orEmpty())
                val code = resultJson.getString("result")

                // Any code containing 200 counts as success, e.g. "200" passes and "500" throws
                // with the server message or the built-in Korean fallback.
                if (!code.contains("200")) {
                    val message = resultJson.optString("message", "로그인에 실패했습니다.")
                    throw DaumLoginSdkException(message = message)
                }

                val userId = resultJson.optString("userid")
                val loginId = resultJson.optString("loginid")
                val daumId = resultJson.optStringOrNull("daumid")

                val kakaoEmailId = resultJson.optStringOrNull("kakaoEmailId")

                // 로그인 토큰 유효기간
                val tof = runCatching {
                    // A missing or non-numeric value makes toLong throw, so the term falls back to
                    // 86400.
                    resultJson.optString("termOfLoginValidity").toLong()
                }.getOrElse { 86400L }

                val accountId = resultJson.optStringOrNull("kakaoAccountId")

                val kakaoAppUserId = resultJson.optStringOrNull("kakaoAppUserId")
                DaumLoginResult(
                    userId = userId,
                    loginId = loginId,
                    associatedDaumId = daumId,
                    kakaoEmailId = kakaoEmailId,
                    termOfLoginValidity = tof,
                    kakaoAccountId = accountId,
                    kakaoAppUserId = kakaoAppUserId
                )
            }

            return OAuthLoginGlueUri(result = result)
        }

        /**
         * Returns null for absent keys and JSON null, where optString would give a string.
         */
        private fun JSONObject.optStringOrNull(name: String): String? {
            return if (has(name) && !isNull(name)) {
                this.getString(name)
            } else {
                null
            }
        }
    }
}
