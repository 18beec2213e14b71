/*
 * Composable restart lambda that calls HomeHotPlaceListItemKt.AnimatedNumber again with its
 * captured modifier, text, color, style, single-line flag and alpha. It takes the Composer from
 * its first argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TextFieldContentLambda implements BiFunction2 {
    public final Modifier $modifier;
    public final long $color;
    public final boolean $singleLine;
    public final androidx.compose.ui.text.y $style;
    public final float $alpha;
    public final int $$changed;
    public final String $text;

    public TextFieldContentLambda(Modifier modifier, String str, long j, androidx.compose.ui.text.y style, boolean z, float f, int i) {
        this.$modifier = modifier;
        this.$text = str;
        this.$color = j;
        this.$style = style;
        this.$singleLine = z;
        this.$alpha = f;
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs in the lowest bit before updateChangedFlags, e.g. 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Modifier modifier2 = this.$modifier;
        String text = this.$text;
        long j = this.$color;
        androidx.compose.ui.text.y style = this.$style;
        // Arguments go in constructor order except for the composer, which comes before the flags.
        HomeHotPlaceListItemKt.AnimatedNumber(modifier2, text, j, style, this.$singleLine, this.$alpha, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
