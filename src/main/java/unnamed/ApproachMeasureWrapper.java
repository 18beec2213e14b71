/*
 * Adapts the held approachMeasurer to ApproachMeasurePolicy. Each measure call passes the
 * lookahead scope, the measurable and the packed constraints straight to approachMeasure and
 * returns its MeasureResult unchanged.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

public final class ApproachMeasureWrapper implements ApproachMeasurePolicy {
    public final androidx.compose.ui.layout.d approachMeasurer;

    public ApproachMeasureWrapper(androidx.compose.ui.layout.d approachMeasurer) {
        this.approachMeasurer = approachMeasurer;
    }

    @Override
    public final MeasureResult measure_3p2s80s(LookaheadMeasureScope lookaheadMeasureScope, Measurable measurable, long constraints) {
        return this.approachMeasurer.approachMeasure_3p2s80s(lookaheadMeasureScope, measurable, constraints);
    }
}
