package net.daum.android.cafe.v5.presentation.base

import net.daum.android.cafe.v5.presentation.model.OcafeError

class AlertOnErrorHandler {

    suspend operator fun invoke(api: OcafeError.Api): Boolean {
        // Always returns false, so the API error is reported as not handled here.
        return false
    }
}
