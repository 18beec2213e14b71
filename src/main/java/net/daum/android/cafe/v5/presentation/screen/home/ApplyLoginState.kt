/*
 * Saves a new login state, calling fetch() only when it changed.
 */
package net.daum.android.cafe.v5.presentation.screen.home

private suspend fun HomeViewModel.applyLoginState(loginState: LoginState) {
    setState {
        if (this.loginState != loginState) fetch()
        copy(loginState = loginState)
    }
}
