package unnamed;

import android.app.Activity;

import java.time.LocalDate;
import java.util.List;

import net.daum.android.cafe.model.schedule.ScheduleCategory;
import net.daum.android.cafe.model.schedule.ScheduleViewData;
import net.daum.android.cafe.schedule.entity.ScheduleType;

/**
 * Contract for the schedule screen: loading, date navigation, category filtering, notifications,
 * and opening detail, write and join screens.
 */
public interface ScheduleView {
    void changeViewToToday();

    void checkToggleAlarm();

    void init();

    void insertNotification();

    /**
     * Keeps the chosen date together with its int position, so a reload can return to it.
     */
    void lastSelectedDate(LocalDate localDate, int i);

    void loadScheduleInfo();

    boolean needBoardUpdate();

    void reloadFromActivityResult();

    void reloadFromPagePosition(int i);

    void requestDetailView(Activity activity, long j);

    /**
     * The overload that takes a list also receives the surrounding items along with the one
     * picked.
     */
    void requestDetailView(Activity activity, ScheduleViewData scheduleViewData, List<ScheduleViewData> list);

    void requestJoin(Activity activity);

    void requestWriteView(Activity activity, int i);

    void setCategoryFilter(ScheduleCategory scheduleCategory, int i);

    void setNoficiationInfo(boolean z, long j, ScheduleType scheduleType);

    void showCategoryFilter();

    void updateMonth(LocalDate localDate);
}
