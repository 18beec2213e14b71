/*
 * Reports emoticon service auth failures through the adapter, and for unauthorized failures also
 * adds account details and starts a new login.
 */
package unnamed

import com.kakao.sdk.common.model.AuthErrorCause
import net.daum.android.cafe.external.emoticon.CafeEmoticonAdapter
import net.daum.android.cafe.login.LoginFacade

class EmoticonAuthFailureListener(
    private val adapter: EmoticonAdapter,
    private val serviceConfig: CafeEmoticonAdapter.EmoticonServiceConfig
) : AuthFailureListener {

    override fun onFail(failure: AuthFailure) {
        val errorLog = "EmoticonAuthFailure  ${failure.code}(${failure.message})"

        // A failure counts as unauthorized when its translated cause is Unauthorized or its raw
        // code is 401; any other failure is only logged.
        if (serviceConfig.translateError(failure) != AuthErrorCause.Unauthorized && failure.code != 401) {
            adapter.sendErrorLog(errorLog)
            return
        }

        val loginAccountInfo = LoginFacade.getSimpleAccountInfo()
        adapter.sendErrorLog("$errorLog \nloginAccountInfo:$loginAccountInfo}")

        LoginFacade.startLogin()
    }
}
