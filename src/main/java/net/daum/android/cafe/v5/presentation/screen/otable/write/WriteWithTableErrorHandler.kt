package net.daum.android.cafe.v5.presentation.screen.otable.write

import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.OcafeError
import net.daum.android.cafe.v5.presentation.model.error.OcafeErrorCode

class WriteWithTableErrorHandler(private val viewModel: OtableWriteViewModel) {
    /**
     * Returns true only when the rate-limit or required-terms alert is emitted; any other code
     * returns false.
     */
    suspend operator fun invoke(api: OcafeError.Api): Boolean {
        return when (api.errorCode) {
            is OcafeErrorCode.PostExceededWriteRateLimit -> viewModel.tryEmit(viewModel.showAlertMessageEvent, CafeStateViewModel.AlertMessage(apiError = api, isWithTable = true))
            is OcafeErrorCode.PostWriteRequireTerm -> viewModel.tryEmit(viewModel.showAlertMessageEvent, CafeStateViewModel.AlertMessage(apiError = api, isWithTable = true))
            else -> false
        }
    }
}
