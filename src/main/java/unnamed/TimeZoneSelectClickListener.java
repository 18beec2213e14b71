/*
 * Handles a tap on a time zone row by returning that zone as the activity's result and closing the
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.app.Activity;
import android.view.View;

import net.daum.android.cafe.model.schedule.ScheduleTimeZone;
import net.daum.android.cafe.schedule.edit.ScheduleEditSelectTimeZoneActivity;

public final class TimeZoneSelectClickListener implements View.OnClickListener {
    public final ScheduleEditSelectTimeZoneActivity.TimeZoneViewHolder holder;
    public final ScheduleTimeZone timeZone;

    public TimeZoneSelectClickListener(ScheduleEditSelectTimeZoneActivity.TimeZoneViewHolder holder, ScheduleTimeZone timeZone) {
        this.holder = holder;
        this.timeZone = timeZone;
    }

    @Override
    public final void onClick(View view) {
        int noValue = ScheduleEditSelectTimeZoneActivity.TimeZoneViewHolder.NO_VALUE;
        ScheduleEditSelectTimeZoneActivity scheduleEditSelectTimeZoneActivity = holder.activity;
        int i = ScheduleEditSelectTimeZoneActivity.NO_VALUE;
        // Throws NullPointerException if the holder has no activity.
        scheduleEditSelectTimeZoneActivity.getClass();
        Intent intent = new Intent();
        intent.putExtra("timezone", timeZone);
        // The chosen time zone goes back under the key "timezone".
        scheduleEditSelectTimeZoneActivity.setResult(Activity.RESULT_OK, intent);
        // The result is set before finish, so the calling activity receives it with RESULT_OK.
        scheduleEditSelectTimeZoneActivity.finish();
    }
}
