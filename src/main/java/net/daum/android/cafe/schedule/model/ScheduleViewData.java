/*
 * Per-row display model for the schedule list: it wraps one ScheduleData with the start and end
 * times to show for that row, plus flags for date headers and list ends. The constructor derives
 * viewAllDay from ScheduleUtils.isAllDay. getTimeText and getDateText turn these values into the
 * row's labels using string resources and the default locale.
 */
package net.daum.android.cafe.schedule.model;

import android.content.res.Resources;

import java.io.Serializable;
import java.util.Locale;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.schedule.ScheduleUtils;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class ScheduleViewData implements Serializable {
    private boolean showDateView;        // 리스트 날짜가 바뀔 때 날짜 표시
    private boolean firstDateOfList;
    private boolean lastDateOfList;
    private boolean viewAllDay;          // 종일 일정 또는 멀티데이 일정?
    private boolean finishEvent;         // 이벤트 끝(멀티데이 일정)인가?

    private ZonedDateTime startDateTime;
    private ZonedDateTime endDateTime;

    private ScheduleData scheduleOriginal;

    public ScheduleViewData(ScheduleData scheduleOriginal, ZonedDateTime startDateTime, ZonedDateTime endDateTime, boolean finishEvent) {
        this.scheduleOriginal = scheduleOriginal;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.finishEvent = finishEvent;

        // Computed once here; setViewAllDay can override it later, and getTimeText reads whichever
        // value is current.
        viewAllDay = ScheduleUtils.isAllDay(startDateTime, endDateTime);
    }

    public ScheduleData getScheduleOriginal() {
        return scheduleOriginal;
    }

    public boolean isShowDateView() {
        return showDateView;
    }

    public void setShowDateView(boolean showDateView) {
        this.showDateView = showDateView;
    }

    public boolean isFirstDateOfList() {
        return firstDateOfList;
    }

    public void setFirstDateOfList(boolean firstDateOfList) {
        this.firstDateOfList = firstDateOfList;
    }

    public boolean isLastDateOfList() {
        return lastDateOfList;
    }

    public void setLastDateOfList(boolean lastDateOfList) {
        this.lastDateOfList = lastDateOfList;
    }

    public String getCategoryColor() {
        // Color and id are read through the wrapped schedule's category on each call rather than
        // stored.
        return scheduleOriginal.getCategory().getColor();
    }

    public int getCategoryId() {
        return scheduleOriginal.getCategory().getCategoryId();
    }

    public boolean isFinishEvent() {
        return finishEvent;
    }

    public void setViewAllDay(boolean isAllDay) {
        this.viewAllDay = isAllDay;
    }

    public boolean isViewAllDay() {
        return viewAllDay;
    }

    public ZonedDateTime getViewStartDateTime() {
        return startDateTime;
    }

    public ZonedDateTime getViewEndDateTime() {
        return endDateTime;
    }

    /**
     * Three cases: an all-day row gives the all-day resource text; a row that ends a multi-day
     * event gives the end-day label, a newline and the end time; any other row gives just the
     * start time from ScheduleUtils.toStringHHMM.
     */
    public String getTimeText(Resources res) {
        if (viewAllDay) {
            return res.getString(R.string.ScheduleDetailView_all_day_line_break);

        } else {
            if (finishEvent) {
                return res.getString(R.string.ScheduleDetailView_end_day) + "\n" + ScheduleUtils.toStringHHMM(endDateTime);
            } else {
                return ScheduleUtils.toStringHHMM(startDateTime);
            }
        }
    }

    public String getDateText() {
        // The pattern dd. EEEE gives a zero-padded day of month, a dot and the full weekday name
        // in the device's default locale.
        return startDateTime.format(DateTimeFormatter.ofPattern("dd. EEEE", Locale.getDefault()));
    }
}
