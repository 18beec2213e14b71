/*
 * Adds a rotation layer, and skips the layer when the angle is zero.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

internal fun Modifier.rotate(rotation: Float): Modifier = when {
    rotation == 0F -> this
    else -> graphicsLayer(rotationZ = rotation)
}
