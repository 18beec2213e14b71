/*
 * Applies a loaded schedule result to the presenter. It hides loading, stores the calendar id and
 * shows the start date with its weekday as the title. It then sets a one-day window from that
 * date's start in the system time zone and shows the list tagged with fetchKey.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.model.schedule.ScheduleResult;

public final class ScheduleConsumer implements Consumer<Object> {
    public final SchedulePresenter presenter;
    public final long fetchKey;

    @Override
    public void accept(Object value) {
        // Casts the stream value; anything other than a ScheduleResult throws ClassCastException.
        accept((ScheduleResult) value);
    }

    public ScheduleConsumer(SchedulePresenter presenter, long fetchKey) {
        this.presenter = presenter;
        this.fetchKey = fetchKey;
    }

    public void accept(ScheduleResult result) {
        SchedulePresenter presenter = this.presenter;
        presenter.view.showLoading(false);
        presenter.calendarId = result.getCalendarId();

        // LocalDate.parse expects an ISO yyyy-MM-dd string and otherwise throws
        // DateTimeParseException, which happens after loading was already hidden.
        LocalDate date = LocalDate.parse(result.getStartTime());
        presenter.setNavigationBar(ScheduleCalendarUtils.toStringDateWithDOW(date));

        presenter.startDateTime = date.atStartOfDay().atZone(ZoneId.systemDefault());
        presenter.endDateTime = presenter.startDateTime.plusDays(1);

        List<ScheduleData> scheduleList = result.getScheduleList();
        presenter.showSchedules(fetchKey, scheduleList, result.isAdmin());
    }
}
