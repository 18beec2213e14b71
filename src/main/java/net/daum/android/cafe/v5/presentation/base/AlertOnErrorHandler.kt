/*
 * Callable handler that receives a CafeStateError.Api and always returns false, never reading the
 * error.
 */
package net.daum.android.cafe.v5.presentation.base

import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

class AlertOnErrorHandler {

    suspend operator fun invoke(api: CafeStateError.Api): Boolean {
        return false
    }
}
