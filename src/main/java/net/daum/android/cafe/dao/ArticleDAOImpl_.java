/*
 * Holds a context for ArticleDAOImpl. Instances come only from getInstance_, a new one per call,
 * and neither hook does anything beyond the instanceof checks.
 */
package net.daum.android.cafe.dao;

import android.app.Activity;
import android.content.Context;

public final class ArticleDAOImpl_ extends ArticleDAOImpl {
	private Context context_;

	private ArticleDAOImpl_(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * Has no effect for either kind of context.
	 */
	public void afterSetContentView_() {
		if ((context_ instanceof Activity)) {
		}
	}

	private void init_() {
		if ((context_ instanceof Activity)) {
			Activity activity = (Activity) context_;
		}
	}

	public static ArticleDAOImpl_ getInstance_(Context context) {
		return new ArticleDAOImpl_(context);
	}

}
