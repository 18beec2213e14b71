/*
 * Holds helpers for shared-element bounds animation: a spring spec for Offset values, a check for
 * visible targets over a list of states, and a conversion from Velocity to Offset.
 */
package unnamed

import androidx.compose.animation.SharedElementInternalState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

/**
 * The spring uses medium-low stiffness and counts as settled once it is within 3 of its target on
 * each axis.
 */
public val boundsSpringSpec = spring<Offset>(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = Offset(3f, 3f))

// True when any of the states is animating towards a visible target.
private fun List<SharedElementInternalState>.hasVisibleContent(): Boolean {
    for (i in indices) {
        if (this[i].boundsAnimation.target) {
            return true
        }
    }
    return false
}

public fun Velocity.toOffset(): Offset = Offset(x, y)
