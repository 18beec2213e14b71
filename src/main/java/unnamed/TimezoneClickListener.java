package unnamed;

import android.content.Intent;
import android.view.View;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.schedule.edit.ScheduleEditActivity;
import net.daum.android.cafe.schedule.edit.ScheduleEditSelectTimeZoneActivity;

/**
 * Opens the time zone choice with the zone now shown; the choice comes back to
 * ScheduleEditActivity.onActivityResult under SELECT_LOCATION.
 */
public final class TimezoneClickListener implements View.OnClickListener {
    public final ScheduleEditActivity activity;
    public final String timezoneId;

    public TimezoneClickListener(ScheduleEditActivity activity, String timezoneId) {
        this.activity = activity;
        this.timezoneId = timezoneId;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ScheduleEditSelectTimeZoneActivity.class);
        // ScheduleEditSelectTimeZoneActivity reads the current zone under this key.
        intent.putExtra("ScheduleTimeZone", timezoneId);
        activity.startActivityForResult(intent, RequestCode.SELECT_LOCATION.getCode());
    }
}
