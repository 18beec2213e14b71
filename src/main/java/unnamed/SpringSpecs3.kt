/*
 * Holds one shared spring spec with stiffness 400 and a visibility threshold taken from q5j.
 */
package unnamed

import androidx.compose.animation.core.spring

object SpringSpecs3 {
    val visibilityThresholdSpring: amg<ed8> = spring(stiffness = 400f, visibilityThreshold = q5j.getVisibilityThreshold(ed8.Companion))
}
