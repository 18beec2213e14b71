/*
 * Waits the launch's configured delay, then asks the view model to emit true to its loading-dialog
 * flow.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.delay

class ShowLoadingAction(private val model: BaseViewModel) {

    suspend operator fun invoke(local: BaseViewModel.LaunchLocal): Boolean {
        // If the coroutine is cancelled during this wait, the loading flag is never emitted.
        delay(local.delayMillis)
        return model.tryEmit(model.showLoadingDialog, true)
    }
}
