/*
 * Base modifier node whose intrinsic size queries pass straight to the wrapped child with the same
 * size argument, adding nothing of its own; subclasses supply only the measure step. For example,
 * minIntrinsicWidth(scope, child, 100) returns child.minIntrinsicWidth(100).
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class IntrinsicMeasureModifier extends Modifier.Node implements LayoutMeasureNode {
    public static final int $stable = Modifier.Node.$stable;

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicChild measurable, int i) {
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicChild measurable, int i) {
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public abstract LayoutResult measure_3p2s80s(androidx.compose.ui.layout.v measureScope, MeasurableChild measurable, long j);

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, IntrinsicChild measurable, int i) {
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, IntrinsicChild measurable, int i) {
        return measurable.minIntrinsicWidth(i);
    }
}
