package net.daum.android.cafe.v5.presentation.base

import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.CafeAsyncStateFlow
import net.daum.android.cafe.v5.domain.model.ErrorHandleParam
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode

/**
 * The plain view model of the v5 screens: the common view events and the common error handling
 * of CafeAsyncState flows (CafeStateStoreViewModel is the form that keeps a state store).
 */
open class CafeStateViewModel :
    ViewModel(),
    ViewEvents,
    CafeAsyncStateFlow,
    CafeFlow {

    // Tried in order before the common error handling; a handler returning true consumes the error.
    private val errorHandlers: MutableList<suspend (CafeStateError.Api) -> Boolean> = mutableListOf()

    /**
     * The exception handler logs and swallows uncaught exceptions from coroutines launched here, so
     * a failing launch does not crash the app; the scope still ends with viewModelScope.
     */
    val scope: CoroutineScope =
        CoroutineScope(viewModelScope.coroutineContext + CoroutineExceptionHandler { _, throwable ->
            Log.e("CafeStateViewModel", "Uncaught exception in launched job", throwable)
        })

    private val initialized = AtomicBoolean()

    override val showAlertMessageEvent = CafeFlow.sharedFlow<AlertMessage>()
    override val showLoadingDialog = CafeFlow.stateFlow(false)
    override val showToastWithCodeEvent = CafeFlow.sharedFlow<CafeStateError>()
    override val showToastMessageIdEvent = CafeFlow.sharedFlow<Int>()
    override val showToastMessageEvent = CafeFlow.sharedFlow<String>()
    override val openBrowserEvent = CafeFlow.sharedFlow<String>()
    override val finishActivityEvent = CafeFlow.sharedFlow<Unit>()
    override val onBackPressEvent = CafeFlow.sharedFlow<Unit>()
    val goToEditProfileEvent = CafeFlow.sharedFlow<OcafeProfile>()

    fun <T : Any> Flow<CafeAsyncState<T>>.launchInScopeWithState(
        errorHandleParam: ErrorHandleParam = ErrorHandleParam(),
    ) = scope.launch {
        this@launchInScopeWithState.collectWithState(errorHandleParam)
    }

    init {
        errorHandlers.add { error ->
            when (val errorCode = error.errorCode) {
                is CafeApiErrorCode.CannotActionByAdminDeletedProfile -> showAlertForAdminDeletedProfile(errorCode)
                else -> false
            }
        }
    }

    private fun showAlertForAdminDeletedProfile(
        profile: CafeApiErrorCode.CannotActionByAdminDeletedProfile,
    ): Boolean {
        // With no profile attached the error is not consumed and falls through to the common
        // handling.
        return profile.profile?.let { profileJson ->
            val ocafeProfile = OcafeProfile.from(profileJson)
            val error = CafeStateError.Api(profile)
            val alertAction =
                AlertAction.Custom { goToEditProfileEvent.tryEmit(ocafeProfile) }

            showAlertMessageEvent.tryEmit(
                AlertMessage(
                    error = error,
                    onOk = alertAction,
                    onCancel = DismissDialogAction,
                ),
            )

            true
        } ?: false
    }

    override suspend fun handleCommonError(
        error: CafeStateError.Api,
        param: ErrorHandleParam,
    ): Boolean {
        // any stops at the first handler that returns true; the common handling in super runs only
        // when no registered handler consumed the error.
        return errorHandlers.any { handler -> handler(error) } || super.handleCommonError(
            error,
            param,
        )
    }

    override fun postFinishActivityEvent() {
        // tryEmit does not suspend; whether the event is kept when no collector is active depends
        // on how CafeFlow.sharedFlow buffers.
        finishActivityEvent.tryEmit(Unit)
    }

    override fun postBackPressEvent() {
        onBackPressEvent.tryEmit(Unit)
    }


    /**
     * onOk and onCancel are var, so the actions can be swapped after the param is built.
     */
    data class AlertMessage
    (
        val error: CafeStateError,
        var onOk: AlertAction = DismissDialogAction,
        var onCancel: AlertAction? = null,
        val cancellable: Boolean = false,
        @StringRes val resOkText: Int = R.string.ok,
        @StringRes val resCancelText: Int = R.string.cancel,
    )

    sealed class AlertAction {
        class Custom(val cafeAction: () -> Unit) : AlertAction()
    }

    fun init(onInit: () -> Unit) {
        // compareAndSet lets onInit run at most once per view model, even when init is called
        // again, for example after the view is recreated.
        if (initialized.compareAndSet(false, true)) onInit()
    }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return scope.launch(context = context, block = block)
    }

    /**
     * Emits value into flow (a state flow too), suspending while an event flow's buffer is full.
     * Its JVM name differs from CafeFlow's CafeEventFlow.emit extension, whose JVM signature is
     * the same.
     */
    @JvmName("emitTo")
    suspend fun <T> emit(flow: CafeEventFlow<T>, value: T) {
        flow.emit(value)
    }

    fun <T> SavedStateHandle.requireGet(key: String): T {
        // Throws NullPointerException when the key is missing or holds null.
        return get<T>(key)!!
    }

    suspend fun showLoadingWith(
        delayMillis: Long = 0L,
        block: suspend () -> Unit,
    ) {
        // coroutineScope makes this call wait for block and for the loading job, and an exception
        // from block cancels the loading job before it is rethrown.
        coroutineScope {
            // The loading dialog only shows if the block runs longer than delayMillis.
            val loadingJob = this.launch {
                delay(delayMillis)
                showLoadingDialog.emit(true)
            }
            try {
                block()
            } finally {
                // Cancelling first stops a pending delay from showing the dialog after block is
                // done; tryEmit(false) then hides it if it was already shown.
                loadingJob.cancel()
                showLoadingDialog.tryEmit(false)
            }
        }
    }

}
