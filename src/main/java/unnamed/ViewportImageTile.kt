/*
 * Pairs a viewport tile with an optional painter and exposes the tile's bounds and base flag.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter

data class ViewportImageTile(
    private val tile: ViewportTile,
    val painter: Painter?,
) {

    val bounds get() = tile.bounds

    val isBase get() = tile.isBase
}
