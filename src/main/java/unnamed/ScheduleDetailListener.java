/*
 * Carries out the three actions offered for a schedule on the detail activity. Edit and remove go
 * to that activity's presenter, but remove only runs after a confirmation dialog, and its check
 * box is read at the moment OK is tapped. Export builds a calendar insert intent from the
 * schedule's fields. The start and end strings are parsed as ISO dates for all-day schedules and
 * as ISO zoned date-times otherwise, so their format must match the all-day flag.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.CalendarContract;
import android.widget.CheckBox;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.model.schedule.ScheduleTimeZone;
import net.daum.android.cafe.schedule.detail.ScheduleDetailActivity;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.CafeDialog;

/**
 * The buttons of a schedule on the detail screen: edit opens the write screen, remove asks first
 * (with the option to notify the members), and export hands the schedule to the device calendar.
 */
public final class ScheduleDetailListener implements ScheduleActionListener {
    /**
     * The screen this listener serves: its presenter performs edits and removals, and it is the
     * context for the dialog, the toast and the calendar intent.
     */
    public final ScheduleDetailActivity activity;

    public ScheduleDetailListener(ScheduleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEdit(ScheduleData scheduleData) {
        // Editing is handed to the presenter as is; nothing is checked here.
        activity.presenter.edit(scheduleData);
    }

    @Override
    public void onRemove(ScheduleData scheduleData) {
        // A new check box is built for each dialog, so every removal starts unchecked; the OK
        // lambda captures it and reads it only when tapped.
        final CheckBox pushOption = new CheckBox(activity);
        pushOption.setText(R.string.ScheduleDetailView_remove_dialog_push_option_description);
        new CafeDialog.Builder(activity)
                .setTitle(R.string.ScheduleDetailView_remove_dialog_title)
                .setView(pushOption)
                .setPositiveButton(R.string.AlertDialog_select_button_ok, (dialog, which) -> {
                    // The dialog is closed before the presenter starts the removal.
                    dialog.dismiss();
                    // The checked option asks the server to push the removal to the members.
                    activity.presenter.removeItem(pushOption.isChecked(), scheduleData);
                })
                .setNegativeButton(R.string.AlertDialog_select_button_cancel, (dialog, which) -> dialog.dismiss())
                .setCancelable(true)
                .show();
    }

    @Override
    public void onExport(ScheduleData scheduleData) {
        // ACTION_INSERT on the events URI opens a calendar editor prefilled from these extras,
        // where the user still confirms the event.
        Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, scheduleData.getTitle())
                .putExtra(CalendarContract.Events.DESCRIPTION, scheduleData.getDescription())
                .putExtra(CalendarContract.Events.EVENT_LOCATION, scheduleData.getLocation());
        // Both branches need ISO strings; parse throws DateTimeParseException on any other form
        // before an activity is started.
        if (scheduleData.isAllday()) {
            // All-day times are dates; the end is already exclusive, as the calendar expects, and
            // all-day events are given at UTC midnight.
            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, LocalDate.parse(scheduleData.getStartTime()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, LocalDate.parse(scheduleData.getEndTime()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        } else {
            // The begin and end instants come from the offsets inside the strings, so the zone id
            // only labels the event; a schedule without a zone gets the default zone's id.
            ScheduleTimeZone timeZone = scheduleData.getTimeZone();
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, ZonedDateTime.parse(scheduleData.getStartTime()).toInstant().toEpochMilli())
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, ZonedDateTime.parse(scheduleData.getEndTime()).toInstant().toEpochMilli())
                    .putExtra(CalendarContract.Events.EVENT_TIMEZONE, (timeZone != null ? timeZone : ScheduleTimeZone.getDefaultTimezone()).getTimezone());
        }
        // With no app able to handle the insert, startActivity throws ActivityNotFoundException
        // and the user sees a generic error toast instead of a crash.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(activity, R.string.ScheduleDetailView_common_error);
        }
    }
}
