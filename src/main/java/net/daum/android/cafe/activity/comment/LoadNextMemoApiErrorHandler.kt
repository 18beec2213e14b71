/*
 * Passes a CafeStateError.Api to the view model's handleApiError and always reports true back to
 * its caller.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

class LoadNextMemoApiErrorHandler(
    private val model: CommentsViewModel
) {
    suspend operator fun invoke(api: CafeStateError.Api): Boolean {
        model.handleApiError(api)
        return true
    }
}
