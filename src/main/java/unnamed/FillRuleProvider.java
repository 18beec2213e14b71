package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Returns FillRule constants as plain ints; the marker parameter is unused.
 */
public final class FillRuleProvider {
    public FillRuleProvider(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final int getEvenOdd_Rg_k1Os() {
        return FillRule.EvenOdd;
    }

    public final int getNonZero_Rg_k1Os() {
        return FillRule.NonZero;
    }
}
