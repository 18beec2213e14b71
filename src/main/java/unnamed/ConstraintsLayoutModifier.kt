package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.Modifier

/** Base class for modifiers that accept constraints and return a computed size. */
internal abstract class ConstraintsLayoutModifier : Modifier.Node(), LayoutModifierNode {
    /** Whether the incoming constraints should be enforced on the ones from [calculateContentConstraints]. */
    abstract val enforceIncoming: Boolean

    /** Returns the constraints to be used for measurement. */
    abstract fun calculateContentConstraints(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): Constraints

    /** Uses [calculateContentConstraints] to measure and layout around the content. */
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // When enforceIncoming is set, constrain clamps contentConstraints into the incoming range
        // so the child stays within the parent's bounds. Otherwise the computed constraints are
        // used as they are.
        val contentConstraints = calculateContentConstraints(this, measurable, constraints)
        val inner = measurable.measure(
            if (enforceIncoming) constraints.constrain(contentConstraints) else contentConstraints
        )
        // The modifier takes exactly the child's measured size and places the child at the origin.
        return layout(inner.width, inner.height) {
            inner.place(0, 0)
        }
    }

    /**
     * Intrinsics pass straight through to the child and ignore calculateContentConstraints.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return measurable.minIntrinsicWidth(height)
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return measurable.minIntrinsicHeight(width)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return measurable.maxIntrinsicWidth(height)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return measurable.maxIntrinsicHeight(width)
    }
}
