/*
 * Calls the presenter makes on the calendar screen: building calendar and schedule-list pages,
 * redrawing a month's day cells or a list page, moving to a month, date or schedule, the alarm
 * steps with their login and guest checks, and loading, error, empty and toast states. Many calls
 * carry calendarIndex so the view knows which month page the data belongs to.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

import net.daum.android.cafe.model.schedule.ScheduleCategory;
import net.daum.android.cafe.model.schedule.ScheduleInfo;
import net.daum.android.cafe.model.schedule.ScheduleViewData;
import net.daum.android.cafe.model.schedule.calendar.CalendarMonthData;
import net.daum.android.cafe.model.schedule.calendar.DateViewState;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

/**
 * View side of the schedule calendar screen (CalendarViewHolder), driven by ScheduleCalendarPresenter.
 * Calendar pages and schedule list pages share one month index.
 */
public interface ScheduleCalendarView {
    void createCalendarPages(LocalDate curDate, List<CalendarMonthData> months, int calendarIndex);

    void createScheduleListPages(List<String> pages, int calendarIndex);

    void updateCalendar(List<DateViewState> list, int start, int end);

    void updateScheduleList(List<ScheduleViewData> groupItems, int viewPagerIndex, int calendarIndex);

    void showEmptyCalendarWithoutSchedule(int calendarIndex);

    void showEmptyLayoutWhenApiError(int calendarIndex, boolean empty, int listIndex);

    void updateScheduleInfo(ScheduleInfo scheduleInfo);

    /**
     * True means a login was started and the alarm toggle stops here.
     */
    boolean needLoginForToggleAlarm();

    /**
     * Part of the alarm toggle together with needLoginForToggleAlarm and notAllowAlarmForGuest;
     * the order between them is up to the presenter.
     */
    void confirmAddAlarm();

    void notAllowAlarmForGuest();

    void viewpagerScrollTo(int calendarIndex);

    void focusToScheduleId(long scheduleId, int calendarIndex);

    void scrollToTargetDate(LocalDate date, int calendarIndex);

    void selectCalendarToday(LocalDate date, int calendarIndex);

    void showErrorLayout(ErrorLayoutType errorType);

    void showDetailSuggest(long id);

    void showToast(int res);

    void showLoading(boolean visible);

    void showCategoryDialog(List<ScheduleCategory> categoryList);

    void setPresenter(ScheduleView view);
}
