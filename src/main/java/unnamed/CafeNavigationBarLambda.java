/*
 * Holds every argument of one CafeNavigationBar_zij_EGk call so that Compose can run the same call
 * again with a fresh Composer when that part of the UI is redrawn. The constructor stores its
 * fourteen values unchanged and invoke passes them back in the same order, so both argument lists
 * must stay aligned with the target function's parameters.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class CafeNavigationBarLambda implements Function22 {
    public final long $backgroundColor;
    public final int $changed;
    public final int $changed1;
    public final long $contentColor;
    public final Function3 $centerContent;
    public final boolean $elevated;
    public final float $elevation;
    public final boolean $enabled;
    public final Function3 $leadingContent;
    public final PaddingValues $navigationItems;
    public final int $nestedSkipping;
    public final boolean $visible;
    public final Function3 $trailingContent;
    public final boolean $expanded;

    public CafeNavigationBarLambda(long j, long j2, PaddingValues paddingValues, boolean z, boolean z2, boolean z3, boolean z4, float f, Function3 triArgFunction, Function3 triArgFunction2, Function3 triArgFunction3, int i, int i2, int i3) {
        this.$backgroundColor = j;
        this.$contentColor = j2;
        this.$navigationItems = paddingValues;
        this.$enabled = z;
        this.$visible = z2;
        this.$expanded = z3;
        this.$elevated = z4;
        this.$elevation = f;
        this.$leadingContent = triArgFunction;
        this.$centerContent = triArgFunction2;
        this.$trailingContent = triArgFunction3;
        this.$changed = i;
        this.$changed1 = i2;
        this.$nestedSkipping = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second invoke argument is unboxed but unused. The first flags word gets its lowest
        // bit set before updateChangedFlags, the second goes through unchanged, and the
        // nested-skipping value is passed as captured; for example, $changed 0b0110 becomes 0b0111
        // before the update.
        CafeNavigationBarKt.CafeNavigationBar_zij_EGk(this.$backgroundColor, this.$contentColor, this.$navigationItems, this.$enabled, this.$visible, this.$expanded, this.$elevated, this.$elevation, this.$leadingContent, this.$centerContent, this.$trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$nestedSkipping);
        return Unit.INSTANCE;
    }
}
