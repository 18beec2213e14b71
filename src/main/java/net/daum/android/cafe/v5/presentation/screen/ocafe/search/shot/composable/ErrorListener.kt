package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import unnamed.LoginRequestListener

/**
 * Adapts SearchErrorLayout's listener (LoginRequestListener) to plain lambdas so Compose callers can pass functions.
 */
class ErrorListener(
    private val onRequestVerification: () -> Unit,
    private val onRequestLogin: () -> Unit,
    private val onRetry: () -> Unit,
) : LoginRequestListener {
    override fun onRequestVerification() {
        onRequestVerification.invoke()
    }
    override fun onRequestLogin() {
        onRequestLogin.invoke()
    }
    override fun onRetry() {
        onRetry.invoke()
    }
}
