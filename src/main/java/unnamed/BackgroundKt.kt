/*
 * Appends a background element to a Modifier chain, built either from a brush with an alpha or
 * from a solid color at full alpha. The shape defaults to RectangleShape. Inspector metadata is
 * built only when debug inspector info is enabled; otherwise NoInspectorInfo is passed and no
 * lambda is created.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled

fun Modifier.background(
    brush: Brush,
    shape: Shape = RectangleShape,
    alpha: Float = 1.0f
): Modifier {
    // The lambda runs with an InspectorInfo receiver and records the name and each argument for
    // layout inspection.
    return then(BackgroundElement(brush = brush, alpha = alpha, shape = shape, inspectorInfo = if (isDebugInspectorInfoEnabled) {
        {
            name = "background"
            properties["alpha"] = alpha
            properties["brush"] = brush
            properties["shape"] = shape
        }
    } else NoInspectorInfo))
}

fun Modifier.background(
    color: Color,
    shape: Shape = RectangleShape
): Modifier {
    return then(BackgroundElement(color = color, alpha = 1.0f, shape = shape, inspectorInfo = if (isDebugInspectorInfoEnabled) {
        {
            name = "background"
            // The color is also set as the single value, so an inspector can show it directly.
            value = color
            properties["color"] = color
            properties["shape"] = shape
        }
    } else NoInspectorInfo))
}
