/*
 * Implements AnimatedVisibilityScope with a replaceable enter/exit Transition, a mutable target
 * size starting at PackedSize.Zero, and shared transform state.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

internal class AnimatedVisibilityScopeImpl(
        override var transition: Transition<EnterExitState>
) : AnimatedVisibilityScope {
    internal val targetSize = mutableStateOf(PackedSize.Zero)
    internal val sharedMutableTransformState = SharedMutableTransformState()
}
