/*
 * Sets progress-bar range semantics on the received ActionHandler. It builds a ProgressRangeInfo
 * from the clamped value, the range and the step count, then returns Unit.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.jvm.functions.Function1;

public final class ProgressRangeSemanticsLambda implements Function1 {
    public final float value;
    public final ComparableRange valueRange;
    public final int steps;

    public ProgressRangeSemanticsLambda(float f, ComparableRange comparableRange, int i) {
        this.value = f;
        this.valueRange = comparableRange;
        this.steps = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionHandler actionHandler = (ActionHandler) obj;
        // coerceIn pins an out-of-range value to the nearer bound, so 1.5 in the range 0..1
        // becomes 1.0. The range itself is passed on unchanged.
        SemanticsPropertiesKt.setProgressBarRangeInfo(actionHandler, new ProgressRangeInfo(((Number) RangesKt.coerceIn(Float.valueOf(this.value), this.valueRange)).floatValue(), this.valueRange, this.steps));
        return Unit.INSTANCE;
    }
}
