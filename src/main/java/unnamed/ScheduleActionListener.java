/*
 * Receives edit, export and remove actions, each for a given ScheduleData.
 */
package unnamed;

import net.daum.android.cafe.model.schedule.ScheduleData;

public interface ScheduleActionListener {
    void onEdit(ScheduleData scheduleData);

    void onExport(ScheduleData scheduleData);

    void onRemove(ScheduleData scheduleData);
}
