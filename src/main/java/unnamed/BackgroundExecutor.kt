/*
 * Runs Callables on an Executor and exposes their outcome as an AdTask backed by a DeferredObject,
 * and also makes tasks that are already finished. call hands the callable to the executor, and
 * setResultFrom stores either its value or its error in the deferred. The await methods block the
 * caller: a completed task is read at once. Otherwise a BlockingWaiter is attached through
 * setWaiter, its latch is waited on, and then getResult turns the final state into a value or an
 * exception.
 */
package unnamed

import com.naver.ads.deferred.DeferredExecutors
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

object BackgroundExecutor {
    /**
     * Latch with a count of one that opens on the first success, failure or cancel callback, so a
     * waiting thread wakes whichever way the task ends.
     */
    class BlockingWaiter : SuccessCallback3, FailureCallback, CancelCallback {
        private val latch: CountDownLatch

        init {
            this.latch = CountDownLatch(1)
        }

        fun await() {
            latch.await()
        }

        @Throws(InterruptedException::class)
        fun await(duration: Long): Boolean {
            return latch.await(duration, TimeUnit.MILLISECONDS)
        }

        override fun onCanceled() {
            latch.countDown()
        }

        override fun onFailure(e: Exception) {
            latch.countDown()
        }

        override fun onSuccess(result: Any?) {
            latch.countDown()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun <TResult> call(
        callable: Callable<TResult>,
        executor: Executor = DeferredExecutors.UI_THREAD_EXECUTOR
    ): AdTask<TResult> {
        val deferred = DeferredObject<TResult>()
        // The callable runs on the executor's thread, while call itself returns the still-pending
        // task at once.
        executor.execute { setResultFrom(deferred, callable) }
        return deferred
    }

    @JvmStatic
    fun <TResult> await(task: AdTask<TResult>): TResult? {
        checkNotMainThread()
        // A task that has already finished needs no waiter, so tasks from forResult, forException
        // or forCanceled return or throw here without blocking.
        if (task.isComplete) {
            return getResult(task)
        }
        val waiter = BlockingWaiter()
        setWaiter(task, waiter)
        waiter.await()
        return getResult(task)
    }

    private fun <T> setResultFrom(deferred: DeferredObject<T>, callable: Callable<T>) {
        try {
            deferred.setResult(callable.call())
        } catch (e: Exception) {
            deferred.setException(e)
        } catch (th: Throwable) {
            deferred.setException(RuntimeException(th))
        }
    }

    @JvmStatic
    @Throws(InterruptedException::class, TimeoutException::class)
    fun <TResult> await(task: AdTask<TResult>, duration: Long): TResult? {
        if (task.isComplete) {
            return getResult(task)
        }
        val waiter = BlockingWaiter()
        setWaiter(task, waiter)
        // For example, a duration of 500 waits at most 500 ms. On false the task is left pending
        // and a TimeoutException is raised.
        if (waiter.await(duration)) {
            return getResult(task)
        }
        throw TimeoutException("Timed out waiting for Deferred.")
    }

    /**
     * Creates a Task that will be completed when the Callable, run on the background executor, is
     * completed.
     */
    @JvmStatic
    fun <TResult> callInBackground(callable: Callable<TResult>): AdTask<TResult> {
        return call(callable, DeferredExecutors.BACKGROUND_EXECUTOR)
    }

    @JvmStatic
    fun <TResult> forCanceled(): AdTask<TResult> {
        val deferred = DeferredObject<TResult>()
        deferred.setCancelled()
        return deferred
    }

    /**
     * Creates a Task that wraps the given exception into a Task. The Task will not have a
     * result.
     */
    @JvmStatic
    fun <TResult> forException(e: Exception): AdTask<TResult> {
        val deferred = DeferredObject<TResult>()
        deferred.setException(e)
        return deferred
    }

    /**
     * Creates a Task that wraps the given result value into a Task. The Task will not have an
     * error.
     */
    @JvmStatic
    fun <TResult> forResult(result: TResult): AdTask<TResult> {
        val deferred = DeferredObject<TResult>()
        deferred.setResult(result)
        return deferred
    }

    /**
     * Meant for a completed task: success yields the result, a cancel becomes a
     * CancellationException, and any other ending is wrapped in an ExecutionException with the
     * task's exception as its cause.
     */
    internal fun <TResult> getResult(task: AdTask<TResult>): TResult? {
        if (task.isSuccessful) {
            return task.getResult()
        }
        if (task.isCanceled) {
            throw CancellationException("Deferred is already canceled.")
        }
        throw ExecutionException(task.getException())
    }

    internal fun <TResult> setWaiter(
        task: AdTask<TResult>,
        waiter: BlockingWaiter
    ) {
        // All three callbacks are needed, since leaving one out would keep await blocked forever
        // for a task that ends that way.
        task.addSuccessCallback(waiter, DeferredExecutors.IMMEDIATE_EXECUTOR)
        task.addFailureCallback(waiter, DeferredExecutors.IMMEDIATE_EXECUTOR)
        task.addCanceledCallback(waiter, DeferredExecutors.IMMEDIATE_EXECUTOR)
    }
}
