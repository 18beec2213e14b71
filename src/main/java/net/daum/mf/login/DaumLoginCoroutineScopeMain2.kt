/*
 * Supplies a fresh coroutine scope per call, on the immediate main dispatcher, where one failed
 * child leaves siblings running.
 */
package net.daum.mf.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal object DaumLoginCoroutineScopeMain2: () -> CoroutineScope {

    override fun invoke(): CoroutineScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

}
