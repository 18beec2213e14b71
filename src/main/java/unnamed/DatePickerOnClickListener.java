/*
 * Click handler that opens a date picker seeded from the LocalDate stored as the TextView's tag,
 * or from today when there is no tag. The chosen date goes to a ScheduleDateSetListener bound to
 * the same activity and view.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.Calendar;

import net.daum.android.cafe.schedule.edit.ScheduleEditActivity;

public final class DatePickerOnClickListener implements View.OnClickListener {
    public final ScheduleEditActivity activity;
    public final TextView textView;

    public DatePickerOnClickListener(ScheduleEditActivity scheduleEditActivity, TextView textView) {
        this.activity = scheduleEditActivity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        int i = ScheduleEditActivity.NO_VALUE;
        TextView textView = this.textView;
        LocalDate localDate = (LocalDate) textView.getTag();
        if (localDate == null) {
            localDate = LocalDate.now();
        }
        ScheduleEditActivity scheduleEditActivity = this.activity;
        ScheduleDateSetListener dateSetListener = new ScheduleDateSetListener(scheduleEditActivity, textView);
        // DatePickerDialog months are zero-based while getMonthValue runs from 1 to 12, so March
        // arrives as 3 and is passed as 2.
        DatePickerDialog datePickerDialog = new DatePickerDialog(scheduleEditActivity, dateSetListener, localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
        // Selectable range: 1 Jan 2017 to 31 Dec of next year.
        Calendar instance = Calendar.getInstance();
        Calendar instance2 = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, 2 is MONTH (0 is January, 11 is December) and 5 is
        // DAY_OF_MONTH. Both calendars keep the current time of day.
        instance.set(1, 2017);
        instance2.add(1, 1);
        instance.set(2, 0);
        instance2.set(2, 11);
        instance.set(5, 1);
        instance2.set(5, 31);
        long timeInMillis = instance.getTimeInMillis();
        datePickerDialog.getDatePicker().setMinDate(timeInMillis);
        datePickerDialog.getDatePicker().setMaxDate(instance2.getTimeInMillis());
        datePickerDialog.setTitle("");
        datePickerDialog.show();
    }
}
