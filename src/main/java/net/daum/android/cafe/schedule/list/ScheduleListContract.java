/*
 * Defines the two-way contract between the schedule list screen and its presenter. The view side
 * draws month calendar pages with matching schedule list pages, dialogs, toasts and error layouts.
 * The presenter side takes user actions and lifecycle events and decides what to load and show.
 * Page positions passed either way index the same month list, so a calendar page and a list page
 * at one position show the same month.
 */
package net.daum.android.cafe.schedule.list;

import android.app.Activity;

import java.util.List;

import net.daum.android.cafe.schedule.list.view.calendar.model.CalendarMonthData;
import net.daum.android.cafe.schedule.list.view.calendar.model.DateViewState;
import net.daum.android.cafe.model.schedule.ScheduleCategory;
import net.daum.android.cafe.schedule.model.ScheduleInfo;
import net.daum.android.cafe.schedule.model.ScheduleViewData;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

import org.threeten.bp.LocalDate;

public interface ScheduleListContract {
    /**
     * Each int position names the month page to update, and categoryId is the filter that was in
     * force when the data was built.
     */
    interface View{
        void createCalendarPages(LocalDate localDate, List<CalendarMonthData> calendarMonthDataList, int currentPosition);
        void createScheduleListPages(List<String>pageKeyList, int currentPosition);
        void updateScheduleList(List<ScheduleViewData> scheduleList, int categoryId, int position);
        void updateCalendar(List<DateViewState> dateViewStateList, int categoryId, int position);
        void scrollToTargetDate(LocalDate selectedDateTime, int pagePosition);
        void selectCalendarToday(LocalDate today, int pagePosition);
        void showCategoryDialog(List<ScheduleCategory> categories);
        void updateScheduleInfo(ScheduleInfo scheduleInfo);
        void showLoading(boolean isShow);
        boolean isTutorialShowingThanDismiss();
        /**
         * checkToggleAlarm stops without further action when this returns true.
         */
        boolean needLoginForToggleAlarm();
        void notAllowAlarmForGuest();
        void viewpagerScrollTo(int position);
        void confirmAddAlarm();
        void showToast(int stringResId);
        void showEmptyLayoutWhenApiError(int errorResId, boolean showLayout, int currentPosition);
        void showEmptyCalendarWithoutSchedule(int currentPosition);
        void focusToScheduleId(final long scheduleId, int pagePosition);
        void showErrorLayout(ErrorLayoutType boardNotValid);
        void showDetailSuggest(long scheduleId);

        void setPresenter(Presenter presenter);
    }
    interface Presenter{
        void init();
        void showCategoryFilter();
        void setCategoryFilter(ScheduleCategory category, int position);
        void updateMonth(LocalDate localDate);
        void requestDetailView(Activity activity, ScheduleViewData scheduleViewData, List<ScheduleViewData> scheduleList);
        void requestDetailView(Activity activity, long scheduleId);
        void requestWriteView(Activity activity, int position);
        void requestJoin(Activity activity);

        void checkToggleAlarm();
        void insertNotification();
        void loadScheduleInfo();
        void changeViewToToday();
        void lastSelectedDate(LocalDate selectedDate, int position);
        void reloadFromActivityResult();
        void reloadFromPagePosition(int position);
        /**
         * Must be called before init, which reads these values to choose the first page.
         */
        void setNoficiationInfo(boolean fromNotification, long scheduleId, String pushType);
        boolean needBoardUpdate();
    }
}
