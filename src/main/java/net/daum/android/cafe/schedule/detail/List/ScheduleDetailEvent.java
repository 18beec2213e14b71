/*
 * Event kinds whose setData stores the payload on the shared enum constant and returns that
 * constant. A later call therefore overwrites the data seen by every holder of that constant.
 */
package net.daum.android.cafe.schedule.detail.List;

import net.daum.android.cafe.model.schedule.ScheduleData;

public enum ScheduleDetailEvent {
    Export,
    Remove,
    Edit,
    ;

    private ScheduleData data;

    public ScheduleData getData() {
        return data;
    }

    public ScheduleDetailEvent setData(ScheduleData data) {
        this.data = data;
        return this;
    }
}
