/*
 * Runs the subclass's apply() inside a FutureTask that an outside executor obtains through
 * getRunnable, then reports the outcome on the main thread. When the task finishes,
 * NotifyingFutureTask.done routes the result to completeWith or the thrown exception to
 * handleError. Both remove the node from the manager and set the completed flag before posting
 * onResponse or onFailure. Callers can also block on the same task with get; the node is removed
 * from the queue whether that returns or throws. Cancelling the options' token cancels the task
 * with interruption.
 */
package com.naver.ads.deferred

import android.os.Handler
import android.os.Looper
import unnamed.DeferredNode
import unnamed.DeferredNodeOptions
import unnamed.DeferredQueue
import unnamed.ExceptionUtils
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("unused")
abstract class CallableDeferredNode(
    private val manager: DeferredQueue,
    options: DeferredNodeOptions
) : DeferredNode, Callable<Any?> {
    /**
     * Set before the callback is posted, so isCompleted can already return true while onResponse
     * or onFailure is still waiting on the main thread.
     */
    private val completed = AtomicBoolean(false)

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * A single lazily built task backs getRunnable, both get overloads and token cancellation.
     */
    private val futureTask by lazy {
        NotifyingFutureTask(this)
    }

    init {
        // Cancelling the token cancels the underlying task.
        options.cancellationToken?.register { futureTask.cancel(true) }
    }

    private fun completeWith(response: Any?) {
        manager.remove(this)
        completed.set(true)
        // The callback runs on the main looper whichever thread finished the task.
        mainHandler.post {
            onResponse(response)
        }
    }

    override fun handleError(e: Exception) {
        manager.remove(this)
        completed.set(true)
        mainHandler.post { onFailure(e) }
    }

    abstract fun onResponse(response: Any?)

    abstract fun onFailure(failure: Exception)

    @Throws(Exception::class)
    abstract fun apply(): Any?

    @Throws(Exception::class)
    override fun call(): Any? {
        return this.apply()
    }

    @Throws(Exception::class)
    fun get(): Any? {
        try {
            // Blocks the caller until an executor has run the task obtained from getRunnable.
            val resp = futureTask.get()
            manager.remove(this)
            return resp
        } catch (e: Exception) {
            manager.remove(this)
            throw ExceptionUtils.unwrapException(e, ExecutionException::class.java)
        }
    }

    @Throws(Exception::class)
    fun get(timeout: Long, timeUnit: TimeUnit): Any? {
        try {
            // On timeout the TimeoutException is caught below, so the node leaves the queue even
            // though the task may still run.
            val resp = futureTask.get(timeout, timeUnit)
            manager.remove(this)
            return resp
        } catch (e: Exception) {
            manager.remove(this)
            throw ExceptionUtils.unwrapException(e, ExecutionException::class.java)
        }
    }

    override fun getRunnable(): Runnable {
        return futureTask
    }

    override fun isCompleted(): Boolean {
        return completed.get()
    }

    class NotifyingFutureTask(private val node: CallableDeferredNode) :
        FutureTask<Any?>(node) {
        // Delivers the task's result or failure to the node once it finishes.
        override fun done() {
            try {
                // done() fires after success, failure or cancellation, so this get() returns or
                // throws at once without blocking.
                node.completeWith(this.get())
            } catch (ee: Exception) {
                node.handleError(ExceptionUtils.unwrapException(ee, ExecutionException::class.java))
            }
        }
    }
}
