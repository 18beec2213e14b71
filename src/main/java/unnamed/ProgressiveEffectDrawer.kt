package unnamed

import android.os.Build
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer

/**
 * Draws [layer] with the progressive [effect] applied.
 *
 * On API 33+ the render effect takes care of the progressive effect itself. Below that, a linear effect which
 * doesn't prefer performance is drawn with multiple layers, and any other effect is applied as a brush.
 */
internal fun HazeEffectDrawer.drawProgressiveEffect(scope: DrawScope, effect: BrushSpec, layer: GraphicsLayer) {
    // On API 33+ the layer's render effect carries the whole progressive effect, so one draw is
    // enough.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The render effect handles the progressive effect directly
        layer.renderEffect = node.getOrCreateRenderEffect(
            progressive = effect,
        )
        layer.alpha = node.alpha // Apply the whole progressive layer's alpha
        scope.drawLayer(layer)
    } else if (effect is LinearSpec && !effect.preferPerformance) {
        // Below TIRAMISU, a linear effect which doesn't prefer performance is drawn with multiple layers.

        val tints = node.resolveTints()
        val noiseFactor = node.resolveNoiseFactor()
        val blurRadius = node.resolveBlurRadius()
        // A NaN radius is treated as 0.dp so the product below is a number, not NaN.
        val blurRadius2 = if (blurRadius.value.isNaN()) 0.dp else blurRadius
        // The blur radius is scaled by the input scale factor, e.g. 0.5 with 20.dp gives 10.dp.
        val downscaledBlurRadius = node.calculateInputScaleFactor() * blurRadius2

        // This function sets neither the layer's render effect nor its alpha on this path; the
        // painter gets the resolved values instead.
        scope.drawProgressiveWithMultipleLayers(
            brush = effect,
            renderer = ProgressiveLayerPainter(
                drawer = this,
                scope = scope,
                layer = layer,
                downscaledBlurRadius = downscaledBlurRadius,
                noiseFactor = noiseFactor,
                tints = tints,
            ),
        )
    } else {
        // Otherwise, apply the effect as a brush on the render effect
        layer.renderEffect = node.getOrCreateRenderEffect(
            brush = effect.asBrush(),
        )
        layer.alpha = node.alpha // Apply the whole progressive layer's alpha
        scope.drawLayer(layer)
    }
}
