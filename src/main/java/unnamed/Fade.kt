/*
 * Bundles an alpha value with a Float animation spec.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

internal data class Fade(val alpha: Float, val animationSpec: AnimationSpec<Float>)
