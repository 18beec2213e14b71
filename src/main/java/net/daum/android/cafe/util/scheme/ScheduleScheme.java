/*
 * Routes a schedule deep link by its type parameter. The types list, create and delete open the
 * schedule list for the given cafe and folder. The type modify opens one schedule's detail screen.
 * Any other type, including a missing one, starts nothing. Every parameter is read through
 * getParam, so an absent value arrives as an empty string, never as null.
 */
package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.schedule.detail.ScheduleDetailActivity;
import net.daum.android.cafe.schedule.list.ScheduleListActivity;

public class ScheduleScheme extends CafeScheme {

	private static final String LIST = "list";
	private static final String CREATE = "create";
	private static final String MODIFY = "modify";
	private static final String DELETE = "delete";
	private static final String SCHEDULE_ID = "scheduleid";
	private static final String TYPE = "type";
	private Uri uri;

	@Override
	protected Uri getUri() {
		return uri;
	}

	@Override
	protected void setUri(Uri uri) {
		this.uri = uri;
	}

	@Override
	public CafeInitialData getCafeInitData() {
		return null;
	}

	@Override
	public void startActivityByScheme(Activity activity) {
		String grpCode = getParam("grpcode");
		String fldId = getParam("fldid");
		String type = getParam(TYPE);
		String scheduleId = getParam(SCHEDULE_ID);
		// Create and delete also land on the list screen, and the type itself is not put in the
		// intent, so the list screen cannot tell these three cases apart.
		if (LIST.equals(type) || CREATE.equals(type) || DELETE.equals(type)) {
			Intent intent = new Intent(activity, ScheduleListActivity.class);
			intent.putExtra("grpcode", grpCode);
			intent.putExtra("fldid", fldId);
			intent.putExtra("fromShortcut", true);
			activity.startActivity(intent);
		} 
		
		else if (MODIFY.equals(type)) {
			Intent intent = new Intent(activity, ScheduleDetailActivity.class);
			intent.putExtra("grpcode", grpCode);
			intent.putExtra("fldid", fldId);
			// The detail screen reads the id as a long (getLongExtra); 0 when not a number.
			Long id = kotlin.text.StringsKt.toLongOrNull(scheduleId);
			intent.putExtra("scheduleId", id == null ? 0L : id);
			activity.startActivity(intent);
		}
	}

	@Override
	public boolean isSchemeUrl() {
		return true;
	}	
	/**
	 * Turns an absent query parameter into "". This keeps the type checks above from ever
	 * comparing against null, and a missing scheduleid then becomes 0 in the detail intent.
	 */
	private String getParam(String key) {
		String param = uri.getQueryParameter(key);
		if (param == null) {
			return "";
		}
		return param;
	}
}
