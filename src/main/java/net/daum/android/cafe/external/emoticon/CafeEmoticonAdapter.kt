/*
 * Supplies the emoticon SDK with its configuration: the app key and KA header from the Kakao SDK
 * context, DAUM as the identity provider, and an identity token that getIdpToken re-reads on each
 * access. Failures the SDK reports go through translateError. Unauthorized ones trigger an
 * access-token lookup whose result is added to the error log, followed by auto-login if it is
 * enabled. Every other failure is only logged.
 */
package net.daum.android.cafe.external.emoticon

import com.kakao.emoticon.auth.EmoticonAdapter
import com.kakao.emoticon.auth.EmoticonConfig
import com.kakao.emoticon.auth.IdpType
import com.kakao.emoticon.interfaces.EmoticonAuthListener
import com.kakao.emoticon.net.EmoticonApiError
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.common.util.KakaoJson
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.model.AccessTokenInfo

import net.daum.android.cafe.util.CafeLogger
import net.daum.android.cafe.login.AutoLoginManager
import net.daum.android.login.LoginManager

import net.daum.android.cafe.MainApplication

class CafeEmoticonAdapter : EmoticonAdapter() {

    private fun sendErrorLog(str: String?) {
        CafeLogger(MainApplication.getInstance()).sendEmoticonSdkError(str)
    }

    override fun getEmoticonServiceConfig(): EmoticonConfig {

        return object: EmoticonConfig {
            override val application = MainApplication.getInstance()
            override val kaHeader = KakaoSdk.applicationContextInfo.kaHeader
            override val appKey = KakaoSdk.applicationContextInfo.appKey
            override val idpType = IdpType.DAUM
            /**
             * Because this is a getter, each read reflects the current login state instead of the
             * state when the config was built.
             */
            override val idpToken: String?
                get() = getIdpToken()
            override val emoticonAuthListener = object : EmoticonAuthListener {
                override fun onFail(error: EmoticonApiError) {
                    val logStr = "${error.code}(${error.message})"
                    // A message that parses to Unauthorized or a raw code of 401 both count as an
                    // auth failure.
                    if (error.translateError() == AuthErrorCause.Unauthorized || error.code == 401) {
                        // The log is sent inside the callback so it can carry token details, for
                        // example "401(msg)|accessTokenInfo(id:5, expiresIn:3600)".
                        UserApiClient.instance.accessTokenInfo { tokenInfo, tokenError ->
                            sendErrorLog(logStr + getTokenInfo(tokenError, tokenInfo))
                            if (AutoLoginManager.isAutoLogin()) {
                                AutoLoginManager.startAutoLogin {}
                            }
                        }
                    } else {
                        sendErrorLog(logStr)
                    }
                }

                private fun getTokenInfo(
                    accessTokenError: Throwable?,
                    accessTokenInfo: AccessTokenInfo?
                ): String {
                    // An error takes priority over info; when both are null, only the base string
                    // is logged.
                    return when {
                        accessTokenError != null -> "|accessTokenError(${accessTokenError.javaClass.canonicalName}, ${accessTokenError.message})"
                        accessTokenInfo != null -> "|accessTokenInfo(id:${accessTokenInfo.id}, expiresIn:${accessTokenInfo.expiresIn})"
                        else -> ""
                    }
                }

            }
            override fun enableLoginTab(): Boolean = true
        }
    }

    private fun getIdpToken(): String? {
        val status = LoginManager.getInstance().loginStatus
        // A cookie is returned only for a cookie login whose status is Kakao-account-linked or has
        // isKakaoItgAccount set; every other case gives null.
        val isCookieLogin = LoginManager.getInstance().isCookieLogIn() &&
                (status.isKakaoAccountLinked || status.isKakaoItgAccount)
        return if (isCookieLogin) LoginManager.getInstance().cookieString else null
    }

    /**
     * Parses the error message as JSON into AuthErrorCause; any failure, such as a plain-text
     * message, yields Unknown instead of throwing.
     */
    private fun EmoticonApiError.translateError(): AuthErrorCause {
        return Result.runCatching {
            KakaoJson.fromJson(message, AuthErrorCause::class.java)
        }.getOrDefault(AuthErrorCause.Unknown)
    }
}
