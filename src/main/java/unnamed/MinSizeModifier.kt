/*
 * Modifier node that gives its child a minimum width and height in Dp, kept as raw Float values
 * where NaN (the Unspecified default) means no minimum. Measuring rewrites the incoming
 * constraints only where their minimum is 0. It lifts that minimum to the rounded pixel value,
 * clamped between 0 and the incoming maximum, then places the child at the origin at the child's
 * own size. The intrinsic queries return the child's answer raised to at least the rounded
 * minimum. The setters replace the stored values, which are read on the next measure or query.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier

class MinSizeModifier(
    private var minWidth: Float = Dp.Companion.getUnspecified_D9Ej5fM(),
    private var minHeight: Float = Dp.Companion.getUnspecified_D9Ej5fM()
) : Modifier.Node(), LayoutModifierNode {

    fun getMinHeight_D9Ej5fM(): Float {
        return minHeight
    }

    fun getMinWidth_D9Ej5fM(): Float {
        return minWidth
    }

    override fun maxIntrinsicHeight(
        density: LayoutDensityScope,
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        // The local names say width, but this is the child's height and minHeight; e.g. a child
        // answer of 30 px with minHeight 48 dp at density 2 gives 96.
        val newWidth = measurable.maxIntrinsicHeight(width)
        val minWidthDp =
            if (!minHeight.isNaN()) density.roundToPx_0680j_4(
                minHeight
            ) else 0

        if (newWidth < minWidthDp) {
            return minWidthDp
        } else {
            return newWidth
        }
    }

    override fun maxIntrinsicWidth(
        density: LayoutDensityScope,
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        val newWidth = measurable.maxIntrinsicWidth(width)
        val minWidthDp =
            if (!minWidth.isNaN()) density.roundToPx_0680j_4(
                minWidth
            ) else 0

        if (newWidth < minWidthDp) {
            return minWidthDp
        } else {
            return newWidth
        }
    }

    override fun measure_3p2s80s(
        measureScope: androidx.compose.ui.layout.v,
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {

        // A nonzero incoming minimum wins even when smaller than minWidth; e.g. against an
        // incoming minimum of 20 px, a minWidth of 48 dp is ignored and 20 is kept.
        val minWidthDp =
            if (!minWidth.isNaN() && Constraints.getMinWidth_impl(
                    constraints
                ) == 0
            ) {
                measureScope.roundToPx_0680j_4(minWidth).let {
                    val maxWidth = Constraints.getMaxWidth_impl(constraints)
                    // Example: 48 dp at density 3 is 144 px, and with a maximum of 100 px the
                    // minimum becomes 100, so min never exceeds max; a negative result becomes 0.
                    val widthPx = if (it < 0) 0 else it

                    if (widthPx <= maxWidth) widthPx else maxWidth
                }
            } else {
                Constraints.getMinWidth_impl(
                    constraints
                )
            }

        val maxWidthDp = Constraints.getMaxWidth_impl(constraints)

        val minHeightDp =
            if (!minHeight.isNaN() && Constraints.getMinHeight_impl(
                    constraints
                ) == 0
            ) {
                measureScope.roundToPx_0680j_4(minHeight).let {
                    val maxHeight = Constraints.getMaxHeight_impl(constraints)
                    val heightPx = if (it >= 0) it else 0

                    if (heightPx <= maxHeight) heightPx else maxHeight
                }
            } else {
                Constraints.getMinHeight_impl(
                    constraints
                )
            }

        val maxHeightDp = Constraints.getMaxHeight_impl(constraints)
        // Only the minimums change; both maximums pass through unchanged, so the child can still
        // grow to the parent's limit.
        val placeable = measurable.measure_BRTryo0(
            ConstraintsBuilder.Constraints(
                minWidthDp,
                maxWidthDp,
                minHeightDp,
                maxHeightDp
            )
        )

        // The node reports exactly the child's measured size and adds no offset.
        return measureScope.layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

    override fun minIntrinsicHeight(
        density: LayoutDensityScope,
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        val newWidth = measurable.minIntrinsicHeight(width)
        val minWidthDp =
            if (!minHeight.isNaN()) density.roundToPx_0680j_4(
                minHeight
            ) else 0

        if (newWidth < minWidthDp) {
            return minWidthDp
        } else {
            return newWidth
        }
    }

    override fun minIntrinsicWidth(
        density: LayoutDensityScope,
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        val newWidth = measurable.minIntrinsicWidth(width)
        // Unlike measure, the intrinsics apply no clamp to a maximum, and a NaN minimum counts as
        // 0, so the child's own value comes back.
        val minWidthDp =
            if (!minWidth.isNaN()) density.roundToPx_0680j_4(
                minWidth
            ) else 0

        if (newWidth < minWidthDp) {
            return minWidthDp
        } else {
            return newWidth
        }
    }

    fun setMinHeight_0680j_4(minHeight: Float) {
        this.minHeight = minHeight
    }

    fun setMinWidth_0680j_4(minWidth: Float) {
        this.minWidth = minWidth
    }

}
