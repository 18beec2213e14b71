/*
 * Holds one calendar month: its date, one DateViewState per day, and the grid layout derived from
 * them. weekOffset is the weekday of localDate, counted from Sunday as 0. weekLines is the number
 * of week rows needed. Both are computed when a day list is set, or lazily by getWeekLines, which
 * builds an empty day list first.
 */
package net.daum.android.cafe.schedule.list.view.calendar.model;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.schedule.ScheduleUtils;

import org.threeten.bp.LocalDate;

public class CalendarMonthData {

    private List<DateViewState> dateViewStateList = new ArrayList<>();
    private int weekOffset;
    private int thisMonthDays;
    private int weekLines = 5;
    private boolean isInited;

    private final LocalDate localDate;

    public CalendarMonthData(LocalDate localDate) {
        this.localDate = localDate;
    }

    public void setDateViewStateList(List<DateViewState> dateViewStateList) {
        // The day count is taken from the list size, so init sees it before the list itself is
        // stored.
        this.thisMonthDays = dateViewStateList.size();
        init();
        this.dateViewStateList = dateViewStateList;
    }

    private void init() {
        // ISO weekdays run from Monday as 1 to Sunday as 7, so % 7 maps Sunday to 0 and Saturday
        // to 6.
        weekOffset = localDate.getDayOfWeek().getValue() % 7;
        // Rows needed for blank cells plus days: a Saturday start (6) with 31 days gives
        // ceil(37/7) = 6; a Wednesday start (3) gives ceil(34/7) = 5.
        weekLines = (int) Math.ceil(((double) weekOffset + thisMonthDays) / 7);

        isInited = true;

        Logger.e("LocalDate : %s", localDate.toString());
        Logger.e("week_offset : %d", weekOffset);
        Logger.e("this_month_days : %d", thisMonthDays);
        Logger.e("lines : %d", weekLines);
    }

    public int getCount() {
        return dateViewStateList.size();
    }

    public LocalDate getDate() {
        return localDate;
    }

    public DateViewState getDateViewState(int position) {
        return dateViewStateList.get(position);
    }

    public int getThisMonthDays() {
        return thisMonthDays;
    }

    public int getWeekOffset() {
        return weekOffset;
    }

    public int getWeekLines() {
        // Without this, callers would get the default of 5 rows before any day list was set.
        if (!isInited) {
            setDateViewStateList(ScheduleUtils.createEmptyDateViewStateList(localDate));
        }
        return weekLines;
    }

    public boolean isSameMonth(LocalDate date) {
        return localDate.getMonthValue() == date.getMonthValue() &&
               localDate.getYear() == date.getYear();
    }

    /**
     * date is a list index: only that entry is marked selected, every other entry is cleared, and
     * an out-of-range index clears them all.
     */
    public void setSelect(int date) {
        int size = dateViewStateList.size();
        for (int i = 0; i < size; i++) {
            dateViewStateList.get(i).setSelected(i == date);
        }
    }

    public List<DateViewState> getDateViewStateList() {
        return dateViewStateList;
    }
}
