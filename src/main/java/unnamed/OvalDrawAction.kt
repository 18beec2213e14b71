/*
 * Draws the wrapped content and then an oval on top of it, mirrored horizontally against the right
 * edge of the drawing area.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class OvalDrawAction(val color: Color, val topLeft: Offset, val radius: Float) : Function1<ContentDrawScope, Unit> {

    override fun invoke(drawContentScope: ContentDrawScope) {
        val size = drawContentScope.size
        // The content is drawn first so the oval lands over it. For width 100, topLeft.x 10 and
        // radius 20, the oval's bounds span x 70 to 90.
        drawContentScope.drawContent()
        // Oval placed from the right edge, mirroring topLeft's x offset
        drawContentScope.drawOval(
            color = color,
            topLeft = topLeft.copy(x = size.width - (topLeft.x + radius)),
            size = Size(width = radius, height = radius)
        )
    }
}
