/*
 * Provides flow-sharing start strategies: shared eager and lazy instances, and a new
 * while-subscribed strategy on each call.
 */
package unnamed

import kotlinx.coroutines.flow.StartedLazily
import kotlinx.coroutines.flow.StartedWhileSubscribed
import kotlinx.coroutines.flow.SharingStarted

object SharingStartedFactory {
    val Eagerly: SharingStarted = StartedEagerly()

    val Lazily: SharingStarted = StartedLazily()

    /**
     * The defaults stop sharing at once and never expire the replay cache.
     */
    fun WhileSubscribed(
        stopTimeoutMillis: Long = 0L,
        replayExpirationMillis: Long = Long.MAX_VALUE
    ): SharingStarted {
        return StartedWhileSubscribed(stopTimeoutMillis, replayExpirationMillis)
    }
}
