/*
 * Acts as a coroutine exception handler bound to a CafeStateViewModel. Any exception it receives
 * is logged, shown as a cancellable common error alert with the exception attached as the cause,
 * and the loading dialog is hidden.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import net.daum.android.cafe.log.Logger
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

/**
 * The caller supplies the key, which is passed unchanged to AbstractCoroutineContextElement.
 */
class ExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: CafeStateViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.e(exception)
        model.run {
            // tryEmit is used because handleException cannot suspend; an emission the flow cannot
            // accept is lost.
            showAlertMessageEvent.tryEmit(
                CafeStateViewModel.AlertMessage(
                    error = CafeStateError
                        .message(R.string.ErrorLayout_description_common_exception_dao)
                        .run { cause(exception) },
                    cancellable = true
                )
            )
            showLoadingDialog.tryEmit(false)
        }
    }
}
