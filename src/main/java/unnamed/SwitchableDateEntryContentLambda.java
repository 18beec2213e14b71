/*
 * Composable body chosen by a PickerType value, using the dates, calendar model, colors,
 * formatters and layout settings captured at creation. In picker mode it calls
 * androidx.compose.material3.n.a with the displayed month and the date validator. In input mode it
 * calls DateRangeInputContent, passing inputState instead of those two values. Any other mode
 * emits an empty group. Each branch uses its own replace-group key, so the composer keeps their
 * contents apart when the mode changes.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import androidx.compose.material3.DateRangeInputKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableDateEntryContentLambda implements Function3 {
    public final Function2 $calendarModel;
    public final PickerColorScheme $colors;
    public final SelectableDateRules $dateRangePickerColors;
    public final PickerLayoutSettings $inputState;
    public final IntBounds $locale;
    public final long $displayedMonth;
    public final Function1 $dateValidator;
    public final DateTextFormatter $dateInputFormatter;
    public final PickerDateFormatter $dateRangePickerState;
    public final Long $startDate;
    public final Long $endDate;

    public SwitchableDateEntryContentLambda(Long startDate, Long endDate, long displayedMonth, Function2 calendarModel, Function1 dateValidator, PickerColorScheme colors, IntBounds locale, PickerDateFormatter dateRangePickerState, DateTextFormatter dateInputFormatter, SelectableDateRules dateRangePickerColors, PickerLayoutSettings inputState) {
        this.$startDate = startDate;
        this.$endDate = endDate;
        this.$displayedMonth = displayedMonth;
        this.$calendarModel = calendarModel;
        this.$dateValidator = dateValidator;
        this.$colors = colors;
        this.$locale = locale;
        this.$dateRangePickerState = dateRangePickerState;
        this.$dateInputFormatter = dateInputFormatter;
        this.$dateRangePickerColors = dateRangePickerColors;
        this.$inputState = inputState;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object pickerType, Object composer, Object flags) {
        // PickerType arrives boxed and is unwrapped to its int value before the typed call.
        invoke_QujVXRc(((PickerType) pickerType).unbox_impl(), (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke_QujVXRc(int i, Composer composer, int i2) {
        // If the caller supplied no change bits for the mode (bits 2 and 4 both clear), the
        // composer is asked: a changed mode adds 4, an unchanged one adds 2.
        if ((i2 & 6) == 0) {
            i2 |= composer.changed(i) ? 4 : 2;
        }
        // Skipping is allowed only when flags & 19 equals 18. Flags 16 with an unchanged mode
        // becomes 18, so the composer may skip. With a changed mode it becomes 20, and 20 & 19 =
        // 16, so the body runs.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-773828161, i2, -1, "androidx.compose.material3.SwitchableDateEntryContent.<anonymous> (DateRangePicker.kt:721)");
            }
            // Picker mode is the only branch that uses displayedMonth and dateValidator.
            if (PickerType.equals_impl0(i, PickerType.Companion.getPicker_jFl_4v0())) {
                composer.startReplaceGroup(-619517270);
                androidx.compose.material3.n.a(this.$startDate, this.$endDate, this.$displayedMonth, this.$calendarModel, this.$dateValidator, this.$colors, this.$locale, this.$dateRangePickerState, this.$dateInputFormatter, this.$dateRangePickerColors, composer, 0);
                composer.endReplaceGroup();
            } else if (PickerType.equals_impl0(i, PickerType.Companion.getInput_jFl_4v0())) {
                composer.startReplaceGroup(-619495944);
                // Input mode passes inputState but neither displayedMonth nor dateValidator.
                DateRangeInputKt.DateRangeInputContent(this.$startDate, this.$endDate, this.$calendarModel, this.$colors, this.$locale, this.$dateRangePickerState, this.$dateInputFormatter, this.$dateRangePickerColors, this.$inputState, composer, 0);
                composer.endReplaceGroup();
            } else {
                // An unrecognised mode still opens and closes a group with its own key, so the
                // group structure stays the same shape across modes.
                composer.startReplaceGroup(-2023979101);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
