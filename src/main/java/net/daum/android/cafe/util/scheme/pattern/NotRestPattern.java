/*
 * Answers for a link that is not handled as a cafe web link. matches() is false, startScheme does
 * nothing, and it returns empty CafeInitialData and a NullScheme.
 */
package net.daum.android.cafe.util.scheme.pattern;

import android.app.Activity;

import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.util.scheme.CafeScheme;
import net.daum.android.cafe.util.scheme.NullScheme;

public class NotRestPattern implements UrlPattern {

	public NotRestPattern() {

	}

    @Override
	public CafeInitialData getCafeInitData() {
		return new CafeInitialData();
	}

	@Override
	public void startScheme(Activity activity) {
	}

	@Override
	public CafeScheme getCafeScheme() {
		return new NullScheme();
	}

	@Override
	public boolean matches() {
		return false;
	}

	@Override
	public boolean useNewActivity() {
		return false;
	}
}
