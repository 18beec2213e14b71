/*
 * Hands a CafeStateError.Api to the supplied onError function and always returns true to the
 * caller.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

class LoadTargetApiErrorCallback(
    private val onError: (CafeStateError.Api) -> Unit,
) {
    suspend operator fun invoke(api: CafeStateError.Api): Boolean {
        onError(api)
        return true
    }
}
