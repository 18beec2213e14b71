/*
 * Reply executor returned by the factory. Construction only records the context; no parent field
 * needs filling, so doAction works straight away.
 */
package net.daum.android.cafe.activity.lagacyarticle.menu.comment;

import android.app.Activity;
import android.content.Context;

public final class ShowCommentReplyFormExecutor_ extends ShowCommentReplyFormExecutor {
	private Context context_;

	private ShowCommentReplyFormExecutor_(Context context) {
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

	public static ShowCommentReplyFormExecutor_ getInstance_(Context context) {
		return new ShowCommentReplyFormExecutor_(context);
	}

}
