package unnamed

/**
 * A cancellation token: tells whether its source was cancelled, and runs registered callbacks when
 * it is.
 */
interface AdListener2 {
    fun isCancellationRequested(): Boolean

    fun register(runnable: Runnable): AdListener2
}
