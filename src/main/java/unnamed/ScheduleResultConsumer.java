/*
 * Rx consumer that turns a fetched ScheduleResult into view data for the presenter's month range,
 * caches it under the year-month key, binds it at the stored position and hides the loading
 * indicator. It reads and writes the presenter's fields directly, including a one-shot
 * notification flag.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.List;

import net.daum.android.cafe.model.schedule.ScheduleResult;
import net.daum.android.cafe.model.schedule.ScheduleViewData;
import net.daum.android.cafe.schedule.entity.ScheduleType;

public final class ScheduleResultConsumer implements Consumer<Object> {
	public final ScheduleCalendarPresenter this$0;
	
	public final int $currentYearMonthCompositeKey;
	
	public final int $updatePosition;
	
	public ScheduleResultConsumer(final ScheduleCalendarPresenter scheduleCalendarPresenter, final int compositeKey, final int updatePosition) {
		this.this$0 = scheduleCalendarPresenter;
		this.$currentYearMonthCompositeKey = compositeKey;
		this.$updatePosition = updatePosition;
	}
	
	@Override
	public final void accept(final Object result) {
		final ScheduleResult scheduleResult = (ScheduleResult)result;
		final ScheduleCalendarPresenter presenter = this.this$0;
		final ScheduleCalendarView view = presenter.view;
		// The range bounds are read when the result arrives, not when the request was made.
		final List<ScheduleViewData> viewData = ScheduleCalendarUtils.createViewData(scheduleResult.getScheduleList(), presenter.firstDayOfMonth, presenter.nextMonthStart);
		presenter.scheduleCache.put(this.$currentYearMonthCompositeKey, viewData);
		ScheduleType notificationType;
		// A pending create notification is handled once: clearing the flag sends later results to
		// the else branch, and the view then focuses the notified schedule at this position.
		if (presenter.notificationEnabled && (notificationType = presenter.notificationType) != null && notificationType.isCreate()) {
			presenter.notificationEnabled = false;
			presenter.bindMonthSchedules(this.$updatePosition, viewData, false);
			view.focusToScheduleId(presenter.notificationScheduleId, this.$updatePosition);
		} else {
			// getAndSet(true) passes the flag's earlier value as the third argument and leaves it
			// true, so only the first bind after a false value gets false.
			presenter.bindMonthSchedules(this.$updatePosition, viewData, presenter.needsReload.getAndSet(true));
		}
		view.showLoading(false);
	}
}
