package net.daum.android.cafe.activity.cafe.search

import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.R

// Shows a retry message for board info failures and reports the error as handled.
class ErrorHandlerFunction(
    val viewModel: SearchContentsViewModel
) : suspend (CafeStateError.Api) -> Boolean {
    /**
     * Every API error gets the same board-info retry message; the error's own content is never
     * read.
     */
    override suspend fun invoke(api: CafeStateError.Api): Boolean {
        viewModel.emit(
            viewModel.showAlertMessageEvent,
            CafeStateViewModel.AlertMessage(CafeStateError.message(R.string.SearchContent_toast_retry_board_info))
        )
        // Returning true reports the error as handled.
        return true
    }
}
