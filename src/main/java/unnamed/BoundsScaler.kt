/*
 * Offers two BoundsScale choices: the shared BoundsRemeasurer, and scaleToBounds, which builds a
 * ScaleToBoundsCached defaulting to FillWidth scaling, centered.
 */
package unnamed

import androidx.compose.animation.ScaleToBoundsCached
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

object BoundsScaler {

    val remeasureToBounds: BoundsScale = BoundsRemeasurer

    fun scaleToBounds(
        scaleFactor: ContentScale = ContentScale.FillWidth,
        alignment: Alignment = Alignment.Center,
    ): BoundsScale = ScaleToBoundsCached(scaleFactor, alignment)
}
