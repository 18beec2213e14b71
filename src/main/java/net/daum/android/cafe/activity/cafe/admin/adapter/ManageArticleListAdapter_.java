/*
 * Creates the list adapter for the management article screen through getInstance_, keeping the
 * given context and running doAfterInject once in the constructor before the adapter is handed
 * out.
 */
package net.daum.android.cafe.activity.cafe.admin.adapter;

import android.app.Activity;
import android.content.Context;

public final class ManageArticleListAdapter_ extends ManageArticleListAdapter {

	private Context context_;

	private ManageArticleListAdapter_(Context context) {
		context_ = context;
		init_();
	}

	public void afterSetContentView_() {

	}
	private void init_() {
		if (context_ instanceof Activity) {
			Activity activity = ((Activity) context_);
		}
		doAfterInject();
	}

	public static ManageArticleListAdapter_ getInstance_(Context context) {
		return new ManageArticleListAdapter_(context);
	}

}
