/*
 * Content scale that applies one fixed factor to both axes, whatever the source and destination
 * sizes.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor

internal data class FixedScale(val value: Float) : ContentScale {
    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor {
        return ScaleFactor(
            scaleX = value,
            scaleY = value,
        )
    }
}
