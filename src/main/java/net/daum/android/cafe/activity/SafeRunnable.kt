/*
 * Defers a suspend action on the fragment's lifecycleScope, optionally after a delay, by emitting
 * it into actionFlow for the fragment's collector to run.
 */
package net.daum.android.cafe.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.daum.android.cafe.log.Logger

class SafeRunnable(
    private val fragment: CafeBaseFragment,
    private val delayMillis: Long,
    private val action: suspend () -> Unit,
) : Runnable {
    /**
     * Each call starts a separate coroutine; cancelling lifecycleScope ends any pending delay.
     */
    override fun run() {
        fragment.lifecycleScope.launch {
            try {
                if (this@SafeRunnable.delayMillis > 0L) delay(this@SafeRunnable.delayMillis)

                fragment.actionFlow.emit(action)
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }
}
