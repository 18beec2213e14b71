/*
 * State contract for a date picker: display mode, displayed month and selected date in millis (the
 * selected date is a nullable Long), plus locale, selectable dates and year range.
 */
package unnamed;

import androidx.compose.material3.SelectableDates;

import java.util.Locale;

public interface DatePickerState {
    int getDisplayMode_jFl_4v0();

    long getDisplayedMonthMillis();

    Locale getLocale();

    SelectableDates getSelectableDates();

    Long getSelectedDateMillis();

    IntRange getYearRange();

    void setDisplayMode_vCnGnXg(int i);

    void setDisplayedMonthMillis(long j);

    void setSelectedDateMillis(Long l);
}
