package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.cafe.schedule.detail.ScheduleDetailActivity;
import net.daum.android.cafe.schedule.list.ScheduleListActivity;

/**
 * daumcafe://schedule?grpcode=..&fldid=..&type=..&scheduleid=..: "list", "create" and "delete" open the
 * board's schedule list, "modify" opens the schedule scheduleid; another type starts nothing.
 */
public final class ScheduleSchemeHandler extends CafeScheme {
    private static final String LIST = "list";
    private static final String CREATE = "create";
    private static final String MODIFY = "modify";
    private static final String DELETE = "delete";
    private static final String SCHEDULE_ID = "scheduleid";

    public ScheduleSchemeHandler(Uri uri) {
        super(uri);
    }

    /** An absent key gives "". */
    private String getParam(String key) {
        String param = this.uri.getQueryParameter(key);
        return param == null ? "" : param;
    }

    @Override
    public void startActivityByScheme(Context context) {
        String type = getParam(SEARCH_TYPE);
        if (LIST.equals(type) || CREATE.equals(type) || DELETE.equals(type)) {
            Intent intent = new Intent(context, ScheduleListActivity.class);
            intent.putExtra("grpcode", getParam(GRPCODE));
            intent.putExtra("fldid", getParam(FLDID));
            intent.putExtra("fromShortcut", true);
            context.startActivity(intent);
        } else if (MODIFY.equals(type)) {
            Intent intent = new Intent(context, ScheduleDetailActivity.class);
            intent.putExtra("grpcode", getParam(GRPCODE));
            intent.putExtra("fldid", getParam(FLDID));
            // The detail screen reads the id as a long (getLongExtra), as a schedule notification puts it; 0 when not a number.
            Long scheduleId = kotlin.text.StringsKt.toLongOrNull(getParam(SCHEDULE_ID));
            intent.putExtra("scheduleId", scheduleId == null ? 0L : scheduleId);
            context.startActivity(intent);
        }
    }
}
