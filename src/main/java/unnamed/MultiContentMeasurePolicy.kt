/*
 * Wraps an IntrinsicMeasurePolicy so that it can serve as a MeasurePolicy. Each of the five
 * measurement calls passes its scope and its width, height or constraints unchanged to the wrapped
 * policy. For children, it supplies what getChildrenOfVirtualChildren returns for that scope, in
 * place of the list argument. Equality and hashing depend only on the wrapped policy.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.getChildrenOfVirtualChildren
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

public data class MultiContentMeasurePolicy(
    public val measurePolicy: IntrinsicMeasurePolicy,
) : MeasurePolicy {
    /**
     * The intrinsic height for the given width comes entirely from the delegate, computed over the
     * children gathered from the scope.
     */
    override fun maxIntrinsicHeight(
        intrinsicMeasureScope: IntrinsicMeasureScope,
        list: List<IntrinsicMeasurable>,
        width: Int,
    ): Int {
        return measurePolicy.maxIntrinsicHeight(
            intrinsicMeasureScope,
            getChildrenOfVirtualChildren(intrinsicMeasureScope),
            width,
        )
    }

    override fun maxIntrinsicWidth(
        intrinsicMeasureScope: IntrinsicMeasureScope,
        list: List<IntrinsicMeasurable>,
        height: Int,
    ): Int {
        return measurePolicy.maxIntrinsicWidth(
            intrinsicMeasureScope,
            getChildrenOfVirtualChildren(intrinsicMeasureScope),
            height,
        )
    }

    /**
     * Produces the layout result. The delegate measures and places the children gathered from
     * measureScope under the given constraints, and its MeasureResult is returned as is.
     */
    override fun measure(
        measureScope: MeasureScope,
        list: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        return measurePolicy.measure(
            measureScope,
            getChildrenOfVirtualChildren(measureScope),
            constraints,
        )
    }

    override fun minIntrinsicHeight(
        intrinsicMeasureScope: IntrinsicMeasureScope,
        list: List<IntrinsicMeasurable>,
        width: Int,
    ): Int {
        return measurePolicy.minIntrinsicHeight(
            intrinsicMeasureScope,
            getChildrenOfVirtualChildren(intrinsicMeasureScope),
            width,
        )
    }

    override fun minIntrinsicWidth(
        intrinsicMeasureScope: IntrinsicMeasureScope,
        list: List<IntrinsicMeasurable>,
        height: Int,
    ): Int {
        return measurePolicy.minIntrinsicWidth(
            intrinsicMeasureScope,
            getChildrenOfVirtualChildren(intrinsicMeasureScope),
            height,
        )
    }

    /**
     * Two wrappers are equal whenever their delegates are equal, so a new wrapper around an equal
     * policy compares equal to the previous one.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MultiContentMeasurePolicy) {
            return false
        }
        if (measurePolicy != other.measurePolicy) {
            return false
        }
        return true
    }

    /**
     * Uses the delegate's hash, which keeps hashing consistent with equals.
     */
    public override fun hashCode(): Int {
        return measurePolicy.hashCode()
    }

    public override fun toString(): String {
        return "MultiContentMeasurePolicyImpl(measurePolicy=${measurePolicy})"
    }
}
