package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import net.daum.android.cafe.activity.search.view.SearchErrorLayout

/**
 * Adapts SearchErrorLayout.Listener to plain lambdas so Compose callers can pass functions.
 */
class ErrorListener(
    private val onRequestVerification: () -> Unit,
    private val onRequestLogin: () -> Unit,
    private val onRetry: () -> Unit,
) : SearchErrorLayout.Listener {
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
