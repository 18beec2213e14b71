package net.daum.mf.login.domain.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import model.LoadingState
import model.LoggedInState
import model.LoggedOutState
import model.ProcessingState
import model.getExceptionOrNull
import model.isInvalidCookieError
import model.isNetworkError
import net.daum.mf.login.data.login.LoginStateHolder
import net.daum.mf.login.domain.account.checkAndClearFromAccountManagerUseCase

/**
 * 필요한 경우 마지막 로그인 계정으로 로그인을 다시 시도
 *
 * 로그인을 다시 시도하면 true, 아니면 false 반환
 */
fun refreshLoginUseCase(): Boolean {
    val loginState = LoginStateHolder.loginStateFlow.value
    // Only a LoggedOutState carries the error checked below; any other state gives null.
    val loggedOutError = if (loginState is LoggedOutState) loginState.getExceptionOrNull() else null

    // refresh login 조건:
    //  1. 로딩 상태
    //  2. 네트워크 오류 또는 쿠키 오류로 로그아웃된 상태
    //  3. 로그인 상태이지만 refresh 가 필요한 경우
    if (loginState is LoadingState ||
        loggedOutError?.let { it.isNetworkError() || it.isInvalidCookieError() } == true ||
        loginState is LoggedInState && loginState.isRefreshNeeded()
    ) {
        // Re-reads the flow so a LoggedInState account is kept while processing; other states pass
        // null.
        val lastLoginAccount = (LoginStateHolder.loginStateFlow.value as? LoggedInState)?.account
        LoginStateHolder.setLoginState(ProcessingState, lastLoginAccount)

        // A new scope is created on each call, so the refresh runs detached from the caller;
        // SupervisorJob keeps its failure from cancelling anything else.
        CoroutineScope(Dispatchers.Main.immediate + SupervisorJob()).launch {
            checkAndClearFromAccountManagerUseCase()
            loginWithLastLoginAccountUseCase()
        }
        // Returns true as soon as the retry is launched, before it completes.
        return true
    } else {
        return false
    }
}
