/*
 * Captures the arguments of one LinearProgressIndicator_GJbTh5U call so the composable can be run
 * again with the same values. invoke takes the Composer from its first argument, ignores the
 * integer second argument, and repeats the call with every captured field in constructor order.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function12;

public final class LinearProgressIndicatorLambda implements Function22 {
    public final Function0 modifier;
    public final Modifier color;
    public final long trackColor;
    public final long strokeWidth;
    public final int strokeCap;
    public final float progress;
    public final Function12 animationSpec;
    public final int changed;
    public final int dirtyFlags;

    /**
     * Field names do not match their contents: modifier holds the Function0, and color holds the
     * Modifier.
     */
    public LinearProgressIndicatorLambda(Function0 function0, Modifier modifier2, long j, long j2, int i, float f, Function12 function02, int i2, int i3) {
        this.modifier = function0;
        this.color = modifier2;
        this.trackColor = j;
        this.strokeWidth = j2;
        this.strokeCap = i;
        this.progress = f;
        this.animationSpec = function02;
        this.changed = i2;
        this.dirtyFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Function0 function0 = this.modifier;
        Modifier modifier2 = this.color;
        // changed | 1 sets the lowest bit of the captured changed flags before updateChangedFlags
        // adjusts them; dirtyFlags is passed on unchanged.
        ProgressIndicators.LinearProgressIndicator_GJbTh5U(function0, modifier2, this.trackColor, this.strokeWidth, this.strokeCap, this.progress, this.animationSpec, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.dirtyFlags);
        return Unit.INSTANCE;
    }
}
