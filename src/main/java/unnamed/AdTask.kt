/*
 * Describes a task whose outcome is read through result, exception and the canceled, complete and
 * successful flags, with listeners attached per outcome. Each callback kind has an executor form,
 * which defaults to the UI-thread executor from DeferredExecutors, and an InBackground form. The
 * continueWith family takes a TaskContinuation in the same way. Every method returns an AdTask, so
 * registrations can be written as a chain.
 */
package unnamed

import com.naver.ads.deferred.DeferredExecutors
import java.util.concurrent.Executor

interface AdTask {
    val result: Any?

    val exception: Exception?

    val isCanceled: Boolean

    val isComplete: Boolean

    val isSuccessful: Boolean

    /**
     * The default executor is evaluated on each call that omits it, so callers pass their own
     * executor only to leave the UI thread.
     */
    fun addCanceledCallback(
        callback: CancelCallback,
        executor: Executor = DeferredExecutors.getUI_THREAD_EXECUTOR()
    ): AdTask

    fun addCanceledCallbackInBackground(callback: CancelCallback): AdTask

    fun addCompleteCallback(
        callback: CompletionListener4,
        executor: Executor = DeferredExecutors.getUI_THREAD_EXECUTOR()
    ): AdTask

    fun addCompleteCallbackInBackground(callback: CompletionListener4): AdTask

    fun addFailureCallback(
        callback: FailureCallback,
        executor: Executor = DeferredExecutors.getUI_THREAD_EXECUTOR()
    ): AdTask

    fun addFailureCallbackInBackground(callback: FailureCallback): AdTask

    fun addSuccessCallback(
        callback: SuccessCallback3,
        executor: Executor = DeferredExecutors.getUI_THREAD_EXECUTOR()
    ): AdTask

    fun addSuccessCallbackInBackground(callback: SuccessCallback3): AdTask

    fun <TContinuationResult> continueWith(
        continuation: TaskContinuation,
        executor: Executor = DeferredExecutors.getUI_THREAD_EXECUTOR()
    ): AdTask

    fun <TContinuationResult> continueWithDeferred(
        continuation: TaskContinuation,
        executor: Executor = DeferredExecutors.getUI_THREAD_EXECUTOR()
    ): AdTask

    fun <TContinuationResult> continueWithDeferredInBackground(continuation: TaskContinuation): AdTask

    fun <TContinuationResult> continueWithInBackground(continuation: TaskContinuation): AdTask
}
