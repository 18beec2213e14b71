/*
 * Starts a suspend block on the calling thread without dispatching. Its outcome goes either to a
 * completion continuation or, for a ScopeCoroutine, into that coroutine's own completion state. A
 * block that finishes without suspending is completed on the spot. One that suspends returns
 * COROUTINE_SUSPENDED and is finished later through its continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.JobSupportKt

public fun <R, T> startCoroutineUndispatched(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
) {
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = actualCompletion.context
        // The value returned here is handed back to restoreThreadContext in finally, so the
        // previous thread context is restored even when the start throws.
        val oldValue = updateThreadContext(context, null)
        try {
            probeCoroutineResumed(actualCompletion)
            block.startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A DispatchException is unwrapped so the completion fails with its cause, and the return
        // skips the success path below.
        val cause = if (e is DispatchException) e.cause else e
        actualCompletion.resumeWith(Result.failure(cause))
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(result as T))
    }
}

public fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(
    receiver: R,
    block: suspend R.() -> T
): Any? = runUndispatched(true, receiver, block)

public fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturnIgnoreTimeout(
    receiver: R,
    block: suspend R.() -> T
): Any? = runUndispatched(false, receiver, block)

public fun <T, R> ScopeCoroutine<T>.runUndispatched(
    alwaysRethrow: Boolean,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: DispatchException) {
        // The coroutine is moved to completing with the cause before that cause is rethrown to the
        // caller.
        makeCompleting(CompletedExceptionally(e.cause))
        throw e.cause
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // While children are still running, the caller sees a suspension and the result is delivered
    // later.
    if (state === JobSupportKt.COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    afterCompletionUndispatched()
    if (state is CompletedExceptionally) {
        if (!alwaysRethrow) {
            val cause = state.cause
            // A timeout of this very coroutine is reported through the block's own result.
            if (cause is TimeoutCancellationException && cause.coroutine === this) {
                if (result is CompletedExceptionally) {
                    throw result.cause
                }
                return result
            }
        }
        throw state.cause
    }
    return JobSupportKt.unboxState(state)
}
