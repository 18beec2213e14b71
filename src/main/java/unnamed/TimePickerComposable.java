/*
 * A Function2 that repeats a material3 time-picker call using the captured state, modifier,
 * colors, auto-switch flag and flag masks. Each invoke takes the Composer as its first argument
 * and ignores the second.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerColors;

/**
 * Recomposes a time picker: variant 0 draws the vertical layout, any other variant the horizontal one.
 */
public final class TimePickerComposable implements Function2 {
    public final int variant;
    public final AnalogTimePickerState $state;
    public final Modifier $modifier;
    public final TimePickerColors $colors;
    public final boolean $autoSwitchToMinute;
    /**
     * Changed-flag mask from the original call; $default is the defaults mask, passed through
     * unchanged.
     */
    public final int $changed;
    public final int $default;
    
    public TimePickerComposable(AnalogTimePickerState state, Modifier modifier, TimePickerColors colors, boolean autoSwitchToMinute, int changedFlags, int defaultFlags, int variant) {
        super();
        this.variant = variant;
        this.$state = state;
        this.$modifier = modifier;
        this.$colors = colors;
        this.$autoSwitchToMinute = autoSwitchToMinute;
        this.$changed = changedFlags;
        this.$default = defaultFlags;
    }
    
    @java.lang.Override()
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    // Throws ClassCastException if the first argument is not a Composer.
                    Composer composer = (Composer) p1;
                    // Bit 0 is set before updateChangedFlags is applied; for example, $changed 6
                    // becomes 7.
                    int updateChangedFlags = ComposeChangedFlags.updateChangedFlags($changed | 1);
                    TimePickerKt.VerticalTimePicker($state, $modifier, $colors, $autoSwitchToMinute, composer, updateChangedFlags, $default);
                    // Returns Unit, as a Kotlin function with no meaningful result does.
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int updateChangedFlags = ComposeChangedFlags.updateChangedFlags($changed | 1);
                    TimePickerKt.HorizontalTimePicker($state, $modifier, $colors, $autoSwitchToMinute, composer, updateChangedFlags, $default);
                    return Unit.INSTANCE;
                }
        }
    }
}
