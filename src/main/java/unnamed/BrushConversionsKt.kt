package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Convert a DrawableGradient.Spec to a Brush, using the [steps] to determine how many color stops to use when
 * generating the gradient
 */
fun DrawableGradient.Spec.asBrush(steps: Int = 20): Brush {
    // steps must be at least 2. t = i / (steps - 1) runs from 0 to 1, e.g. 20 steps give 0, 1/19,
    // …, 1; with 1 step it is 0/0.
    return when (this) {
        is DrawableGradient.LinearSpec -> {
            // Create the color stops by easing the alpha between the start and end intensities of the gradient
            Brush.linearGradient(
                List(steps) { i ->
                    Color.Magenta.copy(FloatLerp.lerp(startIntensity, endIntensity, easing.transform(i / (steps - 1).toFloat())))
                },
                start,
                end,
            )
        }

        is DrawableGradient.RadialSpec -> {
            Brush.radialGradient(
                List(steps) { i ->
                    Color.Magenta.copy(FloatLerp.lerp(centerIntensity, radiusIntensity, easing.transform(i / (steps - 1).toFloat())))
                },
                center,
                radius,
            )
        }

        is BoxedValue -> {
            // This spec already holds a brush, returned unchanged.
            this.brush
        }
    }
}
