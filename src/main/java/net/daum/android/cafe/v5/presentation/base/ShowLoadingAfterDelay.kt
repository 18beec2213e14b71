package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * If cancelled during the delay, the dialog is never shown.
 */
internal suspend fun CoroutineScope.showLoadingAfterDelay(delayMillis: Long, model: CafeStateViewModel) {
    delay(delayMillis)
    model.run { showLoadingDialog.tryEmit(true) }
}
