/*
 * A PainterState case that carries a Painter.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter

data class Loaded(
    val painter: Painter
) : PainterState
