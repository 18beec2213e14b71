/*
 * Captures date-picker settings and builds a new state-like object from them on each invoke, which
 * suits a lazy factory such as a remember block. The constructor takes the locale first. The
 * invoke call passes the locale after the other settings and adds a trailing null, so the two
 * argument orders differ and any change must keep both in step.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Locale;
import androidx.compose.material3.SelectableDates;

public final class DatePickerStateFactory implements Function0 {
    /**
     * The three millisecond values are boxed Longs, so each may be null.
     */
    public final Long initialDateMillis;
    public final Long startDateMillis;
    public final Long endDateMillis;
    public final IntRange yearRange;
    public final int displayMode;
    public final SelectableDates selectableDates;
    public final Locale locale;

    public DatePickerStateFactory(Locale locale, Long initialDateMillis, Long startDateMillis, Long endDateMillis, IntRange intRange, int displayMode, SelectableDates selectableDates) {
        this.initialDateMillis = initialDateMillis;
        this.startDateMillis = startDateMillis;
        this.endDateMillis = endDateMillis;
        this.yearRange = intRange;
        this.displayMode = displayMode;
        this.selectableDates = selectableDates;
        this.locale = locale;
    }

    @Override
    public final Object invoke() {
        return new androidx.compose.material3.o(this.initialDateMillis, this.startDateMillis, this.endDateMillis, this.yearRange, this.displayMode, this.selectableDates, this.locale, null);
    }
}
