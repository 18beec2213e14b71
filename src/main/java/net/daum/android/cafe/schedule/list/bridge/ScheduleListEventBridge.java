/*
 * Lets a schedule list page ask its host to reload a month page, open the detail or write screens,
 * close, or open the cafe activity.
 */
package net.daum.android.cafe.schedule.list.bridge;

import java.util.List;

import net.daum.android.cafe.model.schedule.ScheduleViewData;

public interface ScheduleListEventBridge {
    void reloadScheduleList(int position);
    void sendToDetail(ScheduleViewData scheduleViewData, List<ScheduleViewData> scheduleViewDataList);
    void sendToWrite(int position);
    void requestActivityClose();
    void requestGoCafeActivity();
}
