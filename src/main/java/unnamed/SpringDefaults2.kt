/*
 * Medium-low-stiffness spring for AnimationValue with default damping, finishing once within
 * AnimationValue.VisibilityThreshold.
 */
package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

public val visibilitySpring: SpringSpec<AnimationValue> =
    spring(
        stiffness = Spring.StiffnessMediumLow,
        visibilityThreshold = AnimationValue.VisibilityThreshold,
    )
