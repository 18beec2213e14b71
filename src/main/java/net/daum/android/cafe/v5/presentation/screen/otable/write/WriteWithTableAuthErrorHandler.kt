/*
 * Lets the controller's auth error handling be called as a function on an API error, returning the
 * controller's Boolean result.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write

import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

class WriteWithTableAuthErrorHandler(private val controller: OcafeUserStatusController) {
    suspend operator fun invoke(api: CafeStateError.Api): Boolean = controller.handleAuthError(api)
}
