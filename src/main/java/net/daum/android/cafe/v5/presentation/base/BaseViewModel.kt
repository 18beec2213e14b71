/*
 * Funnels CafeAsyncState flows through shared helpers: extension operators reshape success data,
 * mark errors consumed or drive the loading dialog, and transformWithState routes unconsumed API
 * errors to handleCommonError, which tries the registered common handlers before emitting an alert
 * or toast event chosen by ErrorHandleParam. The launchers run blocks in viewModelScope with a
 * logging exception handler, while LaunchLocal keeps fetchingCount and showLoadingDialog
 * consistent across overlapping loads. Order matters: onError or ignoreCommonError must sit
 * upstream of transformWithState, because they work only by setting the consumed flag before it is
 * read.
 */
package net.daum.android.cafe.v5.presentation.base

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.ErrorHandleParam
import net.daum.android.cafe.v5.domain.model.PagingState
import net.daum.android.cafe.v5.presentation.model.DisplayErrorMethod
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

open class BaseViewModel : ViewModel(),
    InjectedHandleOwner,
    CafeFlow {

    /**
     * Must be assigned before its first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var injectedHandle: SavedStateHandle

    // ### Member Value ###
    private val commonErrorHandlers = ArrayList<suspend (CafeStateError.Api) -> Boolean>()
    /**
     * Counts LaunchLocal blocks currently running with the loading dialog; atomic so that
     * increments and decrements from concurrent jobs are not lost.
     */
    val fetchingCount = AtomicInteger(0)

    // Receives uncaught failures of the jobs started by launch and launchLocal
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e("BaseViewModel", "Uncaught exception in launched job", throwable)
    }

    // ### Event Flow ###
    val showAlertMessageEvent: CafeEventFlow<CafeStateViewModel.AlertMessage> = CafeFlow.sharedFlow()

    /**
     * Starts false; LaunchLocal sets it back to false only when fetchingCount drops to zero.
     */
    val showLoadingDialog: CafeStateFlow<Boolean> = CafeFlow.stateFlow(false)

    val showToastWithCodeEvent: CafeEventFlow<CafeStateError.Api> = CafeFlow.sharedFlow()

    val showToastMessageIdEvent: CafeEventFlow<Int> = CafeFlow.sharedFlow()

    val showToastMessageEvent: CafeEventFlow<String> = CafeFlow.sharedFlow()

    val openBrowserEvent: CafeEventFlow<String> = CafeFlow.sharedFlow()

    val finishActivityEvent: CafeEventFlow<Unit> = CafeFlow.sharedFlow()

    val onBackPressEvent: CafeEventFlow<Unit> = CafeFlow.sharedFlow()

    val scope: CoroutineScope get() = viewModelScope
    val isFetching: Boolean get() = fetchingCount.get() > 0

    fun postBackPressEvent() {
        onBackPressEvent.tryEmit(Unit)
    }

    fun postFinishActivityEvent() {
        finishActivityEvent.tryEmit(Unit)
    }

    /**
     * Returns whether the error was handled, either by one of the [commonErrorHandlers]
     * or by the display method of [errorHandleParam].
     */
    internal suspend fun handleCommonError(
        error: CafeStateError.Api,
        errorHandleParam: ErrorHandleParam,
    ): Boolean {
        // Handlers run in list order, and any stops at the first one returning true, so later
        // handlers never see that error.
        if (commonErrorHandlers.any { it(error) }) {
            return true
        }
        // Reached only when no common handler claimed the error.
        return when (errorHandleParam.displayErrorMethod) {
            DisplayErrorMethod.Alert -> {
                showAlertMessageEvent.tryEmit(
                    CafeStateViewModel.AlertMessage(
                        error = error,
                        onOk = errorHandleParam.actionOnErrorAlertOk,
                        cancellable = errorHandleParam.cancellableAlert,
                    )
                )
                true
            }
            DisplayErrorMethod.Toast -> {
                showToastWithCodeEvent.tryEmit(error)
                true
            }
            // Reports the error as unhandled and emits no event.
            DisplayErrorMethod.None -> false
        }
    }

    /**
     * Errors already consumed, and errors that are not Api errors, yield null and so bypass all
     * common handling.
     */
    private fun CafeAsyncState.Error<*>.extractCommonApiError(): CafeStateError.Api? =
        if (!consumed) error as? CafeStateError.Api else null

    /**
     * ###########
     * Flow Handling Helper
     * ###########
     */

    /**
     * Transform to prevent common errors from being handled.
     *
     * The provided [errorHandler] returns whether the error is handled:
     * * If it returns **true**, the error is not handled by the [commonErrorHandlers].
     * * If it returns **false**, the error is delegated to [commonErrorHandlers].
     */
    fun <T> Flow<CafeAsyncState<T>>.onError(errorHandler: suspend (CafeStateError.Api) -> Boolean): Flow<CafeAsyncState<T>> =
        onEach { result ->
            if (result is CafeAsyncState.Error && result.extractCommonApiError()?.let {
                    // Errors already consumed or not of the Api type never reach errorHandler,
                    // because the safe call yields null and null == true is false.
                    errorHandler(
                        it
                    )
                } == true) {
                // Setting consumed makes transformWithState downstream skip the common handlers
                // for this same state object.
                result.consumed = true
            }
        }

    /**
     * Transform the [CafeAsyncState.Success] data
     * using [transform], passing other states through
     */
    fun <T> Flow<CafeAsyncState<T>>.transformIfSuccess(
        transform: suspend FlowCollector<CafeAsyncState<T>>.(T) -> Unit,
    ): Flow<CafeAsyncState<T>> = flow {
        // Unlike mapIfSuccess, transform may emit zero, one or several states for each Success.
        this@transformIfSuccess.collect { state ->
            if (state is CafeAsyncState.Success) {
                transform(state.data)
            } else {
                emit(state)
            }
        }
    }

    /**
     * Show loading dialog during the fetching
     */
    fun <T> Flow<CafeAsyncState<T>>.showLoading(): Flow<CafeAsyncState<T>> {
        return onEach {
            // Emits true for Loading and false for any other state, so a Success or an Error hides
            // the dialog. Unlike LaunchLocal, it leaves fetchingCount untouched.
            showLoadingDialog.emit(it is CafeAsyncState.Loading<*>)
        }
    }

    /**
     * Flow extension to get the data when success
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <R, T : CafeAsyncState<R>> Flow<T>.success(): R =
        filterIsInstance<CafeAsyncState.Success<*>>().first().data as R

    /**
     * Marks errors so that they skip the common error handling
     */
    fun <T> Flow<CafeAsyncState<T>>.ignoreCommonError(): Flow<CafeAsyncState<T>> = onEach {
        // Marks every error consumed without calling any handler, unlike onError, which consumes
        // only errors its handler claims.
        if (it is CafeAsyncState.Error) {
            it.consumed = true
        }
    }

    /**
     * Non-success states are passed on as the same object under an unchecked cast to the new type
     * parameter.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T, R> Flow<CafeAsyncState<T>>.mapData(transform: suspend (T) -> R): Flow<CafeAsyncState<R>> =
        map { state ->
            if (state is CafeAsyncState.Success) {
                CafeAsyncState.Success(transform(state.data))
            } else {
                state as CafeAsyncState<R>
            }
        }

    /**
     * The same initial is passed for every Success and is never accumulated: with initial 0 and a
     * summing transform, successes 1 then 2 emit 1 then 2, not 1 then 3.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T, R> Flow<CafeAsyncState<T>>.combineData(initial: R, transform: (T, R) -> R): Flow<CafeAsyncState<R>> =
        map { state ->
            if (state is CafeAsyncState.Success) {
                CafeAsyncState.Success(transform(state.data, initial))
            } else {
                state as CafeAsyncState<R>
            }
        }

    /**
     * Keeps the element type, so other states pass through without a cast.
     */
    fun <T> Flow<CafeAsyncState<T>>.mapIfSuccess(transform: suspend (T) -> T): Flow<CafeAsyncState<T>> =
        map { state ->
            if (state is CafeAsyncState.Success) {
                CafeAsyncState.Success(transform(state.data))
            } else {
                state
            }
        }

    /**
     * pagingState and isRefresh are fixed when the operator is built, so every Success is merged
     * into the same starting paging state.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T, R : PagingState<*>> Flow<CafeAsyncState<T>>.mapPages(
        pagingState: R,
        isRefresh: Boolean,
        transform: (R, T, Boolean) -> R,
    ): Flow<CafeAsyncState<R>> =
        map { state ->
            if (state is CafeAsyncState.Success) {
                CafeAsyncState.Success(transform(pagingState, state.data, isRefresh))
            } else {
                state as CafeAsyncState<R>
            }
        }

    /**
     * Runs block on each Loading state rather than once when collection starts, so a flow that
     * emits Loading twice runs it twice.
     */
    fun <R, T : CafeAsyncState<R>> Flow<T>.onStart(block: suspend () -> Unit): Flow<T> =
        onEach {
            if (it is CafeAsyncState.Loading<*>) {
                block()
            }
        }

    @Suppress("UNCHECKED_CAST")
    fun <R, T : CafeAsyncState<R>> Flow<T>.onSuccess(block: suspend (R) -> Unit): Flow<T> =
        onEach {
            if (it is CafeAsyncState.Success<*>) {
                block(it.data as R)
            }
        }

    /**
     * Collect with the common state handling of [transformWithState]
     */
    suspend fun <T> Flow<CafeAsyncState<T>>.collectWithState(
        errorHandleParam: ErrorHandleParam = ErrorHandleParam(),
    ) {
        // The empty collect() drains the flow only for the side effects of transformWithState.
        transformWithState(errorHandleParam).collect()
    }

    suspend fun <T> Flow<CafeAsyncState<T>>.collectWithState(
        errorHandleParam: ErrorHandleParam = ErrorHandleParam(),
        block: suspend (CafeAsyncState<T>) -> Unit,
    ) {
        // collectLatest cancels a still-running block as soon as the next state arrives.
        transformWithState(errorHandleParam).collectLatest(block)
    }

    /**
     * Transform a [CafeAsyncState] with handling for common operations
     */
    fun <T> Flow<CafeAsyncState<T>>.transformWithState(
        errorHandleParam: ErrorHandleParam = ErrorHandleParam(),
    ): Flow<CafeAsyncState<T>> =
        transform { state ->
            if (state is CafeAsyncState.Error) {
                // The handled result is discarded, and the state is emitted either way, so
                // downstream collectors still see the Error.
                state.extractCommonApiError()?.let { handleCommonError(it, errorHandleParam) }
            }
            emit(state)
        }

    /**
     * Pairs a block with optional loading-dialog bookkeeping; job is set only by launchLocal and
     * collectLatestWithLocal, so instances built inside resumeWithContext leave it unassigned.
     */
    inner class LaunchLocal(
        private val showsLoadingDialog: Boolean,
        private val minLoadingDuration: Long = 0L,
    ) {

        // ### Member Property ###
        lateinit var job: Job

        suspend fun <R> runBlock(block: suspend CoroutineScope.() -> R): R {
            if (!showsLoadingDialog) {
                // coroutineScope also waits for any children that the block launches before
                // returning.
                return coroutineScope(block)
            }
            // The counter is raised before timing starts, and the finally block always lowers it
            // again.
            startLoading()
            val startedAt = System.currentTimeMillis()
            try {
                return coroutineScope(block)
            } finally {
                // Keeps the loading dialog up for at least minLoadingDuration
                val remaining = minLoadingDuration - (System.currentTimeMillis() - startedAt)
                if (remaining > 0L) {
                    // Under NonCancellable the delay still completes when the job is cancelled;
                    // otherwise it would throw at once and finishLoading would be skipped, leaving
                    // the counter raised. Example: minLoadingDuration 500 and a 200 ms block give
                    // remaining 300.
                    withContext(NonCancellable) {
                        delay(remaining)
                    }
                }
                // Runs after success, failure or cancellation alike, keeping fetchingCount
                // balanced.
                finishLoading()
            }
        }

        private suspend fun startLoading() {
            fetchingCount.incrementAndGet()
            showLoadingDialog.emit(true)
        }

        private fun finishLoading() {
            // With two overlapping blocks the count goes 1, 2, then 1 when the first finishes
            // (dialog stays) and 0 when the second finishes.
            val decremented = fetchingCount.decrementAndGet()
            if (decremented == 0) {
                // tryEmit is used because finishLoading is not a suspend function.
                showLoadingDialog.tryEmit(false)
            }
        }
    }

    /**
     * Executes a coroutine within the given coroutine context
     * suspending until the [block] is finished.
     */
    suspend fun <R> resumeWithContext(
        context: CoroutineContext = scope.coroutineContext,
        block: suspend CoroutineScope.() -> R,
    ): R {
        // A LaunchLocal without the dialog, so the block only runs inside withContext.
        return withContext(context) { LaunchLocal(false).runBlock(block) }
    }

    suspend fun <R> resumeWithContext(
        local: LaunchLocal,
        context: CoroutineContext = scope.coroutineContext,
        block: suspend CoroutineScope.() -> R,
    ): R {
        return withContext(context) {
            // A caller-supplied LaunchLocal lets this block share that instance's loading-dialog
            // setting.
            local.runBlock(block)
        }
    }

    /**
     * Appending exceptionHandler last makes it replace any handler already in context, so uncaught
     * failures are always logged.
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context + exceptionHandler, block = block)

    /**
     * Launches [collectWithState] in [scope].
     */
    fun <T> Flow<CafeAsyncState<T>>.launchInScopeWithState(
        errorHandleParam: ErrorHandleParam = ErrorHandleParam(),
    ): Job = launch {
        // Goes through launch, so collection failures are logged by exceptionHandler.
        this@launchInScopeWithState.collectWithState(errorHandleParam)
    }

    fun launchLocal(
        showsLoadingDialog: Boolean = false,
        minLoadingDuration: Long = 0L,
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        // apply assigns job before it is returned; the caller's block runs inside runBlock, so the
        // dialog bookkeeping wraps it.
        return LaunchLocal(showsLoadingDialog, minLoadingDuration).apply {
            job = scope.launch(exceptionHandler) {
                runBlock(block)
            }
        }.job
    }

    /**
     * Shows the dialog for at least minLoadingDuration milliseconds, even when the block finishes
     * sooner.
     */
    fun launchLocalWithLazyLoading(
        minLoadingDuration: Long,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = launchLocal(
        showsLoadingDialog = true,
        minLoadingDuration = minLoadingDuration,
        block = block
    )

    /**
     * Shows the dialog only while the block runs, with no minimum duration.
     */
    fun launchLocalWithLoading(
        block: suspend CoroutineScope.() -> Unit,
    ): Job = launchLocal(
        showsLoadingDialog = true,
        minLoadingDuration = 0L,
        block = block
    )

    /**
     * Each value starts its own job in scope rather than in the collector, so collectLatest does
     * not cancel earlier jobs when a new value arrives; they keep running alongside it.
     */
    suspend fun <T> Flow<T>.collectLatestWithLocal(block: suspend (local: LaunchLocal, T) -> Unit) {
        collectLatest { value ->
            LaunchLocal(false).apply {
                this.job = scope.launch {
                    block(this@apply, value)
                }
            }
        }
    }

    /**
     * The !! throws NullPointerException when the key is missing or holds null.
     */
    fun <T> SavedStateHandle.requireGet(key: String): T =
        get<T>(key)!!

}
