/*
 * Draws a drop shadow under a node's content. The shadow painter is created on first draw from the
 * graphics context's shadow context and cached in the node. The cache is cleared when update gets
 * a different shape or style, or when onObservedReadsChanged runs, so the next draw builds a new
 * painter. Equality and hashing use only the shape and style.
 */
package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireGraphicsContext

@OptIn(ExperimentalComposeUiApi::class)
class DropShadowModifier(
    private var shadowShape: Shape,
    private var shadowProps: ShadowStyle,
) : DrawModifierNode, ObserverModifierNode, Modifier.Node() {

    private var painter: ShadowPainter2? = null

    // Drop the cached painter so the next draw creates it again.
    override fun onObservedReadsChanged() {
        painter = null
        invalidateDraw()
    }

    fun update(
        shadowShape: Shape,
        shadowProps: ShadowStyle,
    ) {
        // Equal inputs keep the cached painter, and only a change clears it so draw rebuilds it
        // with the new values.
        if (this.shadowShape == shadowShape && this.shadowProps == shadowProps) {
            this.shadowShape = shadowShape
            this.shadowProps = shadowProps
        } else {
            painter = null
            this.shadowShape = shadowShape
            this.shadowProps = shadowProps
        }
    }

    override fun ContentDrawScope.draw() {
        val painter = painter
            ?: this@DropShadowModifier.requireGraphicsContext()
                .shadowContext
                .createDropShadowPainter(shadowShape, shadowProps)
                .also { newImage ->
                    painter = newImage
                }

        // The shadow is painted before drawContent, so the content covers it.
        with(painter) { draw(size) }
        drawContent()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DropShadowModifier) return false

        if (shadowShape != other.shadowShape) return false
        if (shadowProps != other.shadowProps) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shadowShape.hashCode()
        result = 31 * result + shadowProps.hashCode()
        return result
    }
}
