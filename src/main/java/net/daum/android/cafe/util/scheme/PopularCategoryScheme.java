package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.cafe.activity.popular.PopularActivity;
import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.util.CafeStringUtil;

/**
 * Opens the popular list for a category from a deep link, optionally with one article preselected.
 */
public class PopularCategoryScheme extends CafeScheme {

	private Uri uri;

	@Override
	public void startActivityByScheme(Activity activity) {
		final PopularActivity.IntentBuilder intentBuilder = PopularActivity.intent(activity).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intentBuilder.type(getParam("categorytype")).id(getParam("categoryid")).sns("cafeapp");
        // All three article keys must be non-empty; with any one missing, only the category list
        // opens.
        if (CafeStringUtil.isNotEmpty(getParam("grpcode")) && CafeStringUtil.isNotEmpty(getParam("fldid")) && CafeStringUtil.isNotEmpty(getParam("dataid"))) {
            intentBuilder.article(getParam("grpcode"), getParam("fldid"), getParam("dataid"));
        }
		intentBuilder.start();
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
