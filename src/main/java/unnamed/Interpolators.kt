package unnamed

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/**
 * Easing curves for the ad views' animations, and linear interpolation between two values.
 */
object Interpolators {
    /** Starts slowly and speeds up to the end (the cubic curve 0.42, 0, 1, 1). */
    @JvmField
    val EASE_IN: Interpolator = PathInterpolator(0.42f, 0f, 1f, 1f)

    /** The value a fraction of the way from [start] to [stop]. */
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
}
