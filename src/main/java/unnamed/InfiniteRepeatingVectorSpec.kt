/*
 * Repeats a duration-based vector animation without end by mapping any play time into a position
 * within one iteration. One iteration lasts the inner animation's delay plus duration, and the
 * start offset shifts every play time forward. In Restart mode each iteration plays forwards,
 * while in Reverse mode odd iterations play backwards. Value and velocity queries both remap time
 * this way and pass the result to the inner spec.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec

class InfiniteRepeatingVectorSpec<V : AnimationVector>(
    private val animation: VectorizedDurationBasedAnimationSpec<V>,
    private val repeatMode: RepeatMode = RepeatMode.Restart,
    initialStartOffset: AnimationStartOffset = AnimationStartOffset(0)
) : VectorAnimationSpec<V> {
    internal val durationNanos: Long
    private val initialOffsetNanos: Long

    @DeprecatedApi(
        level = DeprecationLevel.HIDDEN,
        message = "This method has been deprecated in favor of the constructor that accepts start offset."
    )
    constructor(
        animation: VectorizedDurationBasedAnimationSpec<V>,
        repeatMode: RepeatMode = RepeatMode.Restart
    ) : this(animation, repeatMode, AnimationStartOffset(0))

    init {
        // Milliseconds become nanoseconds; e.g. a 300 ms duration with a 100 ms delay gives
        // durationNanos of 400,000,000.
        initialOffsetNanos = initialStartOffset.value * 1000000L
        val delayMillis = animation.getDelayMillis()
        durationNanos = (animation.getDurationMillis() + delayMillis) * 1000000L
    }

    private fun repetitionPlayTimeNanos(playTimeNanos: Long): Long {
        val offsetNanos = initialOffsetNanos
        // Any play time at or before the shifted start maps to the start of the first iteration.
        if (playTimeNanos + offsetNanos <= 0) {
            return 0L
        }
        val numNanos = playTimeNanos + offsetNanos
        val repeatsCount = numNanos / durationNanos
        // With a 400 ms iteration and no offset, 900 ms gives repeatsCount 2 and plays at 100 ms.
        // In Reverse mode, 500 ms gives repeatsCount 1, which is odd, so it plays at 800 - 500 =
        // 300 ms.
        if (repeatMode == RepeatMode.Restart || repeatsCount % 2 == 0L) {
            val remainder = numNanos - (repeatsCount * durationNanos)
            return remainder
        }
        // Reverse 모드의 홀수 회차는 역방향으로 재생
        val mirrored = (repeatsCount + 1) * durationNanos
        return mirrored - numNanos
    }

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long {
        // Reports Long.MAX_VALUE because the repetition never ends; isInfinite also returns true.
        return Long.MAX_VALUE
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        val repetitionPlayTime = repetitionPlayTimeNanos(playTimeNanos)
        val offsetNanos = initialOffsetNanos
        val totalPlayTime = playTimeNanos + offsetNanos
        var newInitVelocity = initialVelocity
        // After the first iteration, the inner animation no longer gets the caller's
        // initialVelocity. It gets its own velocity at the end of that iteration, taken at
        // durationNanos minus the offset.
        if (totalPlayTime > durationNanos) {
            newInitVelocity = animation.getVelocityFromNanos(
                playTimeNanos = durationNanos - offsetNanos, initialValue = initialValue, targetValue = targetValue,
                initialVelocity = initialVelocity
            )
        }
        return animation.getValueFromNanos(
            repetitionPlayTime,
            initialValue,
            targetValue,
            newInitVelocity
        )
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        val repetitionPlayTime = repetitionPlayTimeNanos(playTimeNanos)
        val offsetNanos = initialOffsetNanos
        val totalPlayTime = playTimeNanos + offsetNanos
        var newInitVelocity = initialVelocity
        // Applies the same velocity substitution as getValueFromNanos, so value and velocity
        // follow one rule.
        if (totalPlayTime > durationNanos) {
            newInitVelocity = animation.getVelocityFromNanos(
                playTimeNanos = durationNanos - offsetNanos, initialValue = initialValue, targetValue = targetValue,
                initialVelocity = initialVelocity
            )
        }
        return animation.getVelocityFromNanos(
            repetitionPlayTime,
            initialValue,
            targetValue,
            newInitVelocity
        )
    }

    override fun isInfinite(): Boolean {
        return true
    }
}
