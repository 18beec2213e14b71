/*
 * One-argument callback bound to a DatePickerState2. The selector fixed at construction decides
 * whether each call unboxes a PickerType into a display-mode change or stores a Long as the
 * displayed month; either way it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatePickerStateFunction implements Function1 {
    public final DatePickerState2 state;
    public final int selector;

    public DatePickerStateFunction(DatePickerState2 state, int i) {
        this.selector = i;
        this.state = state;
    }

    // Selector 0 sets the display mode; any other selector sets the displayed month.
    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        DatePickerState2 datePickerState2 = this.state;
        switch (i) {
            case 0:
                // A non-PickerType argument throws ClassCastException, and a null argument fails
                // when unbox_impl is called on it.
                datePickerState2.setDisplayMode_vCnGnXg(((PickerType) obj).unbox_impl());
                return Unit.INSTANCE;
            default:
                // A null argument is passed through as the month value, while any non-Long
                // argument fails the cast.
                datePickerState2.setDisplayedMonthMillis((Long) obj);
                return Unit.INSTANCE;
        }
    }
}
