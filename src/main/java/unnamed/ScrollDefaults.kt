package unnamed

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.animation.core.AnimationSpec

object ScrollDefaults {
    internal val defaultScrollAnimationSpec: AnimationSpec<Float> = spring()

    internal val defaultBringIntoViewSpec: BringIntoViewSpec = DefaultBringIntoViewSpec()

    /** Returns how far to scroll so that an item at [offset] with [size] fits into a container of [containerSize]. */
    internal fun defaultCalculateScrollDistance(
        offset: Float, size: Float, containerSize: Float
    ): Float {
        val trailingEdge = offset + size
        val leadingEdge = offset
        // Example: offset -10, size 50, container 100 gives leading -10 and trailing 40; the item
        // pokes out only at the start, so it scrolls by -10 to align the leading edge.
        return when {
            // If the item is already visible, no need to scroll.
            leadingEdge >= 0 && trailingEdge <= containerSize -> 0f

            // If the item already spans the whole container, no need to scroll.
            leadingEdge < 0 && trailingEdge > containerSize -> 0f

            // Find the minimum scroll needed to make one of the edges coincide with the parent's edge.
            Math.abs(leadingEdge) < Math.abs(trailingEdge - containerSize) -> leadingEdge
            else -> trailingEdge - containerSize
        }
    }
}
