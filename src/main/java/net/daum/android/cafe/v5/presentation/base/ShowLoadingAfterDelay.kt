package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * If cancelled during the delay, the dialog is never shown. Returns whether the emit was accepted.
 */
internal suspend fun CoroutineScope.showLoadingAfterDelay(delayMillis: Long, model: CafeStateViewModel): Boolean {
    delay(delayMillis)
    return model.tryEmit(model.showLoadingDialog, true)
}
