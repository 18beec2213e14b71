/*
 * Composable body that reads the current selection, displayed month and display mode from a
 * date-picker state and passes them, with the stored colors, formatter, callback and layout
 * settings, to a shared date-entry composable. Two callbacks built around the state are kept in
 * composer slots and rebuilt only when the state object changes or the slot is still empty. All
 * fields are fixed at construction and read again on each recomposition.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SelectableDates;

public final class DateRangePickerContent implements Function22 {

    public final DatePickerState2 state;
    public final ColorScheme colors;
    public final DateFormatter typography;
    public final ClickCallback shapes;
    public final DatePickerLayoutDefaults layoutDefaults;

    @Override
    public Object invoke(final Object composer, final Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public DateRangePickerContent(final DatePickerState2 state, final ColorScheme colors, final DateFormatter typography, final ClickCallback shapes, final DatePickerLayoutDefaults layoutDefaults) {
        this.state = state;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.layoutDefaults = layoutDefaults;
    }

    public final void invoke(final Composer composer, final int n) {
        // When n & 3 equals 2 the first argument is false, which lets the composer skip the whole
        // group instead of recomposing it.
        if (!composer.shouldExecute((n & 0x3) != 0x2, n & 0x1)) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(684885105, n, -1, "androidx.compose.material3.DateRangePicker.<anonymous> (DateRangePicker.kt:154)");
            }
            final DatePickerState2 state = this.state;
            // Selection, month and mode are read fresh on every run, so the entry content always
            // reflects the latest state values.
            final Long selectedStartDateMillis = state.getSelectedStartDateMillis();
            final Long selectedEndDateMillis = state.getSelectedEndDateMillis();
            final long displayedMonthMillis = state.getDisplayedMonthMillis();
            final int jFl4v0 = state.getDisplayMode_jFl_4v0();
            // changed records the state in its own slot and reports whether it differs from the
            // last run; without it the callback would keep the first state it was built with.
            final boolean changed = composer.changed(this.state);
            final DatePickerState2 state2 = this.state;
            // the remembered slot is read every time so the composer's slot position stays in step
            Object selectionCallback = composer.rememberedValue();
            // Rebuilds the callback when the state instance differs or on first composition, when
            // the slot holds the Empty marker; otherwise the earlier object is reused, keeping its
            // identity stable.
            if (changed || selectionCallback == Composer.Companion.getEmpty()) {
                selectionCallback = new SwitchLambda2(state2, 17);
                composer.updateRememberedValue(selectionCallback);
            }
            final Function22 onSelectionChange = (Function22)selectionCallback;
            // Each changed and rememberedValue call advances to its own slot, so this second pair
            // must stay in the same order on every run.
            final boolean changed2 = composer.changed(this.state);
            final DatePickerState2 state3 = this.state;
            Object monthCallback = composer.rememberedValue();
            if (changed2 || monthCallback == Composer.Companion.getEmpty()) {
                monthCallback = new DatePickerStateFunction(state3, 1);
                composer.updateRememberedValue(monthCallback);
            }
            final Function1 onMonthChange = (Function1)monthCallback;
            final IntRange yearRange = this.state.getYearRange();
            final SelectableDates selectableDates = this.state.getSelectableDates();
            androidx.compose.material3.n._access$SwitchableDateEntryContent_eVtQiho(selectedStartDateMillis, selectedEndDateMillis, displayedMonthMillis, jFl4v0, onSelectionChange, onMonthChange, this.colors, yearRange, this.typography, selectableDates, this.shapes, this.layoutDefaults, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
