package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.base.ErrorState
import net.daum.android.cafe.v5.presentation.base.IdleState
import net.daum.android.cafe.v5.presentation.model.error.DisplayErrorMethod

data class ErrorHandleParam(
    val displayErrorMethod: DisplayErrorMethod = DisplayErrorMethod.Alert,
    val actionOnErrorAlertOk: CafeStateViewModel.AlertOkAction = ErrorState,
    val cancellableAlert: Boolean = false
) {
    companion object {
        /**
         * Alert confirmation moves to IdleState instead of the default ErrorState, and the alert
         * cannot be dismissed without pressing OK.
         */
        val FINISH_VIEW_ON_ERROR = ErrorHandleParam(
            actionOnErrorAlertOk = IdleState,
            cancellableAlert = false
        )

        /**
         * Same as FINISH_VIEW_ON_ERROR when true; with false it keeps the ErrorState default.
         */
        fun finishViewOnError(finishViewOnError: Boolean) = ErrorHandleParam(
            actionOnErrorAlertOk = if (finishViewOnError) IdleState else ErrorState,
            cancellableAlert = false
        )
    }
}
