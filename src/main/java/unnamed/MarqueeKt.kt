/*
 * Builds marquee scrolling for Compose. MarqueeSpacing gives fixed pixel gaps,
 * createMarqueeAnimationSpec turns velocity and spacing into a linear, repeating float animation,
 * and the Modifier extension appends a MarqueeModifier using defaults from ShimmerDefaults.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.Modifier
import androidx.compose.animation.core.AnimationSpec

/**
 * Ignores both calculator arguments and returns the fixed spacing converted to pixels and rounded.
 * For example, 10 at density 2.5 gives 25.
 */
fun MarqueeSpacing(spacing: Float): SpacingCalculator = SpacingCalculator { _, _ -> spacing.toPx().roundToInt() }

internal fun createMarqueeAnimationSpec(
    iterations: Int,
    spacing: Float,
    initialDelayMillis: Int,
    animationSpecDelay: Int,
    velocity: Float,
    density: Density,
): AnimationSpec<Float> {
    val pxPerSecond = abs(with(density) { velocity.toPx() })
    // One iteration lasts as long as it takes to cover spacing pixels. For example, 60 px/s is
    // 0.06 px/ms, so spacing 120 gives 2000 ms. The abs above keeps a negative velocity from
    // producing a negative duration.
    val durationMillis = ceil(spacing / (pxPerSecond / 1_000f)).toInt()
    val animationSpec: FiniteAnimationSpec<Float> = tween(
        durationMillis = durationMillis,
        delayMillis = animationSpecDelay,
        easing = LinearEasing,
    )
    // The tween's own delay comes before every iteration, so the start offset only adds the
    // difference needed for the first run to wait initialDelayMillis in total. With the
    // immediate-mode defaults the two are equal and the offset is 0.
    val startOffset = StartOffset(offsetMillis = initialDelayMillis - animationSpecDelay)
    // Int.MAX_VALUE iterations means repeat forever
    return if (iterations == Int.MAX_VALUE) {
        infiniteRepeatable(
            animation = animationSpec,
            initialStartOffset = startOffset,
        )
    } else {
        repeatable(
            iterations = iterations,
            animation = animationSpec,
            initialStartOffset = startOffset,
        )
    }
}

fun Modifier.basicMarquee(
    iterations: Int = ShimmerDefaults.iterations,
    animationMode: MarqueeAnimationMode = MarqueeAnimationMode.Immediately,
    delayMillis: Int = ShimmerDefaults.repeatDelayMillis,
    // In immediate mode the first run waits the repeat delay as well
    initialDelayMillis: Int = if (animationMode == MarqueeAnimationMode.Immediately) delayMillis else 0,
    spacing: SpacingCalculator = ShimmerDefaults.spacing,
    velocity: Float = ShimmerDefaults.velocity,
) = this then MarqueeModifier(
    iterations = iterations,
    animationMode = animationMode,
    delayMillis = delayMillis,
    initialDelayMillis = initialDelayMillis,
    spacing = spacing,
    velocity = velocity,
)
