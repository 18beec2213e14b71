/*
 * Handles the outcome of loading time zones for ScheduleEditSelectTimeZoneActivity, with one
 * consumer per outcome chosen by type. Type 0 fills the activity's adapter with the returned
 * zones. Any other type treats the value as an error, shows a toast with the best matching
 * message, and closes the activity.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.R;

import java.util.List;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.schedule.ScheduleTimeZone;
import net.daum.android.cafe.model.schedule.ScheduleTimeZoneList;
import net.daum.android.cafe.schedule.edit.ScheduleEditSelectTimeZoneActivity;
import net.daum.android.cafe.schedule.edit.ScheduleEditSelectTimeZoneActivity.TimeZoneAdapter;
import net.daum.android.cafe.util.ToastUtil;

public final class TimeZoneResultConsumer implements Consumer<Object> {
    public final int type;
    public final ScheduleEditSelectTimeZoneActivity activity;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ScheduleTimeZoneList scheduleTimeZoneList = (ScheduleTimeZoneList) obj;
                int noValue = ScheduleEditSelectTimeZoneActivity.NO_VALUE;
                // The list from the response goes to the adapter as returned, without filtering.
                List<ScheduleTimeZone> timezones = scheduleTimeZoneList.getTimezones();
                TimeZoneAdapter timeZoneAdapter = this.activity.adapter;
                timeZoneAdapter.setDatas(timezones);
                return;
            default:
                Throwable it3 = (Throwable) obj;
                ScheduleEditSelectTimeZoneActivity scheduleEditSelectTimeZoneActivity2 = this.activity;
                int noValue2 = ScheduleEditSelectTimeZoneActivity.NO_VALUE;
                // This default message is kept unless one of the checks below replaces it.
                String string = scheduleEditSelectTimeZoneActivity2.getResources().getString(R.string.ScheduleEditView_internal_error);
                // A NestedCafeException supplies its own message. Any other Exception is mapped to
                // a code, and only the internal network error code switches to the bad-network
                // text. A Throwable that is not an Exception keeps the default.
                if (it3 instanceof NestedCafeException) {
                    string = ((NestedCafeException) it3).getInternalResultMessage();
                } else if (it3 instanceof Exception) {
                    ExceptionCode exceptionCode = ExceptionCode.getExceptionCode((Exception) it3);
                    if (ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR.equals(exceptionCode)) {
                        string = scheduleEditSelectTimeZoneActivity2.getResources().getString(R.string.error_toast_bad_network);
                    }
                }
                ToastUtil.showToast(scheduleEditSelectTimeZoneActivity2, string);
                // The activity is finished after the toast for every error, whichever message was
                // chosen.
                scheduleEditSelectTimeZoneActivity2.finish();
                return;
        }
    }

    /**
     * The activity comes first and the outcome selector second.
     */
    public TimeZoneResultConsumer(ScheduleEditSelectTimeZoneActivity scheduleEditSelectTimeZoneActivity, int type) {
        this.type = type;
        this.activity = scheduleEditSelectTimeZoneActivity;
    }
}
