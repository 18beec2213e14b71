/*
 * Receives the loaded time-zone list and picks the zone returned by the presenter's findAisaSeoul.
 * It builds a ScheduleData for the presenter's selected date in that zone, stores it as the
 * working schedule, keeps a copy in originalData, and then pushes the schedule to the presenter's
 * view.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.List;

import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.model.schedule.ScheduleTimeZone;
import net.daum.android.cafe.model.schedule.ScheduleTimeZoneList;
import net.daum.android.cafe.schedule.edit.ScheduleEditPresenter;

public final class ScheduleTimezoneHandler implements Consumer<Object> {
    public final ScheduleEditPresenter editor;

    public ScheduleTimezoneHandler(ScheduleEditPresenter scheduleEditPresenter) {
        this.editor = scheduleEditPresenter;
    }

    @Override
    public void accept(Object obj) {
        // The cast throws ClassCastException if anything other than a ScheduleTimeZoneList is
        // delivered.
        accept((ScheduleTimeZoneList) obj);
    }

    public void accept(ScheduleTimeZoneList scheduleTimeZoneList) {
        List<ScheduleTimeZone> timezones = scheduleTimeZoneList.getTimezones();
        ScheduleEditPresenter scheduleEditPresenter = this.editor;
        ScheduleTimeZone zone = scheduleEditPresenter.findAisaSeoul(timezones);
        ScheduleData currentInstance = ScheduleData.getCurrentInstance(scheduleEditPresenter.getSelectedDate(), zone);
        scheduleEditPresenter.setScheduleData(currentInstance);
        // keep an unmodified copy of the freshly created schedule
        try {
            scheduleEditPresenter.originalData = (ScheduleData) currentInstance.clone();
        } catch (CloneNotSupportedException e) {
            // If cloning is refused, originalData falls back to the very instance passed to
            // setScheduleData, so any change made to that object also shows in originalData.
            scheduleEditPresenter.originalData = currentInstance;
        }
        scheduleEditPresenter.view.update(scheduleEditPresenter.scheduleData);
    }
}
