/*
 * Per-frame callback for a Float animation that turns the animated value into scroll deltas. The
 * amount already applied is kept in the shared lastOffset, so each frame sends only the
 * difference. Mode 0 follows the animated value until its magnitude reaches the anchor's. Any
 * other mode scrolls toward the value returned by b.b and stops the animation once a scroll falls
 * short.
 */
package unnamed

import androidx.compose.foundation.gestures.snapping.b
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D

class ScrollSnapAction(
    private val anchor: Float,
    private val lastOffset: Ref.FloatRef,
    private val scrollableState: FloatScroller,
    private val onDelta: Function1<Float, Unit>,
    private val mode: Int
) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {
    override fun invoke(value: AnimationScope<Float, AnimationVector1D>) {
        when (mode) {
            0 -> {
                // Once the animated value passes the anchor, scroll to the clamped offset and stop the animation.
                if (abs(value.value.toFloat()) >= abs(anchor)) {
                    val finishOffset = b.b(value.value.toFloat(), anchor)
                    b.a(
                        value,
                        scrollableState,
                        onDelta,
                        finishOffset - lastOffset.element
                    )
                    value.cancelAnimation()
                    lastOffset.element = finishOffset
                } else {
                    // Before the anchor is reached, for example with anchor -100, value -60 and
                    // lastOffset -40, this sends -20 and stores -60.
                    b.a(
                        value,
                        scrollableState,
                        onDelta,
                        value.value.toFloat() - lastOffset.element
                    )
                    lastOffset.element = value.value.toFloat()
                }
            }
            else -> {
                val target = b.b(value.value.toFloat(), anchor)
                val delta = target - lastOffset.element
                val velocity = try {
                    scrollableState.scrollBy(delta)
                } catch (e: CancellationException) {
                    value.cancelAnimation()
                    0f
                }
                // The amount returned by scrollBy, or 0 after a cancellation, is what onDelta
                // receives and what lastOffset advances by.
                onDelta(velocity)
                // Stop when the scroll was not fully consumed or the target was clamped.
                if (abs(delta - velocity) > 0.5f || target != value.value.toFloat()) {
                    value.cancelAnimation()
                }
                // For example, with lastOffset 10 and target 25, a return of 15 continues at 25,
                // while a return of 12 leaves a gap of 3, cancels the animation and stores 22.
                lastOffset.element += velocity
            }
        }
    }
}
