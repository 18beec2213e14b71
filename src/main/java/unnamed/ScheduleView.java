/*
 * Contract for a schedule screen covering loading, month and page navigation, category filtering,
 * notification settings and alarm toggling, and opening the detail, write and join screens.
 * Several calls carry the current page position so the implementation can reload or act on that
 * page.
 */
package unnamed;

import android.app.Activity;

import java.time.LocalDate;
import java.util.List;

import net.daum.android.cafe.model.schedule.ScheduleCategory;
import net.daum.android.cafe.model.schedule.ScheduleViewData;
import net.daum.android.cafe.schedule.entity.ScheduleType;

public interface ScheduleView {
    void changeViewToToday();

    void checkToggleAlarm();

    void init();

    void insertNotification();

    void lastSelectedDate(LocalDate localDate, int position);

    void loadScheduleInfo();

    boolean needBoardUpdate();

    void reloadFromActivityResult();

    void reloadFromPagePosition(int position);

    void requestDetailView(Activity activity, long scheduleId);

    /**
     * Opens the detail screen from an item already in hand together with its list, unlike the
     * overload that takes only a schedule id.
     */
    void requestDetailView(Activity activity, ScheduleViewData scheduleViewData, List<ScheduleViewData> scheduleViewDataList);

    void requestJoin(Activity activity);

    void requestWriteView(Activity activity, int currentPagePosition);

    void setCategoryFilter(ScheduleCategory scheduleCategory, int currentPagePosition);

    /**
     * Stores whether notifications are enabled for the given schedule id and type.
     */
    void setNoficiationInfo(boolean enabled, long scheduleId, ScheduleType scheduleType);

    void showCategoryFilter();

    void updateMonth(LocalDate localDate);
}
