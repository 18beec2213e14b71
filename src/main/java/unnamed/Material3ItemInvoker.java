/*
 * A recomposition lambda that calls a Material3 composable again with the arguments it first
 * received. The constructor captures the modifier, color, click callback, SelectableDates, color
 * scheme, range and shape, along with the caller's changed flags. Compose calls invoke with a
 * composer and a changed value that is read but not used. Each call passes the same captured
 * values, so nothing but the flags changes between recompositions.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SelectableDates;

public final class Material3ItemInvoker implements Function2 {
    public final Modifier $modifier;
    public final long $superscriptColor;
    public final Function1 $onClick;
    public final SelectableDates $onClickLabel;
    public final ColorScheme $colors;
    public final IntRange $maxLines;
    public final ClickCallback $shape;
    public final int $$changed;

    public Material3ItemInvoker(Modifier modifier, long superscriptColor, Function1 function1, SelectableDates onClickLabel, ColorScheme colorScheme, IntRange maxLines, ClickCallback shape, int changed) {
        this.$modifier = modifier;
        this.$superscriptColor = superscriptColor;
        this.$onClick = function1;
        this.$onClickLabel = onClickLabel;
        this.$colors = colorScheme;
        this.$maxLines = maxLines;
        this.$shape = shape;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is set on the captured flags and the result goes through updateChangedFlags, so
        // the composable runs again rather than being skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        androidx.compose.material3.l.h(this.$modifier, this.$superscriptColor, this.$onClick, this.$onClickLabel, this.$colors, this.$maxLines, this.$shape, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
