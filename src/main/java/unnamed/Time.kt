/*
 * Wraps a millisecond count and derives whole microseconds and whole seconds from it. Seconds are
 * truncated toward zero, so 1999 ms gives 1. Subtracting two Times yields a Duration.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

@Serializable
data class Time(val ms: Long) {

    val us: Long = ms * 1000

    val seconds: Long = ms / 1000

    operator fun minus(time: Time): Duration {
        return (ms - time.ms).milliseconds
    }
}
