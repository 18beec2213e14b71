/*
 * Handles a date chosen in the schedule edit screen's date picker: the picked date is shown and
 * tagged on the given TextView, the activity adjusts its fields, and the start and end date and
 * time tags are then read back from the binding and handed to the presenter as two LocalDateTime
 * values.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import net.daum.android.cafe.schedule.edit.ScheduleEditActivity;
import net.daum.android.cafe.schedule.edit.ScheduleEditPresenter;

public final class ScheduleDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ScheduleEditActivity activity;
    public final TextView dateView;

    public ScheduleDateSetListener(ScheduleEditActivity scheduleEditActivity, TextView textView) {
        this.activity = scheduleEditActivity;
        this.dateView = textView;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int noValue = ScheduleEditActivity.NO_VALUE;
        // DatePicker months run from 0 and LocalDate months from 1, so a January pick arrives as 0
        // and becomes 1.
        LocalDate date = LocalDate.of(year, month + 1, dayOfMonth);
        TextView textView = this.dateView;
        textView.setText(ScheduleCalendarUtils.toStringYearDateWithDOW(date));
        // The tag holds the LocalDate that the code below reads back by cast, so date views must
        // carry LocalDate tags and time views LocalTime tags.
        textView.setTag(date);
        ScheduleEditActivity scheduleEditActivity = this.activity;
        // Runs before the tags are read, so whatever it changes on the four views is included in
        // what the presenter receives.
        scheduleEditActivity.adjustDateTime(textView);
        ScheduleEditPresenter schedulePresenter = scheduleEditActivity.presenter;
        ScheduleEditBinding scheduleEditBinding = scheduleEditActivity.binding;
        View startDateView = scheduleEditBinding.tvStartDate;
        View startTimeView = scheduleEditBinding.tvStartTime;
        LocalDate localDate = (LocalDate) startDateView.getTag();
        LocalTime localTime = (LocalTime) startTimeView.getTag();
        // If either tag is missing, the current date and time is used for that end.
        LocalDateTime startDateTime = (localDate == null || localTime == null) ? LocalDateTime.now() : LocalDateTime.of(localDate, localTime);
        ScheduleEditBinding scheduleEditBinding2 = scheduleEditActivity.binding;
        View endDateView = scheduleEditBinding2.tvEndDate;
        View endTimeView = scheduleEditBinding2.tvEndTime;
        LocalDate localDate2 = (LocalDate) endDateView.getTag();
        LocalTime localTime2 = (LocalTime) endTimeView.getTag();
        schedulePresenter.setDateTime(startDateTime, (localDate2 == null || localTime2 == null) ? LocalDateTime.now() : LocalDateTime.of(localDate2, localTime2));
    }
}
