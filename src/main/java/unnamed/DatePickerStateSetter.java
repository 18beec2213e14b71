/*
 * Routes one Function1 to one of three DatePickerState setters, chosen by variant. The argument is
 * cast to the type that setter takes, and the lambda returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// variant 0: display mode, 1: selected date, other: displayed month
public final class DatePickerStateSetter implements Function1 {
    public final int variant;
    public final DatePickerState $state;

    public DatePickerStateSetter(DatePickerState $state, int variant) {
        this.variant = variant;
        this.$state = $state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
            case 0:
                // The boxed PickerType is unwrapped to its raw value before it is handed to the
                // display-mode setter.
                this.$state.setDisplayMode_vCnGnXg(((PickerType) p1).unbox_impl());
                return Unit.INSTANCE;
            case 1:
                this.$state.setSelectedDateMillis((Long) p1);
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 or 1 ends up here, and a negative one does too.
                this.$state.setDisplayedMonthMillis((Long) p1);
                return Unit.INSTANCE;
        }
    }
}
