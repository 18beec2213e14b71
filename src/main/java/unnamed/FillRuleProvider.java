/*
 * Returns the integer values of PathFillType.EvenOdd and PathFillType.NonZero; the constructor
 * ignores its DefaultConstructorMarker argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.graphics.PathFillType;

public final class FillRuleProvider {
    public FillRuleProvider(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final int getEvenOdd_Rg_k1Os() {
        return PathFillType.EvenOdd;
    }

    public final int getNonZero_Rg_k1Os() {
        return PathFillType.NonZero;
    }
}
