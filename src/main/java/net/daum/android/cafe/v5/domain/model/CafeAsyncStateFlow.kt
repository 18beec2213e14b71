/*
 * Runs flows of CafeAsyncState through shared error handling and UI signals. Implementers supply
 * three shared sinks: an alert event, a toast event and a loading-dialog state, and the operators
 * write to these as states pass through. Each Error state carries a mutable consumed flag.
 * ignoreCommonError and onError set it, and applyCommonErrorHandling skips flagged errors, so
 * those two must sit upstream of it. collectWithState applies the common handling and then
 * collects, while the other operators map Success data, turn it into errors, or react to Loading
 * and Success states.
 */
package net.daum.android.cafe.v5.domain.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.android.cafe.v5.presentation.base.CafeEventFlow
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.DisplayErrorMethod
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode

/**
 * [CafeAsyncState] 를 [showAlertMessageEvent] 와 함께 처리하기 위한 Flow
 */
interface CafeAsyncStateFlow : CafeFlow {
    val showAlertMessageEvent: CafeEventFlow<CafeStateViewModel.AlertMessage>
    val showToastWithCodeEvent: CafeEventFlow<CafeStateError>
    val showLoadingDialog: CafeStateFlow<Boolean>

    fun <T : Any> Flow<CafeAsyncState<T>>.applyCommonErrorHandling(errorHandleParam: ErrorHandleParam = ErrorHandleParam()): Flow<CafeAsyncState<T>> =
        flow {
            collect { state ->
                if (state is CafeAsyncState.Error) {
                    state.apiErrorOrNull()?.apply {
                        if (handleCommonError(this, errorHandleParam)) {
                            // Runs only when handleCommonError returns true, so the loading dialog
                            // closes once an alert or toast has taken over the error.
                            showLoadingDialog.emit(false)
                        }
                    }
                }

                emit(state)
            }
        }

    /**
     * Returns null when the error is already consumed or is not an API error.
     */
    fun <T : Any> CafeAsyncState.Error<T>.apiErrorOrNull(): CafeStateError.Api? = error.takeIf { !consumed } as? CafeStateError.Api

    /**
     * errorParam.displayErrorMethod 에 따라 얼럿 또는 토스트를 표시한다.
     *
     * @return 처리 완료 여부
     */
    suspend fun handleCommonError(
        ocafeError: CafeStateError.Api,
        errorHandleParam: ErrorHandleParam
    ) = when (errorHandleParam.displayErrorMethod) {
        DisplayErrorMethod.Toast -> {
            showToastWithCodeEvent.tryEmit(ocafeError)
            true
        }
        DisplayErrorMethod.Alert -> {
            // A NotLogin error shows no alert, yet this branch still returns true, so the caller
            // still hides the loading dialog.
            if (ocafeError.errorCode != CafeApiErrorCode.NotLogin) {
                showAlertMessageEvent.tryEmit(
                    CafeStateViewModel.AlertMessage(
                        cancellable = errorHandleParam.cancellableAlert,
                        error = ocafeError,
                        onOk = errorHandleParam.actionOnErrorAlertOk
                    )
                )
            }
            true
        }
        // Returning false leaves the loading dialog as it is and shows nothing.
        DisplayErrorMethod.None -> false
    }

    /**
     * 공통 에러 처리를 적용한 뒤 최신 상태를 [action] 으로 collect 한다.
     */
    suspend fun <T : Any> Flow<CafeAsyncState<T>>.collectWithState(
        errorHandleParam: ErrorHandleParam = ErrorHandleParam(),
        action: suspend (CafeAsyncState<T>) -> Unit
    ) {
        // With collectLatest, a newer state cancels an action that is still running.
        applyCommonErrorHandling(errorHandleParam).collectLatest(action)
    }

    suspend fun <T : Any> Flow<CafeAsyncState<T>>.collectWithState(errorHandleParam: ErrorHandleParam = ErrorHandleParam()) {
        // Collects only for the side effects of the operators upstream.
        applyCommonErrorHandling(errorHandleParam).collect()
    }

    /**
     * 에러를 처리된 것으로 표시하여 공통 에러 처리를 하지 않음.
     */
    fun <T : Any> Flow<CafeAsyncState<T>>.ignoreCommonError(): Flow<CafeAsyncState<T>> = onEach { state ->
        if (state is CafeAsyncState.Error) {
            // The flag is set on the state object itself, so later operators that see this same
            // instance skip common handling.
            state.consumed = true
        }
    }

    fun <T : Any, R : Any> Flow<CafeAsyncState<T>>.mapData(transform: suspend (T) -> R): Flow<CafeAsyncState<R>> = map {
        it.copy { data -> transform(data) }
    }

    /**
     * Success 이고 [predicate] 가 true 인 경우 error 로 변환.
     */
    fun <T : Any> Flow<CafeAsyncState<T>>.mapToErrorIfSuccess(
        predicate: (T) -> Boolean,
        error: suspend () -> CafeStateError
    ): Flow<CafeAsyncState<T>> = map {
        // For example, with predicate { it.isEmpty() }, Success(emptyList()) becomes
        // Error(error(), emptyList()), which keeps the data. Loading and Error states pass through
        // untouched.
        if (it is CafeAsyncState.Success && predicate(it.data)) {
            CafeAsyncState.Error(error(), it.data)
        } else it
    }

    /**
     * [errorHandler] 에서 true 를 반환할 경우 에러를 처리한 것으로 간주하여 [ErrorHandleParam] 에 의한 에러 처리를 하지 않음.
     */
    fun <T : Any> Flow<CafeAsyncState<T>>.onError(errorHandler: suspend (CafeStateError.Api) -> Boolean): Flow<CafeAsyncState<T>> =
        onEach { state ->
            if (state is CafeAsyncState.Error) {
                val error = state.error
                // Non-API errors never reach errorHandler. If it returns false, the error stays
                // unconsumed and common handling still applies.
                if (error is CafeStateError.Api && errorHandler(error)) {
                    state.consumed = true
                }
            }
        }

    fun <R : Any, T : CafeAsyncState<R>> Flow<T>.onStart(block: suspend () -> Unit): Flow<T> = onEach {
        // block runs again for every Loading state, not only the first one.
        if (it is CafeAsyncState.Loading<*>) {
            block()
        }
    }

    fun <R : Any, T : CafeAsyncState<R>> Flow<T>.onSuccess(block: suspend (R) -> Unit): Flow<T> = onEach {
        if (it is CafeAsyncState.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            block(it.data as R)
        }
    }

    /**
     * Emits true for a Loading state and false for every other state, so any Success or Error
     * closes the dialog.
     */
    fun <T : Any> Flow<CafeAsyncState<T>>.showLoading() = onEach { state ->
        showLoadingDialog.emit(state is CafeAsyncState.Loading<*>)
    }

    /**
     * Suspends until the first Success, then stops collecting. If the flow completes without a
     * Success, first() throws NoSuchElementException.
     */
    suspend fun <R : Any, T : CafeAsyncState<R>> Flow<T>.success() =
        filterIsInstance<CafeAsyncState.Success<R>>().first().data

    /**
     * Success 인 경우 [transform] 을 실행하고, 그 외에는 상태를 그대로 emit 한다.
     */
    fun <T : Any> Flow<CafeAsyncState<T>>.transformIfSuccess(transform: suspend FlowCollector<CafeAsyncState<T>>.(data: T) -> Unit) =
        flow {
            // For a Success, transform alone decides what is emitted. If it emits nothing, that
            // state is dropped.
            collect { state ->
                if (state is CafeAsyncState.Success) {
                    transform(state.data)
                } else {
                    emit(state)
                }
            }
        }
}
