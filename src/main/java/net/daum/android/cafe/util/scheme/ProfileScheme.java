/*
 * Opens a member's profile from a deep link. setUri must store the link before
 * startActivityByScheme runs, because that method reads grpcode, userid and the timestamp straight
 * from it and passes them to ProfileActivity's intent builder with the clear-top and single-top
 * flags.
 */
package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.model.CafeInitialData;

public class ProfileScheme extends CafeScheme {

	private static final String DATETIME = "datatime";
	private static final String USERID = "userid";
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
		ProfileActivity.intent(activity).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
				.grpcode(uri.getQueryParameter("grpcode"))
				.userid(uri.getQueryParameter(USERID))
				.datetime(getDatetime())
				.start();
	}

    /**
     * Long.valueOf throws on a missing or non-numeric "datatime" value, such as null or "abc", so
     * the profile gets null instead of a crash. A value of "1700" gives 1700.
     */
    private Long getDatetime() {
        try {
            return Long.valueOf(uri.getQueryParameter(DATETIME));
        } catch (Exception e) {
            return null;
        }
    }

	@Override
	public boolean isSchemeUrl() {
		return true;
	}
}
