/*
 * Wraps a FrameEndCallbackSource as a FrameEndScheduler by forwarding each callback to it.
 * Equality and hashing use the bound function reference, so two wrappers around the same source
 * compare equal and hash alike.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts [FrameEndCallbackSource.scheduleFrameEndCallback] to the [FrameEndScheduler] interface.
 */
internal class FrameEndCallbackDelegate(private val scheduler: FrameEndCallbackSource) : FrameEndScheduler,
    FunctionAdapter {

    override fun scheduleFrameEndCallback(callback: Function0<Unit>): CancellationHandle {
        return scheduler.scheduleFrameEndCallback(callback)
    }

    override val functionDelegate: Function<*>
        get() = scheduler::scheduleFrameEndCallback

    override fun equals(other: Any?): Boolean {
        // Anything that is not both a FrameEndScheduler and a FunctionAdapter is unequal, even if
        // it schedules the same callbacks.
        if (other !is FrameEndScheduler || other !is FunctionAdapter) {
            return false
        }

        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
