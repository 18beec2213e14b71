/*
 * Runs a snap approach. It starts a fresh animation state at 0 with the fling velocity and hands
 * the target, offset, spec and step callback to animateWithTarget, which performs the scrolling
 * and returns its result.
 */
package unnamed

import androidx.compose.foundation.gestures.snapping.animateWithTarget
import kotlin.math.abs
import kotlin.math.sign
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

internal class TargetApproachAnimation(
    private val animationSpec: AnimationSpec<Float>
) : ApproachAnimation<Float> {
    override suspend fun approachAnimation(
        scroller: FloatScroller,
        offset: Float,
        velocity: Float,
        onScrollStep: (delta: Float) -> Unit
    ): AnimationResult<Float, AnimationVector1D> {
        val animationState = AnimationState(0f, velocity)
        // aim at the full offset distance in the direction of the fling
        val targetOffset = sign(velocity) * abs(offset)
        return animateWithTarget(
            scroller,
            targetOffset,
            offset,
            animationState,
            animationSpec,
            onScrollStep,
        )
    }
}
