/*
 * A Runnable that settles a continuation from a future. A cancelled future cancels the
 * continuation; otherwise the future's value resumes it. An ExecutionException resumes it with
 * that exception's cause instead.
 */
package unnamed

import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class FutureResumer<T>(
    val futureToObserve: aw9<out T>,
    val continuation: u82<T>,
) :Runnable {

    override fun run() {
        when {
            futureToObserve.isCancelled -> {
                continuation.cancel()
            }
            else -> try {
                continuation.resume(getUninterruptibly(futureToObserve))
            } catch (e: ExecutionException) {
                continuation.resumeWithException(e.nonNullCause())
            }
        }
    }
}
