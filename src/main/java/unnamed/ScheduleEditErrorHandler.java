/*
 * Error consumer for the schedule category screen: it picks a message for the throwable, shows it
 * as a toast and closes the activity. The default message is the internal-error string. A
 * NestedCafeException supplies its own internal result message instead. Any other exception whose
 * code is MCAFE_INTERNAL_NETWORK_ERROR gets the bad-network string.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.R;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.schedule.edit.ScheduleEditSelectCategoryActivity;
import net.daum.android.cafe.util.ToastUtil;

public final class ScheduleEditErrorHandler implements Consumer<Object> {
    public final ScheduleEditSelectCategoryActivity activity;

    public ScheduleEditErrorHandler(ScheduleEditSelectCategoryActivity scheduleEditSelectCategoryActivity) {
        this.activity = scheduleEditSelectCategoryActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object error) {
        // The cast expects a Throwable; any other value throws ClassCastException.
        Throwable th = (Throwable) error;
        ScheduleEditSelectCategoryActivity scheduleEditSelectCategoryActivity = this.activity;
        String string = scheduleEditSelectCategoryActivity.getResources().getString(R.string.ScheduleEditView_internal_error);
        if (th instanceof NestedCafeException) {
            string = ((NestedCafeException) th).getInternalResultMessage();
        } else if (th instanceof Exception) {
            if (ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR.equals(ExceptionCode.getExceptionCode((Exception) th))) {
                string = scheduleEditSelectCategoryActivity.getResources().getString(R.string.error_toast_bad_network);
            }
        }
        ToastUtil.showToast(scheduleEditSelectCategoryActivity, string);
        // The activity is finished after every error, whichever message was chosen.
        scheduleEditSelectCategoryActivity.finish();
    }
}
