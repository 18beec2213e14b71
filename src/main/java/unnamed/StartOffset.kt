/*
 * Packs a start offset's length and direction into one signed Long. The sign of value selects the
 * offset type, and its absolute value gives the milliseconds.
 */
package unnamed

import kotlin.jvm.JvmInline
import kotlin.math.abs
import kotlinx.coroutines.Delay

@JvmInline
value class StartOffset internal constructor(internal val value: Long) {

    constructor(
        offsetMillis: Int,
        offsetType: StartOffsetType = StartOffsetType.Delay
    ) : this((offsetMillis * offsetType.value).toLong())

    val offsetMillis: Int
        get() = abs(value.toInt())

    val offsetType: StartOffsetType
        get() = when (value > 0) {
            true -> StartOffsetType.FastForward
            false -> StartOffsetType.Delay
        }
}
