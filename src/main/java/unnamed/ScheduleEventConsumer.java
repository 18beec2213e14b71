/*
 * One Rx Consumer class that acts as any of four handlers for a ScheduleCalendarPresenter, chosen
 * by caseIndex at construction. Case 0 builds calendar months from a ScheduleResult's start time,
 * and case 1 builds them from the presenter's today after an error. Case 2 shows the board-invalid
 * error layout, and any other index stores a Boolean into boardUpdateNeeded.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.time.LocalDate;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.schedule.ScheduleResult;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class ScheduleEventConsumer implements Consumer<Object> {
    public final ScheduleCalendarPresenter target;
    public final int caseIndex;

    public ScheduleEventConsumer(ScheduleCalendarPresenter schedulePresenter, int i) {
        this.caseIndex = i;
        this.target = schedulePresenter;
    }

    @Override
    public final void accept(Object obj) {
        ScheduleCalendarPresenter schedulePresenter = this.target;
        switch (this.caseIndex) {
            case 0:
                // LocalDate.parse needs ISO year-month-day text, or it throws.
                schedulePresenter.createCalendarMonths(LocalDate.parse(((ScheduleResult) obj).getStartTime()));
                return;
            case 1:
                Throwable error = (Throwable) obj;
                schedulePresenter.createCalendarMonths(schedulePresenter.today);
                return;
            case 2:
                // Only the board-invalid code changes the view; other exception codes are ignored.
                ExceptionCode exceptionCode = ExceptionCode.getExceptionCode((Exception) ((Throwable) obj));
                if (exceptionCode.isBoardNotValidException()) {
                    schedulePresenter.view.showErrorLayout(ErrorLayoutType.BOARD_NOT_VALID);
                    return;
                }
                return;
            default:
                schedulePresenter.boardUpdateNeeded = (Boolean) obj;
                return;
        }
    }
}
