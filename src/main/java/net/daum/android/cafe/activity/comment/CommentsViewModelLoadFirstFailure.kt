/*
 * Sends an API error from the first-comment load to handleApiError and always returns true.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

private fun CommentsViewModel.loadFirstFailure(error: CafeStateError.Api): Boolean {
    handleApiError(error)
    return true
}
