/*
 * Declares the schedule write and edit screen's view and presenter. The presenter is set up with
 * init, then initEditMode or initWriteMode, and collects field changes from the view. On request
 * it validates and saves the schedule. The view shows field errors and the selected time zone,
 * category and image, opens category selection, and closes or reloads the list when done.
 */
package net.daum.android.cafe.schedule.edit;

import net.daum.android.cafe.model.schedule.ScheduleCategory;
import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.model.schedule.ScheduleTimeZone;

import java.time.LocalDate;
import java.time.LocalDateTime;

public interface ScheduleEditContract {
    interface View {
        void changeCloseToBackBtn();

        void showCategoryIsNotSelected();

        void showShowError(String error);

        void showTitleInput();

        void showTimeZone(ScheduleTimeZone timeZone);

        void showCategory(ScheduleCategory category);

        void showImage(String image);

        void showNetworkError();

        void startSelectCategoryActivity(String grpcode, String fldid, ScheduleCategory category);

        void update(ScheduleData scheduleData);

        void finish();

        void showEditPushGuide();

        /**
         * Shown when the end is more than 31 days after the start.
         */
        void showIsOver31Days();

        /**
         * The flag tells the dialog whether an existing schedule is being edited rather than a new
         * one written.
         */
        void showExitDialog(boolean isEdit);

        void showTitleLengthOver();

        void showDescLengthOver();

        void showPlaceLengthOver();

        /**
         * Receives the id of the saved schedule after a successful save.
         */
        void updateList(long scheduleId);
    }

    interface Presenter {

        void init(String grpcode, int calendarId, String fldid);

        void initEditMode(ScheduleData scheduledata);

        void initWriteMode();

        void setTimezone(ScheduleTimeZone timeZone);

        void setCategory(ScheduleCategory category);

        void setDateTime(LocalDateTime startTime, LocalDateTime endTime);

        void setAllDay(boolean isAllDay);

        void setImage(String image);

        void request();

        void setSelectedDate(LocalDate selectedDate);

        void selectCategory();

        void setPushYn(boolean isPush);

        void onBackPressed();

        void updateTextField(String title, String desc, String place);
    }

}
