/*
 * Turns two write-related API error codes, the write rate limit and a required term, into an alert
 * message marked isWithTable on showAlertMessageEvent.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write

import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode

class WriteWithTableErrorHandler(private val viewModel: OtableWriteViewModel) {
    suspend operator fun invoke(api: CafeStateError.Api): Boolean {
        // Both handled codes return tryEmit's Boolean, while any other code returns false without
        // emitting anything.
        return when (api.errorCode) {
            is CafeApiErrorCode.PostExceededWriteRateLimit -> viewModel.tryEmit(viewModel.showAlertMessageEvent, CafeStateViewModel.AlertMessage(apiError = api, isWithTable = true))
            is CafeApiErrorCode.PostWriteRequireTerm -> viewModel.tryEmit(viewModel.showAlertMessageEvent, CafeStateViewModel.AlertMessage(apiError = api, isWithTable = true))
            else -> false
        }
    }
}
