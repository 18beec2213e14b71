/*
 * Captures all arguments of a Material 3 RangeSlider call so invoke can replay it with a given
 * Composer and return Unit. The constructor stores each parameter under the field of the same
 * name, and invoke passes them back in the same order. Four int flags are kept. changed1 is
 * forwarded as an ordinary argument before the composer, changed gets bit 0 set and is updated,
 * changed3 is updated as is, and changed2 is passed through.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RangeSliderContent implements Function2 {
    public final boolean enabled;
    public final Function0 colors;
    public final ComparableRange modifier;
    public final MutableInteractionSource start;

    public final SliderColorSet track;

    public final Modifier shape;

    public final Function1 rulers;

    public final Function3 startThumb;
    public final Function3 trackThumb;

    public final Function3 endThumb;
    public final MutableInteractionSource end;

    public final ComparableRange interactionSource;
    /**
     * These names do not follow their position in the call: changed1 precedes the composer, and
     * after it come changed, changed3, then changed2.
     */
    public final int changed1;
    public final int changed;
    public final int changed3;
    public final int changed2;

    public RangeSliderContent(ComparableRange modifier, Function1 rulers, Modifier shape, boolean enabled, ComparableRange interactionSource, Function0 colors, SliderColorSet track, MutableInteractionSource start, MutableInteractionSource end, Function3 startThumb, Function3 endThumb, Function3 trackThumb, int changed1, int changed, int changed3, int changed2) {
        this.modifier = modifier;
        this.rulers = rulers;
        this.shape = shape;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.track = track;
        this.start = start;
        this.end = end;
        this.startThumb = startThumb;
        this.endThumb = endThumb;
        this.trackThumb = trackThumb;
        this.changed1 = changed1;
        this.changed = changed;
        this.changed3 = changed3;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        // Only the word stored as changed gets bit 0 forced; for example, 8 becomes 9 before
        // updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed3);
        androidx.compose.material3.SliderKt.RangeSlider(this.modifier, this.rulers, this.shape, this.enabled, this.interactionSource, this.colors, this.track, this.start, this.end, this.startThumb, this.endThumb, this.trackThumb, this.changed1, composer, updatedChanged, updatedChanged1, this.changed2);
        return Unit.INSTANCE;
    }
}
