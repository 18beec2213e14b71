package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.net.Uri;

import net.daum.android.cafe.model.CafeInitialData;
import unnamed.PopularTabUriHandler;

/**
 * Opens the popular list for a category from a deep link, optionally with one article preselected.
 */
public class PopularCategoryScheme extends CafeScheme {

	private Uri uri;

	/**
	 * This version shows the popular lists in the home's popular tab (PopularActivity is the older screen's,
	 * whose lists now live there only): the link is handed over to the current scheme's handler, whose tab
	 * opens the linked article when grpcode, fldid and dataid are all given.
	 */
	@Override
	public void startActivityByScheme(Activity activity) {
		new PopularTabUriHandler(uri).startActivityByScheme(activity);
	}

	@Override
	public boolean isSchemeUrl() {
		return true;
	}
	
	/**
	 * Absent query keys become "" so the builder never receives null.
	 */
	private String getParam(String key) {
		String param = uri.getQueryParameter(key);
		if (param == null) {
			return "";
		}
		return param;
	}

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
}
