/*
 * Callable handler that receives a CafeStateError.Api and always returns true, never reading the
 * error.
 */
package net.daum.android.cafe.v5.presentation.base

import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

class IgnoreErrorHandler {

    suspend operator fun invoke(api: CafeStateError.Api): Boolean {
        return true
    }
}
