package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin

suspend fun CoroutineScope.showLoadingWith(
    delayMillis: Long,
    model: CafeStateViewModel,
    action: suspend () -> Unit
) {
    // A positive delay shows the dialog only if the action outlasts it. Zero or less shows it at
    // once, with nothing to cancel.
    val deferred =
        if (delayMillis > 0)
            async { showLoadingAfterDelay(delayMillis, model) }
        else
            model.run { showLoadingDialog.tryEmit(true) }.let {
                null
            }

    try {
        action()
    } finally {
        // Waits for the pending show to finish before hiding, so the dialog cannot appear after it
        // is hidden. If joining throws, the inner finally still hides the
        // dialog.
        try {
            deferred?.cancelAndJoin()
        } finally {
            model.run { showLoadingDialog.tryEmit(false) }
        }
    }
}
