package unnamed;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import net.daum.android.cafe.schedule.edit.ScheduleEditActivity;
import net.daum.android.cafe.schedule.edit.ScheduleEditPresenter;

/**
 * Opens a time picker for the start or end time field of the schedule write screen, the time
 * counterpart of DatePickerOnClickListener. The picked time goes into the field's text and tag,
 * the other side is kept an hour away, and both ends are passed to the presenter.
 */
public final class TimePickerOnClickListener implements View.OnClickListener {
    public final ScheduleEditActivity activity;
    public final TextView textView;

    public TimePickerOnClickListener(ScheduleEditActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        // The tag holds the last chosen time; with no tag, the picker opens on the next hour.
        LocalTime time = (LocalTime) textView.getTag();
        if (time == null) {
            time = ScheduleCalendarUtils.getNextHour();
        }
        TimePickerDialog dialog = new TimePickerDialog(activity, (picker, hourOfDay, minute) -> onTimeSet(LocalTime.of(hourOfDay, minute)),
                time.getHour(), time.getMinute(), false);
        dialog.setTitle("");
        dialog.show();
    }

    private void onTimeSet(LocalTime time) {
        textView.setText(ScheduleCalendarUtils.toStringHHMM(time));
        textView.setTag(time);
        // Must run before the tags are read so the presenter receives the adjusted values.
        activity.adjustDateTime(textView);
        ScheduleEditPresenter presenter = activity.presenter;
        presenter.setDateTime(readDateTime(activity.binding.tvStartDate, activity.binding.tvStartTime),
                readDateTime(activity.binding.tvEndDate, activity.binding.tvEndTime));
    }

    /**
     * A missing date or time tag falls back to the current time.
     */
    private static LocalDateTime readDateTime(TextView dateView, TextView timeView) {
        LocalDate date = (LocalDate) dateView.getTag();
        LocalTime time = (LocalTime) timeView.getTag();
        return (date == null || time == null) ? LocalDateTime.now() : LocalDateTime.of(date, time);
    }
}
