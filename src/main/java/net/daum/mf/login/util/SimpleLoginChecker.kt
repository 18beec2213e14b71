/*
 * Decides whether simple login through the Daum app can be used. getStatus checks this app's
 * signature hash, then whether the Daum app's login service resolves, then the Daum app's version
 * code, and any failed check or thrown exception yields NOT_AVAILABLE. Both isAvailable overloads
 * run on the IO dispatcher, consult getStatus first, then compare the stored account count against
 * five.
 */
package net.daum.mf.login.util

import android.content.Intent
import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.data.account.toModel
import packagemanager.getHashKey
import packagemanager.getVersionCode
import packagemanager.resolveService

object SimpleLoginChecker {

  /**
   * 간편 로그인의 사용 가능 여부를 반환한다.
   */
  suspend fun isAvailable(): Boolean = withContext(Dispatchers.IO) {
    val status = getStatus()
    if (status == Status.NOT_AVAILABLE) return@withContext false

    // With four stored accounts this yields true; at five or more it yields false.
    AccountManagerUtils.getAccounts(DaumLoginSdk.application).size < 5
  }

  /**
   * 통합 계정의 저장 가능 여부를 반환한다.
   */
  suspend fun isAvailable(loginId: String, kakaoAccountId: String?): Boolean = withContext(Dispatchers.IO) {
    val status = getStatus()
    // 통합 계정을 지원하는 버전이 아닌 경우
    if(status != Status.SUPPORT_INTEGRATED_ACCOUNT) return@withContext false

    val accounts = AccountManagerUtils.getAccounts(DaumLoginSdk.application)
    // 저장된 계정이 5개 미만인 경우
    if(accounts.size < 5) return@withContext true

    val storedAccounts = accounts.map { it.toModel() }
    storedAccounts.any { loginAccount ->
      loginAccount.loginId == loginId ||
          !kakaoAccountId.isNullOrBlank() && loginAccount.accountId == kakaoAccountId
    }
  }

  private val expectedHashKey: String = "626B68726431427A4C30355852324A4F536C6455636B35475547644D634339324D455A4A50510A"
      .hexToByteArray().let { String(Base64.decode(it, Base64.NO_PADDING)) }

  /**
   * Built once at object initialization, from hex bytes then Base64 text, and compared with this
   * app's own signature hash.
   */
  private val expectedHashKeyForUser: String = "555730335A5446694C325649636A453064544D786245644D623070594F4739534E55354650510A"
      .hexToByteArray().let { String(Base64.decode(it, Base64.NO_PADDING)) }

  private fun getStatus(): Status {
    // Any exception from the package manager calls becomes null here, which the elvis below maps
    // to NOT_AVAILABLE.
    return runCatching {
      run {
        val isTrustedSignature = DaumLoginSdk.application.packageManager.getHashKey(packageName = DaumLoginSdk.application.packageName) == expectedHashKeyForUser
        if(!isTrustedSignature) return@runCatching Status.NOT_AVAILABLE

        val bindServiceIntent = Intent("net.daum.android.login.service.START").also {
          it.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
          it.setClassName("net.daum.android.daum", "net.daum.android.daum.accountmanage.LoginAccountService")
        }
        // A null result means the Daum app's login service cannot be resolved.
        val targetService = DaumLoginSdk.application.packageManager.resolveService(intent = bindServiceIntent)
          ?: return@runCatching Status.NOT_AVAILABLE

        val daumPackageInfo = DaumLoginSdk.application.packageManager.getVersionCode("net.daum.android.daum").takeIf { it >= 363 }
          ?: return@runCatching Status.NOT_AVAILABLE

        return@runCatching Status.SUPPORT_INTEGRATED_ACCOUNT
      }
    }.getOrNull()
      ?: Status.NOT_AVAILABLE
  }

  enum class Status {
    NOT_AVAILABLE,
    SUPPORT_INTEGRATED_ACCOUNT,
  }
}
