/*
 * Stores every argument of one call to androidx.compose.material3.l.f, together with its two
 * change masks. When Compose invokes it with a Composer, it calls that function again with the
 * same stored values and the adjusted masks. No state changes between calls, so each invocation
 * repeats the original call exactly.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2 {
    public final int changed1;
    public final int changed;
    public final Function1 onDismiss;
    public final Function1 onSelect;
    public final long timeMillis;
    public final Long initialMillis;
    public final DateSelectionFilter selectableDates;
    public final ClickCallback clickCallback;
    public final PickerColors colors;
    public final IntSpan yearRange;
    public final DateFormatter dateFormatter;
    public final DatePickerLayoutDefaults layoutDefaults;
    public final int flags;

    public ComposeContentInvoker(Long initialMillis, long timeMillis, int flags, Function1 onSelect, Function1 onDismiss, PickerColors colors, IntSpan yearRange, DateFormatter dateFormatter, DateSelectionFilter selectableDates, ClickCallback clickCallback, DatePickerLayoutDefaults layoutDefaults, int changed, int changed1) {
        this.initialMillis = initialMillis;
        this.timeMillis = timeMillis;
        this.flags = flags;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.yearRange = yearRange;
        this.dateFormatter = dateFormatter;
        this.selectableDates = selectableDates;
        this.clickCallback = clickCallback;
        this.layoutDefaults = layoutDefaults;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first mask has bit 0 set, the low bit Compose uses to force the call, before both
        // masks go through updateChangedFlags; the second mask is passed without that bit.
        androidx.compose.material3.l.f(this.initialMillis, this.timeMillis, this.flags, this.onSelect, this.onDismiss, this.colors, this.yearRange, this.dateFormatter, this.selectableDates, this.clickCallback, this.layoutDefaults, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        // Kotlin's Function2 must return a value, so this side-effect-only call returns Unit.
        return Unit.INSTANCE;
    }
}
