/*
 * Adapts a measurePolicy object to the ApproachMeasurePolicy interface: measure_3p2s80s passes the
 * scope, measurable and long argument unchanged to its approachMeasure_3p2s80s and returns that
 * result.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

public final class ApproachMeasureDelegate implements ApproachMeasurePolicy {
    public final androidx.compose.ui.layout.d measurePolicy;

    public ApproachMeasureDelegate(androidx.compose.ui.layout.d dVar) {
        this.measurePolicy = dVar;
    }

    @Override
    public final MeasureResult measure_3p2s80s(LookaheadMeasureScope lookaheadMeasureScope, Measurable measurable, long j) {
        return this.measurePolicy.approachMeasure_3p2s80s(lookaheadMeasureScope, measurable, j);
    }

}
