/*
 * A callable object: each call launches, on CoroutineScopes.main, a coroutine that passes the
 * stored key and action to daumLoginSdkStartWithDrawAccountBlock.
 */
package net.daum.mf.login

import kotlinx.coroutines.launch
import unnamed.CoroutineScopes

internal class WithDrawAccountAction(
    private val key: String,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        CoroutineScopes.main.launch {
            daumLoginSdkStartWithDrawAccountBlock(key, action)
        }
    }
}
