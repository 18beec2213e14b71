/*
 * Edit executor returned by the factory. It keeps only the context, because its parent reads the
 * fragment and listener from doAction's arguments and needs no fields set.
 */
package net.daum.android.cafe.activity.lagacyarticle.menu.comment;

import android.app.Activity;
import android.content.Context;

public final class ShowCommentFormExecutor_ extends ShowCommentFormExecutor {
	private Context context_;

	private ShowCommentFormExecutor_(Context context) {
		super();
		context_ = context;
		init_();
	}

	public void afterSetContentView_() {
		if (context_ instanceof Activity) {
		}
	}

	private void init_() {
		if (context_ instanceof Activity) {
		}

	}

	public static ShowCommentFormExecutor_ getInstance_(Context context) {
		return new ShowCommentFormExecutor_(context);
	}

}
