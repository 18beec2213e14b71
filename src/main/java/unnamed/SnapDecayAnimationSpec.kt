/*
 * Supplies the approach phase of a snap as a decay animation. It runs decaySpec on the scroller
 * from initialValue, starting from an animation state at 0f with the given velocity. Each step's
 * value goes to block, and the final animation state is returned to the caller.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.snapping.animateDecay
import androidx.compose.animation.core.DecayAnimationSpec

class SnapDecayAnimationSpec(
    val decaySpec: DecayAnimationSpec<Float>,
) : ApproachAnimator<Float, AnimationVector1D> {

    override suspend fun approachAnimation(
        scroller: FloatScroller,
        initialValue: Float,
        velocity: Float,
        block: (Float) -> Unit,
    ): AnimationState<Float, AnimationVector1D> {
        return scroller.animateDecay(
            initialValue,
            AnimationState(0f, velocity),
            decaySpec,
            block
        )
    }
}
