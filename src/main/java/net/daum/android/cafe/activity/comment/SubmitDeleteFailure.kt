/*
 * Passes a failed delete's cause to onSubmitFail, skips that call when the cause is null, and
 * returns true either way.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

internal suspend fun submitDeleteFailure(viewModel: CommentsViewModel, api: CafeStateError.Api): Boolean {
    val cause = api.cause
    if (cause != null) {
        viewModel.onSubmitFail(cause)
    }
    return true
}
