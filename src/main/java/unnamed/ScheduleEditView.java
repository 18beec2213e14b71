/*
 * Declares the calls that the schedule editing logic makes on its screen. They show data such as
 * the category, time zone, image and schedule, and report input problems such as over-long fields,
 * a missing category or a span over 31 days. They also show errors and dialogs, start category
 * selection, and update or finish the screen.
 */
package unnamed;

import net.daum.android.cafe.model.schedule.ScheduleCategory;
import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.model.schedule.ScheduleTimeZone;

public interface ScheduleEditView {
    void changeCloseToBackBtn();

    void finish();

    void showCategory(ScheduleCategory scheduleCategory);

    void showCategoryIsNotSelected();

    void showDescLengthOver();

    void showEditPushGuide();

    void showExitDialog(boolean isEditMode);

    void showImage(String image);

    void showIsOver31Days();

    void showNetworkError();

    void showPlaceLengthOver();

    void showShowError(String message);

    void showTimeZone(ScheduleTimeZone scheduleTimeZone);

    void showTitleInput();

    void showTitleLengthOver();

    void startSelectCategoryActivity(String groupCode, String folderId, ScheduleCategory scheduleCategory);

    void update(ScheduleData scheduleData);

    void updateList(long scheduleId);
}
