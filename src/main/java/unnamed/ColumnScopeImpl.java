/*
 * Stateless ColumnLayoutScope whose shared INSTANCE turns each call into a modifier element
 * chained onto the given Modifier with then, so the caller's existing chain comes first. Weight is
 * checked before its element is built.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.AlignmentLineProvider;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class ColumnScopeImpl implements ColumnLayoutScope {
    public static final int $stable = 0;
    /**
     * Created when the class loads; the class holds no per-instance state, so one object serves
     * every caller.
     */
    public static final ColumnScopeImpl INSTANCE;

    static {
        INSTANCE = new ColumnScopeImpl();
    }

    @Override
    public Modifier align(final Modifier modifier2, final Arrangement arrangement) {
        return modifier2.then(new AlignElement(arrangement));
    }

    @Override
    public Modifier alignBy(final Modifier modifier2, final AlignmentFunction alignmentFunction) {
        return modifier2.then(new androidx.compose.foundation.layout.q(new AlignmentLineProvider(0, alignmentFunction)));
    }

    @Override
    public Modifier alignBy(final Modifier modifier2, final ViewModelHolder viewModelHolder) {
        return modifier2.then(new androidx.compose.foundation.layout.r(viewModelHolder));
    }

    @Override
    public Modifier weight(final Modifier modifier2, final float n, final boolean b) {
        // Also rejects NaN
        if (!(n > 0.0)) {
            Errors.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }
        // Infinite weights are clamped to Float.MAX_VALUE before they reach LayoutWeightElement;
        // for example, 2f passes through unchanged, while Float.POSITIVE_INFINITY becomes
        // Float.MAX_VALUE.
        return modifier2.then(new LayoutWeightElement(RangesKt.coerceAtMost(n, Float.MAX_VALUE), b));
    }
}
