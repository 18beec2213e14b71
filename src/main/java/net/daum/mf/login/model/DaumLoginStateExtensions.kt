/*
 * Adds read-only queries on a DaumLoginState, plus callbacks that run a block only for a matching
 * state. Most queries just test the state's subtype. exceptionOrNull and loginAccountOrNull also
 * read LoginStateHolder, so their results depend on that shared holder's current values and not
 * only on the state. Each on* function returns the same state, so the callbacks can be chained.
 */
package net.daum.mf.login.model

import net.daum.mf.login.data.login.LoginStateHolder

/**
 * [DaumLoginState] 확장 로직 입니다.
 */
val DaumLoginState.exceptionOrNull: DaumLoginSdkException?
    get() = if(isLogout) LoginStateHolder.exceptionStateFlow.value else null

val DaumLoginState.isLogin: Boolean
    get() = this is DaumLoginState.Result.Login

val DaumLoginState.isLogout: Boolean
    get() = this is DaumLoginState.Result.Logout

val DaumLoginState.isLogoutCompletely: Boolean
    get() = this is DaumLoginState.Result.Logout.Completely

val DaumLoginState.isLogoutTemporary: Boolean
    get() = this is DaumLoginState.Result.Logout.Temporary

val DaumLoginState.isInProgress: Boolean
    get() = this is DaumLoginState.InProgress

/**
 * Only Login carries its own account. InProgress and Temporary logout fall back to the account in
 * LoginStateHolder, which may be null, and every other state yields null.
 */
val DaumLoginState.loginAccountOrNull: DaumLoginAccount?
   get() = when(this) {
        is DaumLoginState.InProgress -> LoginStateHolder.loginAccount
        is DaumLoginState.Result.Login -> this.account
        is DaumLoginState.Result.Logout.Temporary -> LoginStateHolder.loginAccount
        else -> null
     }

inline fun DaumLoginState.onLogin(block: (DaumLoginAccount) -> Unit): DaumLoginState {
    if(this is DaumLoginState.Result.Login) {
        loginAccountOrNull?.let(block)
    }
    return this
}

inline fun DaumLoginState.onLogoutCompletely(block: () -> Unit): DaumLoginState {
    if(isLogoutCompletely) block()
    return this
}

inline fun DaumLoginState.onLogoutTemporary(block: (DaumLoginAccount) -> Unit): DaumLoginState {
    // The block is skipped when no account is found, even in a Temporary logout.
    loginAccountOrNull?.let {
        if(isLogoutTemporary) {
            block(it)
        }
    }
    return this
}

inline fun DaumLoginState.onLogout(block: (DaumLoginState) -> Unit): DaumLoginState {
    if(isLogout) {
        block(this)
    }
    return this
}

inline fun DaumLoginState.onInProgress(block: (DaumLoginState) -> Unit): DaumLoginState {
    if(isInProgress) {
        block(this)
    }
    return this
}
