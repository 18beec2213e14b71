/*
 * Exposes the controller's handleAuthError as a suspend function that takes an API error and
 * returns a Boolean, for use in error-handler lists.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write

import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

internal fun modifyAuthErrorHandler(
    controller: OcafeUserStatusController,
): suspend (CafeStateError.Api) -> Boolean = controller::handleAuthError
