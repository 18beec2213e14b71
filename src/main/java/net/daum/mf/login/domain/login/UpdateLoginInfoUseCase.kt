/*
 * Reads the daumid from the JSON in the redirect URL's result query parameter and writes it into
 * the current account. In mail SDK mode it updates the stored mail account and its saved cookie.
 * Otherwise it reuses the signed-in account's stored simple-account credentials and passes
 * everything to updateLoginAccountUseCase. Any exception becomes a failed Result.
 */
package net.daum.mf.login.domain.login

import android.net.Uri
import login.getLoginAccountOrNull
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginStateHolder
import net.daum.mf.login.data.mail.MailCookieRepository
import net.daum.mf.login.data.mail.MailLoginAccountStore
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.model.MailCreationResult
import net.daum.mf.login.util.LoginCookieManager
import org.json.JSONObject

/**
 * daumid 정보 갱신
 */
suspend fun updateLoginInfoUseCase(redirectUrl: String): Result<MailCreationResult> = runCatching {
    // A missing result parameter, malformed JSON or absent daumid key all end as null, which is
    // raised as FAILED.
    val daumId = runCatching {
        Uri.parse(redirectUrl).getQueryParameter("result")?.let {
            JSONObject(it).getString("daumid")
        }
    }.getOrNull() ?: throw DaumLoginSdkException(LoginErrorCode.FAILED)

    if (DaumLoginSdk.isMailSdk()) {
        MailLoginAccountStore.mailLoginAccount?.let { account ->
            MailLoginAccountStore.mailLoginAccount = account.copy(daumId = daumId)
            // The cookie is saved under the account's loginId only when a Daum login cookie
            // exists.
            LoginCookieManager.getDaumLoginCookieString()?.let { cookie ->
                MailCookieRepository.updateCookie(account.loginId, cookie)
            }
        }
    } else {
        LoginStateHolder.loginStateFlow.value.getLoginAccountOrNull()?.let { account ->
            val simpleAccount = AccountRepository.getSimpleAccounts().find { it.loginId == account.loginId }
            updateLoginAccountUseCase(
                account = account.copy(daumId = daumId),
                token = simpleAccount?.token,
                appKey = simpleAccount?.appKey,
                signingKeyHash = simpleAccount?.signingKeyHash,
                kaHeader = simpleAccount?.kaHeader
            )
        }
    }

    MailCreationResult(daumId = daumId)
}
