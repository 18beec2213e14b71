package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.base.DismissDialogAction
import net.daum.android.cafe.v5.presentation.base.FinishActivityAction
import net.daum.android.cafe.v5.presentation.model.DisplayErrorMethod

data class ErrorHandleParam(
    val displayErrorMethod: DisplayErrorMethod = DisplayErrorMethod.Alert,
    val actionOnErrorAlertOk: CafeStateViewModel.AlertAction = DismissDialogAction,
    val cancellableAlert: Boolean = false
) {
    companion object {
        /**
         * Alert confirmation finishes the screen instead of only closing the alert, and the alert
         * cannot be dismissed without pressing OK.
         */
        val FINISH_VIEW_ON_ERROR = ErrorHandleParam(
            actionOnErrorAlertOk = FinishActivityAction,
            cancellableAlert = false
        )

        /**
         * Same as FINISH_VIEW_ON_ERROR when true; with false it keeps the default of only closing
         * the alert.
         */
        fun finishViewOnError(finishViewOnError: Boolean) = ErrorHandleParam(
            actionOnErrorAlertOk = if (finishViewOnError) FinishActivityAction else DismissDialogAction,
            cancellableAlert = false
        )
    }
}
