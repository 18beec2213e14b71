/*
 * Wraps one ScheduleData for a list row, with its own start and end moments for display and a flag
 * marking an ending row. The constructor derives viewAllDay from those moments, and getTimeText
 * chooses its label from viewAllDay and finishEvent. The first-of-list, last-of-list and
 * date-header flags are set only through setters.
 */
package net.daum.android.cafe.model.schedule;

import net.daum.android.cafe.R;

import android.content.res.Resources;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import unnamed.ScheduleCalendarUtils;

public class ScheduleViewData implements Serializable {
    private ScheduleData scheduleOriginal;
    private boolean viewAllDay;
    private ZonedDateTime startDateTime;
    private ZonedDateTime endDateTime;
    private boolean finishEvent;
    private boolean showDateView;
    private boolean firstDateOfList;
    private boolean lastDateOfList;

    public ScheduleViewData(ScheduleData scheduleData,
                            ZonedDateTime viewStartDateTime,
                            ZonedDateTime viewEndDateTime,
                            boolean finishEvent) {
        this.scheduleOriginal = scheduleData;
        this.startDateTime = viewStartDateTime;
        this.endDateTime = viewEndDateTime;
        this.finishEvent = finishEvent;
        // Derived from the view range, not from the entry's own allDay flag, and setViewAllDay can
        // override it later.
        this.viewAllDay = ScheduleCalendarUtils.isAllDay(viewStartDateTime, viewEndDateTime);
    }

    /**
     * Both category getters need the entry to have a category, and an entry from
     * getCurrentInstance has none until setCategory is called.
     */
    public String getCategoryColor() {
        return scheduleOriginal.getCategory().getColor();
    }

    public int getCategoryId() {
        return scheduleOriginal.getCategory().getCategoryId();
    }

    public String getDateText() {
        // Formats the view start as the day of the month and the full weekday name in the device
        // locale, for example "05. Monday" in English.
        return startDateTime.format(DateTimeFormatter.ofPattern("dd. EEEE", Locale.getDefault()));
    }

    public ScheduleData getScheduleOriginal() {
        return scheduleOriginal;
    }

    /**
     * The all-day label takes priority over finishEvent. Otherwise an ending row shows the end
     * label, a newline and the end time, and any other row shows the start time.
     */
    public String getTimeText(Resources resources) {
        if (viewAllDay) {
            return resources.getString(R.string.ScheduleDetailView_all_day_line_break);
        }

        if (finishEvent) {
            return resources.getString(R.string.ScheduleDetailView_end_day) + "\n" + ScheduleCalendarUtils.toStringHHMM(endDateTime);
        } else {
            return ScheduleCalendarUtils.toStringHHMM(startDateTime);
        }
    }

    public ZonedDateTime getViewEndDateTime() {
        return endDateTime;
    }

    public ZonedDateTime getViewStartDateTime() {
        return startDateTime;
    }

    public boolean isFinishEvent() {
        return finishEvent;
    }

    public boolean isFirstDateOfList() {
        return firstDateOfList;
    }

    public boolean isLastDateOfList() {
        return lastDateOfList;
    }

    public boolean isShowDateView() {
        return showDateView;
    }

    public boolean isViewAllDay() {
        return viewAllDay;
    }

    public void setFirstDateOfList(boolean firstDateOfList) {
        this.firstDateOfList = firstDateOfList;
    }

    public void setLastDateOfList(boolean lastDateOfList) {
        this.lastDateOfList = lastDateOfList;
    }

    public void setShowDateView(boolean showDateView) {
        this.showDateView = showDateView;
    }

    public void setViewAllDay(boolean viewAllDay) {
        this.viewAllDay = viewAllDay;
    }
}
