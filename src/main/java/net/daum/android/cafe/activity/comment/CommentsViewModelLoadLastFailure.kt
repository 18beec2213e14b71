/*
 * Sends an API error from the last-comment load to handleApiError and always returns true.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

private fun CommentsViewModel.loadLastFailure(error: CafeStateError.Api): Boolean {
    handleApiError(error)
    return true
}
