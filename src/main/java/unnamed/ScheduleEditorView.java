/*
 * The contract a schedule editor view implements. It covers setting up from a list with a date or
 * from a schedule id, requesting and refreshing data by id, editing an item and removing one.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;

import net.daum.android.cafe.model.schedule.ScheduleData;

public interface ScheduleEditorView {
    void edit(ScheduleData scheduleData);

    void init(String str, int i, String str2, ArrayList<ScheduleData> arrayList, long j, LocalDate localDate, boolean z);

    void initWithScheduleId(String str, int i, String str2, long j);

    void refresh(long j);

    void removeItem(boolean z, ScheduleData scheduleData);

    void requestData(long scheduleId);
}
