/*
 * Adapts a layout measure policy to LayoutMeasurePolicy. measure passes the scope and constraints
 * through unchanged, converts the measurables with ListFactory.listOf, and returns the delegate's
 * result.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

public final class MeasurePolicyWrapper implements LayoutMeasurePolicy {
    public final androidx.compose.foundation.layout.i delegate;

    public MeasurePolicyWrapper(androidx.compose.foundation.layout.i iVar) {
        this.delegate = iVar;
    }

    @Override
    public final LayoutMeasureResult measure_3p2s80s(MeasureScope measureScope, List<? extends LayoutMeasurable> list, long j) {
        return this.delegate.measure_3p2s80s(measureScope, ListFactory.listOf(list), j);
    }
}
