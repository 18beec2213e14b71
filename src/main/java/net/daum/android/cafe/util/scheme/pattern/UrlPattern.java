/*
 * Contract each web link handler fills: a match flag, initial data, an app scheme, a start action
 * and a new-activity choice.
 */
package net.daum.android.cafe.util.scheme.pattern;

import android.app.Activity;

import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.util.scheme.CafeScheme;

public interface UrlPattern {

	CafeInitialData getCafeInitData();

	void startScheme(Activity activity);

	CafeScheme getCafeScheme();

	boolean matches();

	boolean useNewActivity();
}
