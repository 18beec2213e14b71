/*
 * Modifier node that draws an inner shadow for shape and brush underneath the node's content. The
 * shadow painter is created lazily on the first draw from the graphics context's shadow context
 * and cached in painter. It is cleared when observed reads change or when update receives a
 * different shape or brush, and the next draw recreates it.
 */
package unnamed

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.Modifier

class InnerShadowNode(
    var shape: Shape,
    var brush: ShadowStyle
) : Modifier.Node(), DrawingNode, ObservedReadsNode {

    var painter: ShadowPainter? = null

    override fun ContentDrawContext.draw() {
        var painter = this@InnerShadowNode.painter
        if (painter == null) {
            painter = GraphicsContexts.requireGraphicsContext(this@InnerShadowNode).shadowContext
                .createInnerShadowPainter(shape, brush)
            this@InnerShadowNode.painter = painter
        }
        Painter.`draw_x_KDEd0$default`(painter, this, getSize_NH_jbRc(), 0.0f, null, 6, null)
        // Content is drawn after the shadow, so it appears on top of it.
        drawContent()
    }

    override fun onObservedReadsChanged() {
        painter = null
        // Dropping the painter alone would not repaint; invalidating draw makes draw run again and
        // rebuild it.
        DrawInvalidation.invalidateDraw(this)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null || this::class != other::class -> false
            else -> {
                other as InnerShadowNode
                when {
                    shape != other.shape -> false
                    brush != other.brush -> false
                    else -> true
                }
            }
        }
    }

    override fun hashCode(): Int = shape.hashCode() * 31 + brush.hashCode()

    fun update(shape: Shape, brush: ShadowStyle) {
        // Drop the cached painter if the inputs changed; it is recreated on the next draw.
        if (this.shape != shape || this.brush != brush) {
            this.painter = null
        }
        this.shape = shape
        this.brush = brush
    }
}
