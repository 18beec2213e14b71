/*
 * Pairs the schedule detail screen's view and presenter. The presenter receives or loads one day's
 * schedule list and handles delete and edit. The view receives the resulting day bounds, list,
 * title, loading state, highlight and scroll positions, and remove outcomes.
 */
package net.daum.android.cafe.schedule.detail;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.schedule.ScheduleData;

import java.time.LocalDate;
import java.time.ZonedDateTime;

public interface ScheduleDetailContract {

    interface ScheduleDetailView {

        /**
         * Takes a list index, not a schedule id; the presenter passes -1 when the id is not in the
         * list.
         */
        void setHighlightItemPosition(int positionByScheduleId);

        void scrollToPosition(int position);

        void showList(long scheduleId);

        void showLoading(boolean isLoading);

        void updateData(ZonedDateTime startDateTime, ZonedDateTime endDateTime, List<ScheduleData> data, boolean isAdmin);

        void setTitle(String date);

        void nodataError();

        void showSuggest(long scheduleId);

        void startEditSchedule(String grpcode, String fldid, int calendarId, ScheduleData schedule);

        /**
         * Gets the schedule whose delete failed along with the error, so the view can tell which
         * row stayed.
         */
        void failureRemoveItem(ScheduleData schedule, Throwable throwable);

        void succesRemoveItem(ScheduleData schedule);
    }

    interface ScheduleDetailPresenter {
        void initWithScheduleId(String grpcode, int calendarId, String fldid, long scheduleId);

        void init(String grpcode, int calendarId, String fldid, ArrayList<ScheduleData> data, long scheduleId, LocalDate localDate, boolean isAdmin);

        void refresh(long scheduleId);

        void requestData(long scheduleId);

        void removeItem(boolean useReservation, ScheduleData schedule);

        void edit(ScheduleData schedule);
    }
}
