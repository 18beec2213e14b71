/*
 * Wraps common DrawScope steps: drawing content while quietly dropping exceptions whose message
 * contains either of two markers, shifting the transform around a block, and drawing a block at
 * partial alpha through a graphics layer that withGraphicsLayer creates and releases.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isFinite
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

fun ContentDrawScope.drawContentSafely() {
    try {
        drawContent()
    } catch (e: java.lang.Exception) {
        val message = e.message ?: ""
        // Any other exception is rethrown, including one whose message is null, which is treated
        // as an empty string.
        if (message.contains("mViewFlags") || message.contains("LayoutNode")) return
        else throw e
    }
}

inline fun DrawScope.translate(offset: Offset, block: DrawScope.() -> Unit) {
    if (offset.isFinite && offset != Offset.Zero) {
        drawContext.transform.translate(offset.x, offset.y)
        // The finally undoes the shift even if block throws, so later drawing on the same
        // transform is not offset. A zero offset, or one that is not finite, skips the shift and
        // runs block directly.
        try {
            block()
        } finally {
            drawContext.transform.translate(-offset.x, -offset.y)
        }
    } else block()
}

fun DrawScope.withAlpha(alpha: Float, composeScope: ComposeContentScope, block: DrawScope.() -> Unit) {
    // Alpha 0.5 takes the layer path, while 1f or more draws straight into the scope with no
    // layer.
    if (alpha < 1f) {
        withGraphicsLayer(composeScope) { layer ->
            layer.alpha = alpha
            layer.record { block() }
            drawLayer(layer)
        }
    } else {
        block()
    }
}

internal fun withGraphicsLayer(composeScope: ComposeContentScope, block: (GraphicsLayer) -> Unit) {
    val graphicsContext = composeScope.currentValueOf(LocalGraphicsContext)
    val layer = graphicsContext.createGraphicsLayer()
    try {
        block(layer)
    } finally {
        graphicsContext.releaseGraphicsLayer(layer)
    }
}
