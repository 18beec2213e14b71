/*
 * A Density value holding density and font scale, with value equality from the data class.
 */
package unnamed

import androidx.compose.ui.unit.Density

data class DensityImpl2(
    override val density: Float,
    override val fontScale: Float
) : Density {
    override fun toString(): String = "DensityImpl(density=$density, fontScale=$fontScale)"
}
