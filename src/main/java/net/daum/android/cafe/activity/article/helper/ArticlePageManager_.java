/*
 * ArticlePageManager subclass that holds an Android Context and is created only through
 * getInstance_. rebind swaps the context. findViewById casts the context to Activity, so a
 * non-Activity context there throws ClassCastException.
 */
package net.daum.android.cafe.activity.article.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ArticlePageManager_ extends ArticlePageManager {

	private Context context_;

	private ArticlePageManager_(Context context) {
		context_ = context;
		init_();
	}

	public void afterSetContentView_() {
		if (context_ instanceof Activity) {
		}
	}

	public View findViewById(int id) {
		Activity activity_ = (Activity) context_;
		return activity_.findViewById(id);
	}

	private void init_() {
		if (context_ instanceof Activity) {
			Activity activity_ = (Activity) context_;
		}
	}

	public static ArticlePageManager_ getInstance_(Context context) {
		return new ArticlePageManager_(context);
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}
}
