/*
 * Recomposition lambda that redraws one of two composables with the arguments captured at
 * construction: type 0 calls BadgeKt.Badge_eopBjH0, and type 1 calls
 * PopularCardLayoutKt.PopularCardGrpName_mhOCef0. Each constructor fixes the type and puts either
 * a Function3 or a String into content, so the casts in invoke depend on which constructor was
 * used. Invoke takes the Composer and an Integer, and forwards the modifier, both colors, the
 * updated changed flags and defaults.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import net.daum.android.cafe.activity.popular.adapter.vh.PopularCardLayoutKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableLambda4 implements Function22 {
    // 0 draws a badge, any other value a popular card group name.
    public final int type;
    public final Modifier modifier;
    public final long firstColor;
    public final long secondColor;
    public final Object content;
    public final int changed;
    public final int defaults;

    /**
     * Badge constructor, which sets type 0; content holds the Function3.
     */
    public ComposableLambda4(Modifier modifier2, long j, long j2, Function3 triArgFunction, int i, int i2) {
        this.type = 0;
        this.modifier = modifier2;
        this.firstColor = j;
        this.secondColor = j2;
        this.content = triArgFunction;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // unnamed.Function22
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the saved flags before updateChangedFlags, so a saved value of 6
                // becomes 7; the result is passed to the callee as its changed argument.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function3 triArgFunction = (Function3) this.content;
                long j = this.firstColor;
                long j2 = this.secondColor;
                BadgeKt.Badge_eopBjH0(this.modifier, j, j2, triArgFunction, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = (String) this.content;
                long j3 = this.firstColor;
                long j4 = this.secondColor;
                PopularCardLayoutKt.PopularCardGrpName_mhOCef0(this.modifier, str, j3, j4, composer2, changedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Card-name constructor, which sets type 1; content holds the String shown by the card.
     */
    public ComposableLambda4(Modifier modifier2, String str, long j, long j2, int i, int i2) {
        this.type = 1;
        this.modifier = modifier2;
        this.content = str;
        this.firstColor = j;
        this.secondColor = j2;
        this.changed = i;
        this.defaults = i2;
    }
}
