/*
 * Draws a progressive fade as stacked linear gradient layers. The distance from spec.start to
 * spec.end is split into steps roughly one viewport long. For each step, draw receives a brush
 * with a narrow black band and an alpha eased between the two intensities.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

fun DrawScope.drawProgressiveWithMultipleLayers(
    spec: LinearSpec,
    viewport: Dp = 64.dp,
    draw: (brush: Brush, alpha: Float) -> Unit,
) {
    require(spec.startIntensity in 0f..1f)
    require(spec.endIntensity in 0f..1f)
    
    val mapUnitSize = with(drawContext.density) { viewport.toPx() }
    val distance = spec.start.calculateLength(spec.end, size)
    // Never fewer than 2 steps; e.g. 200px over a 64px unit gives ceil(3.125) = 4, and the
    // inclusive range then yields 5 draws.
    val stepCount = ceil(distance / mapUnitSize).toInt().coerceAtLeast(2)
    
    // Iterating in the direction of rising intensity means that, for a monotonic easing, alphas
    // increase from the first draw to the last.
    val stepRange = if (spec.endIntensity >= spec.startIntensity) {
        0..stepCount
    } else {
        stepCount downTo 0
    }
    
    stepRange.forEach { step ->
        val progress = step.toFloat() / stepCount.toFloat()
        val transformedProgress = spec.easing.transform(progress)
        val alpha = lerp(spec.startIntensity, spec.endIntensity, transformedProgress)
        val min = min(spec.startIntensity, spec.endIntensity)
        val max = max(spec.startIntensity, spec.endIntensity)
        
        val stops = arrayOf(
            lerp(min, max, (step.toFloat() - 2F) / stepCount.toFloat()) to Color.Transparent,
            lerp(min, max, (step.toFloat() - 1F) / stepCount.toFloat()) to Color.Black,
            lerp(min, max, (step.toFloat() + 0F) / stepCount.toFloat()) to Color.Black,
            lerp(min, max, (step.toFloat() + 1F) / stepCount.toFloat()) to Color.Transparent,
        )
        
        val brush = Brush.linearGradient(
            *stops,
            start = spec.start,
            end = spec.end,
        )
        
        draw(brush, alpha)
    }
}
