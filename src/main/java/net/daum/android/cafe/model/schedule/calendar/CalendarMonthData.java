/*
 * Holds one month of a calendar grid: the per-day DateViewState cells and the layout numbers
 * derived from them. setDateViewStateList records the list size as the day count, then computes
 * the Sunday-first weekday offset and the row count. getWeekLines runs that step itself, with an
 * empty list from ScheduleCalendarUtils, when no list has been set yet.
 */
package net.daum.android.cafe.model.schedule.calendar;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.log.Logger;
import unnamed.ScheduleCalendarUtils;

public class CalendarMonthData {

    public CalendarMonthData(LocalDate calendar) {
        this.localDate = calendar;
    }
    private final LocalDate localDate;
    private List<DateViewState> dateViewStateList = new ArrayList<>();
    /**
     * Stays 0 until setDateViewStateList or getWeekLines has run, because getWeekOffset triggers
     * no setup.
     */
    private int weekOffset;
    private int weekLines = 5;
    private int thisMonthDays;

    private boolean isInited;

    private void init() {
        // getValue runs from Monday 1 to Sunday 7, so % 7 maps Sunday to 0 and a Wednesday to an
        // offset of 3.
        weekOffset = localDate.getDayOfWeek().getValue() % 7;
        // Example: offset 3 with 30 days gives ceil(33 / 7.0) = 5 rows, and offset 0 with 28 days
        // gives exactly 4.
        weekLines = (int) Math.ceil((weekOffset + thisMonthDays) / 7.0);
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
        return this.localDate;
    }

    public DateViewState getDateViewState(int position) {
        return dateViewStateList.get(position);
    }

    public List<DateViewState> getDateViewStateList() {
        return dateViewStateList;
    }

    public int getThisMonthDays() {
        return thisMonthDays;
    }

    public int getWeekLines() {
        if (!isInited) {
            setDateViewStateList(ScheduleCalendarUtils.createEmptyDateViewStateList(localDate));
        }

        return weekLines;
    }

    public int getWeekOffset() {
        return weekOffset;
    }

    public boolean isSameMonth(LocalDate currentMonth) {
        return this.localDate.getMonthValue() == currentMonth.getMonthValue() && this.localDate.getYear() == currentMonth.getYear();
    }

    public void setDateViewStateList(List<DateViewState> viewDates) {
        thisMonthDays = viewDates.size();
        init();
        this.dateViewStateList = viewDates;
    }

    public void setSelect(int position) {
        for (int i = 0, length = dateViewStateList.size(); i < length; i++) {
            // Only the given position ends up selected, and an out-of-range position clears every
            // cell.
            dateViewStateList.get(i).setSelected(i == position);
        }
    }

}
