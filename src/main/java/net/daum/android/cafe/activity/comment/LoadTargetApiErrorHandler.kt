/*
 * Calls the injected onError lambda with the API error, then always returns true to its caller.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

class LoadTargetApiErrorHandler(
    private val onError: (CafeStateError.Api) -> Unit,
) {
    suspend operator fun invoke(api: CafeStateError.Api): Boolean {
        onError(api)
        return true
    }
}
