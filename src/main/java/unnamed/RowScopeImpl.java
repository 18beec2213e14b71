/*
 * Stateless RowScope. Each method returns the incoming modifier chained with one more modifier,
 * setting a row child's vertical alignment, alignment-line alignment or weight.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.layout.AlignmentLineKt;

public final class RowScopeImpl implements RowScope {
    public static final int $stable = 0;

    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    @Override
    public Modifier align(Modifier modifier, Alignment2 alignment) {
        return modifier.then(new VerticalAlignModifier(alignment));
    }

    @Override
    public Modifier alignBy(Modifier modifier, AlignmentLineRef alignmentLine) {
        return modifier.then(new androidx.compose.foundation.layout.r(alignmentLine));
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1 alignmentLineBlock) {
        return modifier.then(new androidx.compose.foundation.layout.q(new AlignmentLambda(8, alignmentLineBlock)));
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        // Baseline alignment reuses the alignment-line overload with the first baseline.
        return alignBy(modifier, AlignmentLineKt.getFirstBaseline());
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // The negated greater-than also catches NaN, so 0, -1 or NaN reach the error path.
        // Positive infinity passes and is then capped to Float.MAX_VALUE.
        if (!(weight > 0.0f)) {
            Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }
        return modifier.then(new WeightModifier(RangesKt.coerceAtMost(weight, Float.MAX_VALUE), fill));
    }
}
