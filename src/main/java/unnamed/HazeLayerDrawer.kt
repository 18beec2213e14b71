/*
 * Draws a backdrop copy of an existing content layer. Each invoke is given the backdrop layer,
 * which is re-recorded with the content before the node's effect settings are applied. The
 * recorded content is therefore drawn with the current blur, tints and alpha.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer

// Records the content layer into the given layer, applies the node's render effect and alpha, then draws it.
internal class HazeLayerDrawer(
  val drawScope: DrawScope,
  val layer: GraphicsLayer,
  val hazeState: HazeEffectDrawer,
  val blurRadius: Float,
  val density: Float,
  val tintAlpha: Float,
  val tints: List<*>,
  val blendMode: TintBlend,
) : (GraphicsLayer) -> Unit {
  override fun invoke(backdropLayer: GraphicsLayer) {
    with(drawScope) {
      // The recording uses the content layer's size, so the backdrop covers the same bounds as the
      // source.
      backdropLayer.record(layer.size) {
        drawLayer(layer)
      }
    }

    with(backdropLayer) {
      // The blur radius is taken as dp and multiplied by density; 10 at density 2.5 gives a radius
      // of 25.
      this.renderEffect = hazeState.node.getOrCreateRenderEffect(
        blurRadius = blurRadius.dp * density,
        noiseFactor = tintAlpha,
        tints = tints,
        density = density,
        fallbackTintPaint = blendMode,
      )
      // Alpha is read from the node on every draw, so later changes to it show up on the next
      // invoke.
      alpha = hazeState.node.alpha
    }
    drawScope.drawLayer(backdropLayer)
  }
}
