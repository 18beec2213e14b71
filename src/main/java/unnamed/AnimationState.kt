/*
 * Builds and copies Animation2 values, which hold an animation's current value, velocity vector,
 * last frame and finish timestamps, and a running flag. Long.MIN_VALUE in either timestamp means
 * unset, and isFinished depends on that. The generic builder turns values into vectors through a
 * VectorConverterProvider, while the Float builder wraps numbers in AnimationVector directly. The
 * copy functions keep the same converter and replace only the fields passed in.
 */
package unnamed

fun <T, V : AnimationVector> AnimationState(
        typeConverter: VectorConverterProvider,
        initialValue: T,
        initialVelocityVector: T,
        lastFrameTimeNanos: Long = Long.MIN_VALUE,
        finishedTimeNanos: Long = Long.MIN_VALUE,
        isRunning: Boolean = false
) = Animation2(
        typeConverter = typeConverter,
        value = initialValue,
        velocityVector = typeConverter.convertToVector(initialVelocityVector),
        lastFrameTimeNanos = lastFrameTimeNanos,
        finishedTimeNanos = finishedTimeNanos,
        isRunning = isRunning
)

fun AnimationState(
        initialValue: Float,
        initialVelocity: Float = 0f,
        lastFrameTimeNanos: Long = Long.MIN_VALUE,
        finishedTimeNanos: Long = Long.MIN_VALUE,
        isRunning: Boolean = false
) = Animation2(
        typeConverter = Float.VectorConverter,
        value = initialValue,
        velocityVector = AnimationVector(initialVelocity),
        lastFrameTimeNanos = lastFrameTimeNanos,
        finishedTimeNanos = finishedTimeNanos,
        isRunning = isRunning
)

/**
 * Any recorded finish time counts, so finishedTimeNanos = 0 is finished and only the
 * Long.MIN_VALUE default is not.
 */
fun <T, V : AnimationVector> Animation2<T, V>.isFinished(): Boolean =
        finishedTimeNanos != Long.MIN_VALUE

/**
 * Data only sets the vector's shape; reset() is called on the converted vector before it is
 * returned.
 */
fun <T, V : AnimationVector> VectorConverterProvider.createZeroVectorFrom(data: T): V =
        convertToVector(data).apply { reset() }

fun <T, V : AnimationVector> Animation2<T, V>.copy(
        value: T = this.value,
        velocityVector: V = this.velocityVector.copy(),
        lastFrameTimeNanos: Long = this.lastFrameTimeNanos,
        finishedTimeNanos: Long = this.finishedTimeNanos,
        isRunning: Boolean = this.isRunning
): Animation2<T, V> = Animation2(
        typeConverter,
        value,
        velocityVector,
        lastFrameTimeNanos,
        finishedTimeNanos,
        isRunning
)

/**
 * For Float states the velocity is a plain number, so copy(velocity = 2f) builds a new
 * AnimationVector holding 2f.
 */
fun Animation2<Float, AnimationVector1D>.copy(
        value: Float = this.value,
        velocity: Float = this.velocityVector.value,
        lastFrameTimeNanos: Long = this.lastFrameTimeNanos,
        finishedTimeNanos: Long = this.finishedTimeNanos,
        isRunning: Boolean = this.isRunning
): Animation2<Float, AnimationVector1D> = Animation2(
        typeConverter,
        value,
        AnimationVector(velocity),
        lastFrameTimeNanos,
        finishedTimeNanos,
        isRunning
)
