/*
 * Runs a coroutine's event loop on the calling thread and blocks that thread until the coroutine
 * completes. joinBlocking repeatedly processes events and parks, and unparkBlockedThread wakes the
 * parked thread when the coroutine's state changes. When TimeSourceHolder holds a time source,
 * parking and unparking go through it instead of LockSupport.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.EventLoop

internal class BlockingEventLoopCoroutine(context: CoroutineContext,
                                          val blockedThread: Thread,
                                          val eventLoop: EventLoop?) : AdRenderer(context, true, true) {
    /**
     * Unparking is skipped when completion happens on the blocked thread itself, because that
     * thread is already running rather than parked.
     */
    override fun unparkBlockedThread(state: Any?) {
        if (Thread.currentThread() != this.blockedThread) {
            val timeSource = TimeSourceHolder.timeSource
            if (timeSource != null) {
                timeSource.unpark(this.blockedThread)
            } else {
                LockSupport.unpark(this.blockedThread)
            }
        }
    }

    fun joinBlocking(): Any? {
        // Registration with the time source is undone in the outer finally block, even when the
        // loop throws.
        TimeSourceHolder.timeSource?.registerTimeLoopThread()
        try {
            // The use count is raised for the whole loop and lowered in the inner finally block,
            // so it stays balanced on both normal and exceptional exit.
            this.eventLoop?.incrementUseCount()
            try {
                // Run queued events, parking until the next one is due, until the coroutine completes
                while (true) {
                    // processNextEvent gives the delay in nanoseconds until the next event. With
                    // no event loop, the thread parks with Long.MAX_VALUE and is woken only by an
                    // unpark.
                    val parkNanos: Long = if (this.eventLoop != null) {
                        this.eventLoop.processNextEvent()
                    } else {
                        Long.MAX_VALUE
                    }

                    // Completion is checked after events are processed, so events queued before
                    // completion still run.
                    if (isCompleted) {
                        break
                    }

                    val timeSource = TimeSourceHolder.timeSource
                    if (timeSource != null) {
                        timeSource.parkNanos(this, parkNanos)
                    } else {
                        LockSupport.parkNanos(this, parkNanos)
                    }

                    // Thread.interrupted clears the interrupt flag. An interrupt cancels the
                    // coroutine, and the loop keeps going until that cancellation completes it.
                    if (Thread.interrupted()) {
                        cancelCoroutine(InterruptedException())
                    }
                }
            } finally {
                this.eventLoop?.decrementUseCount()
            }
        } finally {
            TimeSourceHolder.timeSource?.unregisterTimeLoopThread()
        }

        // An exceptional completion is rethrown to the caller. Any other final state is returned
        // after unboxing.
        val result = unboxState(this.state)
        if (result is CompletedExceptionally) {
            throw result.cause
        }
        return result
    }
}
