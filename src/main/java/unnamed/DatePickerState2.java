/*
 * State contract for a date picker: the displayed month, a start and end selection, the display
 * mode, locale, selectable dates and year range.
 */
package unnamed;

import java.util.Locale;

public interface DatePickerState2 {
    int getDisplayMode_jFl_4v0();

    long getDisplayedMonthMillis();

    Locale getLocale();

    rnf getSelectableDates();

    Long getSelectedEndDateMillis();

    Long getSelectedStartDateMillis();

    id8 getYearRange();

    void setDisplayMode_vCnGnXg(int i);

    void setDisplayedMonthMillis(long j);

    /**
     * Start and end are boxed Longs, so either may be passed as null.
     */
    void setSelection(Long l, Long l2);
}
