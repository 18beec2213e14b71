/*
 * Lets a layout with several content groups answer intrinsic size queries by running its own
 * measure with every child wrapped in IntrinsicSizeMeasurable, tagged with the queried min or max
 * and width or height. Implementers supply only measure. The four defaults build an
 * IntrinsicsMeasureScope from the query scope and its layout direction, fix the known dimension in
 * Constraints and read the other dimension from the result.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

interface IntrinsicMeasurePolicy {
    /**
     * The outer list keeps its group structure through wrapping, and each inner list keeps its
     * order, so measure can index groups the same way in real and intrinsic passes.
     */
    fun measure(scope: MeasureScope, measurables: List<List<Measurable>>, constraints: Constraints): MeasureResult

    /**
     * The given height becomes maxHeight with every other bound at its default: height 100 gives
     * minWidth 0, unbounded maxWidth, minHeight 0 and maxHeight 100, and the result's width is the
     * answer.
     */
    fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<List<IntrinsicMeasurable>>, height: Int): Int {
        return measure(
            scope = IntrinsicsMeasureScope(scope, scope.layoutDirection),
            measurables = measurables.map { it.map { measurable -> IntrinsicSizeMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width) } },
            constraints = Constraints(maxHeight = height)
        ).width
    }

    /**
     * Same path as the min width query, except children are tagged to report their max intrinsic
     * width.
     */
    fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<List<IntrinsicMeasurable>>, height: Int): Int {
        return measure(
            scope = IntrinsicsMeasureScope(scope, scope.layoutDirection),
            measurables = measurables.map { it.map { measurable -> IntrinsicSizeMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width) } },
            constraints = Constraints(maxHeight = height)
        ).width
    }

    /**
     * Height queries swap roles: the width caps maxWidth, height stays open, and the result's
     * height is returned.
     */
    fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<List<IntrinsicMeasurable>>, width: Int): Int {
        return measure(
            scope = IntrinsicsMeasureScope(scope, scope.layoutDirection),
            measurables = measurables.map { it.map { measurable -> IntrinsicSizeMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height) } },
            constraints = Constraints(maxWidth = width)
        ).height
    }

    fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<List<IntrinsicMeasurable>>, width: Int): Int {
        return measure(
            scope = IntrinsicsMeasureScope(scope, scope.layoutDirection),
            measurables = measurables.map { it.map { measurable -> IntrinsicSizeMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height) } },
            constraints = Constraints(maxWidth = width)
        ).height
    }
}
