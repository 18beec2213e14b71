/*
 * Restart lambda that calls TimePickerKt.i again with the stored arguments each time Compose
 * re-invokes it with a composer. Field names do not follow the constructor parameter names, but
 * the call passes the values back in constructor order.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.material3.TimePickerKt;
import kotlin.jvm.functions.Function12;
import androidx.compose.material3.TimePickerState;

public final class TimePickerLambda2 implements BiFunction2 {
    public final TimePickerState colors;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;
    public final androidx.compose.foundation.text.i layoutScope;
    public final int index;
    public final TimeSelection onSelect;
    public final Function12 state;
    public final androidx.compose.foundation.text.h textStyle;
    public final TimePickerLayout shape;

    /**
     * Mapping: state goes to onSelect, colors to state, shape to colors, type to index, textStyle
     * to layoutScope, selectedTime to textStyle, timeSlots to shape, onSelect to changedFlags and
     * layoutScope to defaultFlags.
     */
    public TimePickerLambda2(Modifier modifier, TimeSelection state, Function12 colors, TimePickerState shape, int type, androidx.compose.foundation.text.i textStyle, androidx.compose.foundation.text.h selectedTime, TimePickerLayout timeSlots, int onSelect, int layoutScope) {
        this.modifier = modifier;
        this.onSelect = state;
        this.state = colors;
        this.colors = shape;
        this.index = type;
        this.layoutScope = textStyle;
        this.textStyle = selectedTime;
        this.shape = timeSlots;
        this.changedFlags = onSelect;
        this.defaultFlags = layoutScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored changed flags is set before they pass through updateChangedFlags;
        // defaultFlags are passed on unchanged.
        TimePickerKt.i(this.modifier, onSelect, state, colors, index, layoutScope, textStyle, shape, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
