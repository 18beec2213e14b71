/*
 * Handles a failed comments fetch by choosing how to report it and then emptying the shared list.
 * A missing table shows an alert with a dismiss action, and any other error emits a comments-error
 * event.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.base.DismissAlertAction
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode

private suspend fun OtableCommentsViewModel.handleFetchCommentsError(api: CafeStateError.Api): Boolean {
    try {
        if (api.errorCode == CafeApiErrorCode.TableNotFound) {
            showAlertMessageEvent.tryEmit(CafeStateViewModel.AlertMessage(api, DismissAlertAction))
        } else {
            emit(onErrorCommentsEvent, Unit)
        }
    } finally {
        // The list is cleared whether or not the error could be reported
        update(commentsListFlow, ::clearCommentsList)
    }
    // Reached once reporting finishes, so both branches count the error as handled.
    return true
}
