package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import net.daum.android.cafe.v5.domain.base.ConsumableError
import net.daum.android.cafe.v5.domain.base.DomainResult
import net.daum.android.cafe.v5.presentation.model.DisplayErrorMethod
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

class LaunchLocal(
    private val viewModel: BaseViewModel,
    val showLoading: Boolean,
    val delayMillis: Long = 0L
) {
    var job: Job? = null
    private var loadingJob: Deferred<*>? = null
    private var errorPolicy = ErrorPolicy(DisplayErrorMethod.Alert, DefaultErrorAction, false)

    suspend fun <R> runBlock(block: suspend LaunchLocal.() -> R): R {
        viewModel.fetchingCount.incrementAndGet()
        if (showLoading) {
            if (delayMillis > 0) {
                // Shows the loading dialog only once the delay has passed
                loadingJob = viewModel.scope.async {
                    // The delayed-show job runs its own LaunchLocal with showLoading = false, so
                    // it also counts in fetchingCount while waiting but never starts another
                    // loading job.
                    LaunchLocal(viewModel, showLoading = false).runBlock {
                        delay(this@LaunchLocal.delayMillis)
                        viewModel.tryEmit(viewModel.showLoadingDialog, true)
                    }
                }
            } else {
                viewModel.tryEmit(viewModel.showLoadingDialog, true)
            }
        }
        // The finally block keeps fetchingCount balanced and the dialog hidden even when block
        // throws or the coroutine is cancelled.
        return try {
            block()
        } finally {
            if (showLoading) {
                hideLoading()
            }
            viewModel.fetchingCount.decrementAndGet()
        }
    }

    fun cancelJob() {
        job?.cancel()
    }

    /**
    * 해당 API CALL 의 ERROR 발생 시 처리 방법을 설정합니다.
    * - displayErrorMethod 와 별개로 alertOnError 메소드 호출에 따라서 해당 API 에 대한 ERROR 처리 방법이 설정됩니다.
    * - displayErrorMethod 값이 기본 값입니다. 특정 API 콜에서 실패 시 alertOnError 를 호출하면 해당 API 콜에 대해 지정된 처리 방법으로 오류가 화면에 표시됩니다.
    * */
    suspend fun <T> alertOnError(
        result: DomainResult<T>,
        disableRetry: Boolean
    ): DomainResult<T> {
        // The policy change lasts for this LaunchLocal, so later onError calls through it also use
        // Alert and this disableRetry.
        errorPolicy = errorPolicy.copy(displayErrorMethod = DisplayErrorMethod.Alert, addDisable = disableRetry)
        return onError(result) { false }
    }

    /**
    * 에러가 있다면 에러 처리 액션을 하고(전역 + 로컬), 에러가 없다면 response 를 반환해준다.
    */
    suspend fun <T> onError(
        result: DomainResult<T>,
        errorAction: suspend (CafeStateError.Api) -> Boolean
    ): DomainResult<T> {
        if (result !is ConsumableError) return result
        val error = CafeStateError.error(result)
        // A result already consumed skips both the local action and the common handler, so an
        // error is shown at most once.
        if (!result.consumed) {
            // The local action returning true marks the error handled and stops it from reaching
            // handleCommonError.
            if (errorAction(error)) {
                result.consumed = true
                return result
            }
        }
        if (!result.consumed) {
            // Whatever handleCommonError reports decides consumed, so an unhandled error may still
            // reach a later onError call.
            result.consumed = viewModel.handleCommonError(error, errorPolicy)
        }
        return result
    }

    suspend fun <T> process(
        block: suspend () -> DomainResult<T?>
    ): DomainResult<T?> {
        return block()
    }

    /**
    * process 실행 후 value 를 반환해줍니다.
    */
    suspend fun <T> processAsValue(
        errorAction: suspend (CafeStateError.Api) -> Boolean = { false },
        block: suspend () -> DomainResult<T?>
    ): T? {
        return onError(process(block), errorAction).valueOrNull
    }

    suspend fun <T> asValue(
        result: DomainResult<T?>
    ): T? {
        return getValueOrError(result) { false }
    }

    /**
    * result 실행 후 value 를 반환해줍니다.
    */
    suspend fun <T> getValueOrError(
        result: DomainResult<T?>,
        errorAction: suspend (CafeStateError.Api) -> Boolean
    ): T? {
        return onError(result, errorAction).valueOrNull
    }

    /**
    * 실패한 Request 처리 방법은 없지만, error 를 처리함을 표시합니다. UI 적으로 처리하지 않습니다.
    */
    suspend fun <T> ignoreError(
        result: DomainResult<T?>
    ): DomainResult<T?> {
        // Always marks the error consumed without showing anything, and returns the result
        // unchanged.
        return onError(result) { true }
    }

    /**
     * Any error result is replaced by a success holding value; success results pass through.
     */
    fun <T> DomainResult<T>.onErrorReturn(value: T): DomainResult<T> = if (this is ConsumableError) DomainResult.success(
        value
    ) else this

    /**
    * 로딩 화면 감추기.
    * showLoading 을 하지 않았다 하더라도 이 메소드를 실행하면 로딩 화면을 감춥니다.
    * showLoading 을 사용했다면 이 메소드를 직접 호출할 필요가 없습니다.
    */
    suspend fun hideLoading() {
        loadingJob?.cancel()
        try {
            // Cancelling alone does not wait for the delayed show to stop; joining the cancelled
            // job makes sure a late "show" cannot be emitted
            // after the "hide" in the finally block.
            loadingJob?.join()
        } finally {
            viewModel.tryEmit(viewModel.showLoadingDialog, false)
        }
    }
}
