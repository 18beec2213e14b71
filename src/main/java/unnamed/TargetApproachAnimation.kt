package unnamed

import androidx.compose.foundation.gestures.snapping.animateWithTarget
import kotlin.math.abs
import kotlin.math.sign
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec

internal class TargetApproachAnimation(
    private val animationSpec: AnimationSpec
) : ApproachAnimation<Float> {
    override suspend fun approachAnimation(
        scroller: FloatScroller,
        offset: Float,
        velocity: Float,
        onScrollStep: (delta: Float) -> Unit
    ): AnimationResult {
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
