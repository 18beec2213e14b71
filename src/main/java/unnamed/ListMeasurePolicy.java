/*
 * Wraps another measure policy and forwards each measure call to it, converting the measurables
 * with ListFactory.listOf.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.layout.MeasureScope;
import java.util.List;
import androidx.compose.ui.layout.MeasureResult;

public final class ListMeasurePolicy implements MeasurePolicy {

    public final androidx.compose.foundation.layout.i measurePolicy;

    public ListMeasurePolicy(androidx.compose.foundation.layout.i measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measurescope, List<? extends Measurable> list, long l) {
        // The scope and the packed constraints long are passed through unchanged.
        return this.measurePolicy.measure_3p2s80s(measurescope, ListFactory.listOf(list), l);
    }
}
