package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * A data class representing the animation configuration for zoom, offset and rotation.
 *
 * This class holds the parameters that control how an image is animated, including
 * the zoom level, the offset and the rotation.
 *
 * @property zoom The zoom factor to apply to the image
 * @property offset The offset to apply to the image
 * @property degrees The rotation angle in degrees for the animation
 */
data class AnimationData(
    val zoom: Float,
    val offset: Offset,
    val degrees: Float,
)
